/*
 * Handles a tap on a tab, reading the tab list and the image url from the PageSource at the moment
 * of the tap, not when the callback was built.
 */
package app.webview.gestures

import app.config.PageHistory
import app.config.PageSource
import app.config.Tab

/**
 * Id 3, a tap on a tab: records the tab's page in the history with the current tab state, the tab
 * selected, then loads the tab's url.
 */
class TabGestureCallbacks(val tab: Tab, val id: Int, val pageSource: PageSource) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        val tabs = pageSource.tabsState.value
        // indexOf gives -1 when the tab is no longer in tabsState. A tab without a url is still
        // recorded but loads nothing.
        pageSource.record(
            PageHistory.Entry(tab.url, pageSource.imageUrlState.value, tabs.indexOf(tab), tabs, tab.url)
        )
        tab.url?.let { pageSource.webView?.loadUrl(it) }
    }
}
