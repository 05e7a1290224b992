// Stand-in for Compose's LazyVerticalGrid (minified name): runs the content on a grid scope, then
// each item, laying them out in a GridLayout with the given number of columns. Each item's views
// are tagged with the item's key.
package L6;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import G.e_2;
import G.g_2;
import S.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    /**
     * State, padding, reverse, both arrangements, fling and scrollEnabled are ignored, and every
     * item is built at once with no scrolling, whereas LazyVerticalGrid composes only the visible
     * items and scrolls.
     */
    public static void d(G.a columns, f0.l_2 modifier, Object state, Object padding, boolean reverse,
                         Object vertical, Object horizontal, Object fling, boolean scrollEnabled,
                         Function1<? super g_2, Unit> content, q_2 composer, int changed) {
        g_2 scope = new g_2();
        content.invoke(scope);
        Context context = composer.group.getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columns.columns);
        composer.group.addView(grid, modifier.params(context));
        q_2 items = new q_2(grid);
        for (int k = 0; k < scope.g.intervals.size(); k++) {
            e_2 interval = scope.g.intervals.get(k);
            for (int i = 0; i < scope.g.counts.get(k); i++) {
                int first = grid.getChildCount();
                interval.item.invoke(new G.i_2(), i, items, 0);
                for (int c = first; c < grid.getChildCount(); c++) {
                    View view = grid.getChildAt(c);
                    view.setTag(interval.key.invoke(i));
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, interval.span, 1f);
                    view.setLayoutParams(params);
                }
            }
        }
    }
}
