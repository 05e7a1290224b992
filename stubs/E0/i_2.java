// Stand-in for Compose's ComposeUiNode companion (minified name): the node factory and setters.
package E0;

public final class i_2 {
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
}
