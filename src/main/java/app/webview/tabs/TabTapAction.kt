/*
 * Builds the retrying tap: onRetry runs first, so the error is cleared before TabGestureCallbacks
 * records the tab and loads its url.
 */
package app.webview.tabs

import app.config.PageSource
import app.config.Tab
import app.webview.gestures.TabGestureCallbacks

/** A tap on a tab while the page shows a load error: onRetry clears the error, then the tab loads. */
class TabTapAction(val tab: Tab, val onRetry: () -> Unit, val pageSource: PageSource) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        onRetry()
        TabGestureCallbacks(tab, 3, pageSource).invoke(offset)
    }
}
