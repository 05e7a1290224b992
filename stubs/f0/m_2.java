// Stand-in for Compose's modifier helpers (minified name).
package f0;

import S.q_2;

public final class m_2 {
    public static l_2 d(q_2 composer, l_2 modifier) {
        return modifier;
    }

    public static l_2 b(l_2 modifier, E.V_2 value) {
        return modifier;
    }
}
