// Stand-in for Compose's grid item span defaults (minified name): q spans one column.
package G;

public final class f_2 {
    public static final int q = 1;
}
