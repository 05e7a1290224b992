// Stand-in for Compose's API 29 colour filter helper (minified name).
package m0.m_2;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class a_2 {
    public static BlendModeColorFilter a(long color, int blendMode) {
        return new BlendModeColorFilter(m0.J_2.E(color), BlendMode.values()[blendMode]);
    }
}
