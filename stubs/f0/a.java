// Stand-in for Compose's Alignment (minified name).
package f0;

public final class a {
    public static final Object p = new Object();
}
