// Stand-in for Compose's size modifiers (minified name): c fills, b sets a height in dp.
package androidx.compose.foundation.layout;

import f0.l_2;

public final class c_2 {
    public static final FillElement c = new FillElement();

    /**
     * Ignores the given modifier, where Compose's height chains onto it.
     */
    public static l_2 b(l_2 modifier, int height) {
        return new l_2(height);
    }
}
