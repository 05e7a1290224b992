/*
 * Passes pointerScope, null and a TabTapAction built from the tab, the retry callback and the page
 * source to Z0.d.
 */
package app.webview.compose

import B.Z0
import app.config.PageSource
import app.config.Tab
import app.webview.tabs.TabTapAction
import y0.B_2

class SuspendPageLoader(
    val tab: Tab,
    val onRetry: () -> Unit,
    val pageSource: PageSource,
) {
    suspend fun load(pointerScope: B_2) {
        Z0.d(pointerScope, null, TabTapAction(tab, onRetry, pageSource))
    }
}
