// Stand-in for Compose's Modifier (minified name): the views it sizes fill their parent, or take
// the given height in dp.
package f0;

import android.content.Context;
import android.view.ViewGroup;

public class l_2 {
    /** Height in dp, or -1 to fill the parent. */
    public final int height;

    public l_2(int height) {
        this.height = height;
    }

    public ViewGroup.LayoutParams params(Context context) {
        int h = height < 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(height * context.getResources().getDisplayMetrics().density);
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
    }
}
