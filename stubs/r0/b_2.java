// Stand-in for Compose's Painter (minified name): holds the drawable it paints.
package r0;

import android.graphics.drawable.Drawable;

public class b_2 {
    public final Drawable drawable;

    public b_2(Drawable drawable) {
        this.drawable = drawable;
    }
}
