/*
 * Picks a column count for a grid of tabs, sizes the grid by the composition's orientation, and
 * hands p_2.d a PageGridContent built from this object's fields as its content. p2 is cast to q_2
 * and p3 to a Number. When p3 masked with 0x51 equals 16 and composer.y() is true, composer.N()
 * runs and no grid is made.
 */
package app.webview.compose

import E.V_2
import L6.p_2
import S.X_2
import S.q_2
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.config.PageSource
import app.config.Tab

class ModalSheetContent(
    val selectedTabState: X_2<*>,
    val onTabSelected: () -> Unit,
    val imageUrl: String,
    val selectedPage: String,
    val tabs: List<Tab>,
    val tab: PageSource,
) : (Any?, Any?, Any?) -> Unit {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.y()) {
            composer.N()
        } else {
            val size = tabs.size
            // Choose the grid column count from the tab count and the orientation
            var columns: Int
            val fewerColumns: Int
            // Landscape tries 4 columns, then 3; portrait tries 3, then 2.
            if (tab.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                columns = 4
                fewerColumns = 3
            } else {
                columns = 3
                fewerColumns = 2
            }
            // A zero remainder keeps the larger count. Since && binds tighter than ||, more than
            // six times fewerColumns tabs lets the remainder comparison decide even when mod2 is 0
            // or equals mod. Portrait, 7 tabs: mod 1, mod2 1, not above 12, so 2 columns.
            // Portrait, 5 tabs: mod 2, mod2 1, and 2 > 1 keeps 3.
            val mod = size % columns
            if (mod != 0) {
                val mod2 = size % fewerColumns
                if (mod2 != 0 && mod2 != mod || size > fewerColumns * 6) {
                    if (mod <= mod2) {
                        columns = fewerColumns
                    }
                } else {
                    columns = fewerColumns
                }
            }
            val cells = G.a(columns)
            // The column count reads tab.context's configuration, while the modifier reads the
            // composition's Configuration. Both test for landscape.
            val orientation =
                (composer.l(AndroidCompositionLocals_androidKt.a) as Configuration).orientation
            val modifier = f0.i_2.p
            val gridModifier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                androidx.compose.foundation.layout.c_2.b(modifier, 250)
            } else {
                androidx.compose.foundation.layout.c_2.b(f0.m_2.b(modifier, V_2(3, 1)), 250)
            }
            p_2.d(
                cells,
                gridModifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                PageGridContent(selectedTabState, onTabSelected, imageUrl, selectedPage, tabs, tab),
                composer,
                0
            )
        }
    }


}
