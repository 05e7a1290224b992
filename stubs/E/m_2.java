// Stand-in for Compose's Box measure policy factory (minified name).
package E;

import C0.F_2;

public final class m_2 {
    /**
     * Both arguments are ignored here, whereas Compose's Box policy aligns its children by them.
     */
    public static F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new F_2();
    }
}
