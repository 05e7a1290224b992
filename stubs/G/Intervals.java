// Stand-in for Compose's MutableIntervalList: the grid's intervals with their item counts.
package G;

import java.util.ArrayList;
import java.util.List;

public class Intervals {
    public final List<Integer> counts = new ArrayList<>();
    public final List<e_2> intervals = new ArrayList<>();

    /**
     * Stores zero or negative counts too, whereas Compose rejects negative sizes and skips empty
     * ones.
     */
    public void c(int count, e_2 interval) {
        counts.add(count);
        intervals.add(interval);
    }
}
