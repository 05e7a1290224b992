// Stand-in for Compose's colour helpers (minified name): a colour is an ARGB int in the high 32
// bits of a long; blend modes are numbered as PorterDuff's modes are, 5 being SRC_IN.
package m0;

import android.graphics.PorterDuff;

public final class J_2 {
    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    public static int E(long color) {
        return (int) (color >>> 32);
    }

    public static PorterDuff.Mode G(int blendMode) {
        return PorterDuff.Mode.values()[blendMode];
    }
}
