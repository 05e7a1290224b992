// Stand-in for Compose's MeasurePolicy (minified name).
package C0;

public class F_2 {
}
