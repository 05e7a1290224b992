// Stand-in for Compose's ColorFilter (minified name): wraps android's ColorFilter.
package m0;

import android.graphics.ColorFilter;

public class l_2 {
    public final long color;
    public final int blendMode;
    public final ColorFilter filter;

    public l_2(long color, int blendMode, ColorFilter filter) {
        this.color = color;
        this.blendMode = blendMode;
        this.filter = filter;
    }
}
