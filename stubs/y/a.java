// Stand-in for Compose's composite key hash setter (minified name).
package y;

import S.q_2;

public final class a {
    public static void g(int hash, q_2 composer, int key, Object setter) {
    }
}
