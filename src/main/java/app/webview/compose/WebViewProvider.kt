/*
 * Returns a result chosen by id: 0 calls TabCards.setFlag with true, 1 sets the Boolean state to
 * false, 2 returns the state's value as a View, and any other id returns it as WebView?.
 */
package app.webview.compose

import S.X_2
import android.view.View
import android.webkit.WebView
import app.webview.ui.TabCards

class WebViewProvider(
    val webViewState: X_2<*>,
    val id: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                TabCards.setFlag(webViewState, true)
                Unit
            }
            1 -> {
                (webViewState as X_2<Boolean>).value = false
                Unit
            }
            2 -> webViewState.value as View
            else -> webViewState.value as WebView?
        }
    }
}
