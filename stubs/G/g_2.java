// Stand-in for Compose's LazyGridScope content (minified name): g holds the intervals.
package G;

public class g_2 {
    public final Intervals g = new Intervals();
}
