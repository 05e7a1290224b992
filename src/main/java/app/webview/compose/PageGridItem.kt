/*
 * Draws the tab card at the grid index it is given. It casts p1 to G.i_2, p2 to the index, p3 to
 * q_2 and p4 to change bits. Clear bits in changed are filled from composer.g(item) and
 * composer.e(index). composer.N() replaces the card when the result masked with 0x93 equals 146
 * and composer.y() is true.
 */
package app.webview.compose

import S.X_2
import S.q_2
import app.config.PageSource
import app.config.Tab
import app.webview.sheet.SheetCallbacks
import app.webview.ui.TabCards

class PageGridItem(
    val selectedTabState: X_2<*>,
    val onTabSelected: () -> Unit,
    val imageUrl: String,
    val selectedPage: String,
    val tabs: List<Tab>,
    val tab: PageSource,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val item = p1 as G.i_2
        val index = (p2 as Number).toInt()
        val composer = p3 as q_2
        val changed = (p4 as Number).toInt()
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.y()) {
            composer.N()
        } else {
            val tabItem = tabs[index]
            composer.S(1960216702)
            composer.S(340328701)
            val callbackChanged = composer.g(onTabSelected)
            var onClick = composer.I()
            // The stored SheetCallbacks is rebuilt only when onTabSelected changed or nothing was
            // stored yet; otherwise the earlier one is reused.
            if (callbackChanged || onClick === S.m_2.a) {
                onClick = SheetCallbacks(onTabSelected, 2, selectedTabState)
                composer.c0(onClick)
            }
            composer.q(false)
            TabCards.TabCard(tabItem, imageUrl, selectedPage, tab, onClick as () -> Unit, composer, 4096)
            composer.q(false)
        }
    }
}
