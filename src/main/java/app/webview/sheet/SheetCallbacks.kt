/*
 * Wraps a tab card's click so the tabs sheet's flag is set to false before the selection handler
 * runs.
 */
package app.webview.sheet

import S.X_2

/** Id 2, after a tab card's tap: clears the sheet's flag and calls onTabSelected. */
class SheetCallbacks(val onTabSelected: () -> Unit, val id: Int, val sheetState: X_2<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheetState as X_2<Boolean>).value = false
        onTabSelected()
    }
}
