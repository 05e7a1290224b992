// Stand-in for Compose's painterResource (minified name).
package e7;

import S.q_2;
import r0.b_2;

public final class H_2 {
    public static b_2 J(int id, q_2 composer, int changed) {
        return new b_2(composer.group.getContext().getDrawable(id));
    }
}
