// Stand-in for Compose's Composer.Empty marker (minified name): nothing is remembered.
package S;

public final class m_2 {
    public static final Object a = new Object();
}
