// Stand-in for Compose's CompositionLocalMap (minified name).
package S;

public class i0_2 {
}
