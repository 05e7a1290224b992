// Stand-in for Compose's Modifier companion (minified name): the plain modifier.
package f0;

public final class i_2 {
    /**
     * Fills the parent, where Compose's plain Modifier adds nothing.
     */
    public static final l_2 p = new l_2(-1);
}
