/*
 * Maps each error value to a flag: any non-null value shows the error page, and null hides it.
 */
package app.webview.tabs

import S.X_2
import app.config.PageSource

/** Id 4: sets the error page state from each load error. */
class PageSourceCallbacks(val tab: PageSource, val errorPageState: X_2<*>, val id: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        (errorPageState as X_2<Boolean>).value = error != null
    }
}
