/*
 * Bundles what the browser screen's parts share: the activity, its WebView and refresh layout, the
 * toolbar view, and the file chooser's pending request and picker intents. MainActivity builds one
 * in onCreate, and the Body, BrowserActions and the refresh and scroll callbacks all read it.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import S.X_2
import ui.screen.MainActivity
import ui.util.ChooserIntent

/** What the browser screen and its jobs act on. */
class BrowserState(
    @JvmField val activity: MainActivity,
    @JvmField val webView: WebView?,
    @JvmField val refreshLayout: RefreshLayout?,
    @JvmField val layout: Layout,
    @JvmField val fileChooser: FileChooser,
) {
    /**
     * The same activity under a second name, for callers that look it up as compatActivity.
     */
    @JvmField val compatActivity: MainActivity = activity
    /**
     * The activity again, typed as a Context, for the views and dialogs that need one.
     */
    @JvmField val context: Context = activity
    /** The web view that holds the page's session; the keyboard's page scroll is applied to it. */
    @JvmField var session: WebView? = webView
    /** Seconds between refreshes; -1 when not set. */
    @JvmField var refreshInterval: Long = -1
    @JvmField var pendingState: PendingState? = null

    class Layout(@JvmField val toolbar: View)

    /** The page's pending file request, the flags of its accepted types and the pickers. */
    class FileChooser(@JvmField val mediaPicker: ChooserIntent, @JvmField val filePicker: ChooserIntent) {
        /**
         * Set by onShowFileChooser in the Body; onActivityResult delivers the pick to it and then
         * sets it back to null.
         */
        @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
        val video = X_2(false)
        val image = X_2(false)
    }
}

class PendingState
