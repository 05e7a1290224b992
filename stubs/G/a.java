// Stand-in for Compose's GridCells.Fixed (minified name): a fixed number of columns.
package G;

public class a {
    public final int columns;

    /**
     * No check here, whereas GridCells.Fixed rejects a count below one.
     */
    public a(int columns) {
        this.columns = columns;
    }
}
