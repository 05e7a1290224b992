/*
 * Passes pointerScope, null and a TabGestureCallbacks with id 3 for the tab and page source to
 * Z0.d.
 */
package app.webview.compose

import B.Z0
import app.config.PageSource
import app.config.Tab
import app.webview.gestures.TabGestureCallbacks
import y0.B_2

class PageLoadLauncher(
    val tab: Tab,
    val pageSource: PageSource,
) {
    suspend fun launch(pointerScope: B_2) {
        Z0.d(pointerScope, null, TabGestureCallbacks(tab, 3, pageSource))
    }
}
