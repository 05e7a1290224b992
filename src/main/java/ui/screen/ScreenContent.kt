/*
 * Composes the three parts of the browser screen into plain views and wires the WebView to the
 * shared state. The toolbar's tab button passes a flag to WebViewProvider and opens the tabs
 * dialog when the flag is true afterwards. The Body puts the WebView inside the refresh layout. It
 * forwards progress, main-frame errors, titles and file requests to the PageSource, the toolbar
 * and the file chooser. It follows the keyboard's height through the insets and launches the
 * body's jobs on the activity's scope.
 */
package ui.screen

import S.X_2
import S.q_2
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.config.BrowserState
import app.webview.R
import app.webview.compose.ColoredBoxContent
import app.webview.compose.ModalSheetContent
import app.webview.compose.WebViewProvider
import ui.browser.ActiveElementJob
import ui.browser.ConditionalInvokeJob
import ui.browser.ConditionalValueJob
import ui.browser.ConfigurationAction
import ui.browser.DelegatingAction
import ui.browser.EmptyCoroutine
import ui.browser.NotificationPermissionJob
import ui.browser.OffsetStateUpdater
import ui.browser.RefreshIntervalJob
import ui.browser.SwipeRefreshJob
import ui.browser.WebUrlCheckJob
import kotlin.math.max

/** The three parts of the browser screen, each composed into the composer's ViewGroup. */
@Suppress("UNUSED_PARAMETER")
object ScreenContent {
    /** The header: the tinted image. */
    @JvmStatic
    fun Header(id: Int, owner: BrowserState, composer: q_2, flags: Int) {
        ColoredBoxContent(X_2(owner.context.getString(R.string.header_color)), 0).invoke(composer, 0)
    }

    /** The toolbar's actions, after the page's title: the tabs sheet, open in browser, open with. */
    @JvmStatic
    fun Toolbar(id: Int, owner: BrowserState, composer: q_2, flags: Int) {
        // Each Toolbar call makes a new flag; the tab button and the dialog's dismiss listener
        // both pass this same flag to WebViewProvider.
        val sheetState = X_2(false)
        button(composer, R.string.tabs) {
            WebViewProvider(sheetState, 0).invoke(null)
            if (sheetState.value) showTabs(owner.activity, sheetState)
        }
        // Modes 0 and 1 are open in browser and open with. The url is read when the button is
        // tapped, so it is the page shown then, or null before any page.
        button(composer, R.string.open_in_browser) { ConfigurationAction(owner, owner.webView?.url, 0).invoke(null) }
        button(composer, R.string.open_with) { ConfigurationAction(owner, owner.webView?.url, 1).invoke(null) }
    }

    private fun button(composer: q_2, text: Int, onClick: () -> Unit) {
        val button = Button(composer.group.context)
        button.setText(text)
        button.setOnClickListener { onClick() }
        composer.group.addView(button)
    }

    /**
     * The dialog gets the PageSource's values as they are when it opens, so later changes to those
     * states do not reach an open dialog.
     */
    private fun showTabs(activity: MainActivity, sheetState: X_2<Boolean>) {
        val source = activity.pageSource
        val dialog = Dialog(activity)
        val content = FrameLayout(activity)
        ModalSheetContent(
            sheetState, { dialog.dismiss() }, source.imageUrlState.value, source.selectedPageState.value,
            source.tabsState.value, source,
        ).invoke(null, q_2(content), 0)
        dialog.setContentView(content)
        // Every dismiss, including the sheet's own dismiss callback, runs WebViewProvider with
        // mode 1 on the same flag.
        dialog.setOnDismissListener { WebViewProvider(sheetState, 1).invoke(null) }
        dialog.show()
    }

    /** The WebView inside the refresh layout, its clients, and the body's jobs. */
    @JvmStatic
    fun Body(id: Int, owner: BrowserState, composer: q_2, flags: Int) {
        val activity = owner.activity
        val source = activity.pageSource
        // MainActivity.onCreate passes a refresh layout and a WebView, so these non-null
        // assertions hold for the screen it builds.
        val refreshLayout = owner.refreshLayout!!
        composer.group.addView(refreshLayout)
        // The WebView becomes the refresh layout's first child, which is the view RefreshLayout
        // passes to its scroll-up callback before allowing a pull.
        ColoredBoxContent(X_2(owner.webView), 1).invoke(q_2(refreshLayout), 0)
        owner.webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                activity.launchJob(WebUrlCheckJob(owner, null))
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures reach the error tracker; a failed image or script
                // inside the page does not.
                if (request.isForMainFrame) source.errorTracker?.errors?.value = error.description.toString()
            }
        }
        owner.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebChromeClient reports progress from 0 to 100.
                source.progressTracker?.progress?.value = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // The title goes into the toolbar's title view, which is looked up again on each
                // call.
                activity.findViewById<TextView>(R.id.title).text = title
            }

            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                val chooser = owner.fileChooser
                // The callback is kept until onActivityResult delivers the pick. Returning true
                // tells the WebView that this app will answer it.
                chooser.filePathCallback = callback
                chooser.video.value = params.acceptTypes.any { it.startsWith("video/") }
                chooser.image.value = params.acceptTypes.any { it.startsWith("image/") }
                DelegatingAction(owner, 0, f0.i_2.p, 0).invoke(composer, 0)
                return true
            }
        }
        // The keyboard's height in px, the page scroll that uncovered the focused element, and the
        // offset that keeps the body above the keyboard.
        val keyboard = X_2(0f)
        val scroll = X_2(0)
        val offset = X_2(X0.e_2(0f))
        composer.group.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
            val ime = insets.getInsets(WindowInsets.Type.ime()).bottom.toFloat()
            // Only a change in the keyboard's height launches work; inset changes for other
            // reasons pass through with no jobs started.
            if (ime != keyboard.value) {
                keyboard.value = ime
                activity.launchJob(ActiveElementJob(owner, keyboard, scroll, null))
                activity.launchJob(OffsetStateUpdater(owner, keyboard, offset, null)).invokeOnCompletion {
                    // The padding is set when the offset job completes. The offset's float is
                    // scaled by density to px, and a negative value becomes 0; for example, 150 at
                    // density 2 gives 300 px of bottom padding.
                    view.setPadding(0, 0, 0, max(0f, offset.value.value * view.resources.displayMetrics.density).toInt())
                }
            }
            insets
        }
        // The body's jobs start here, in this order, on the activity's MainScope. The first two
        // get fresh flags: true, and the config's reloadWebsiteContentFlag, with null counting as
        // false.
        activity.launchJob(SwipeRefreshJob(owner, X_2(true), null))
        activity.launchJob(ConditionalInvokeJob(owner, X_2(activity.config.reloadWebsiteContentFlag == true), null))
        activity.launchJob(RefreshIntervalJob(owner, null))
        // The notification job runs only when the config sets the flag to true; null or false
        // leaves it off.
        if (activity.config.enableNotificationPermission == true) activity.launchJob(NotificationPermissionJob(owner, null))
        activity.launchJob(ConditionalValueJob(owner, scroll, null))
        activity.launchJob(EmptyCoroutine(owner, keyboard, scroll, null))
    }

    @JvmStatic
    fun openInBrowser(url: String, fallback: String, activity: MainActivity) {
        // startActivity throws ActivityNotFoundException when no installed app can view the url.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openInChooser(activity: MainActivity, url: String, title: String, newTask: Boolean) {
        // A chooser always shows the list of apps, even when a default app is set for the url.
        val chooser = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title)
        if (newTask) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(chooser)
    }
}
