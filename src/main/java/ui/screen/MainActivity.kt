/*
 * Runs the single browser screen. onCreate reads the config and builds the BrowserState and
 * PageSource that the screen's parts share. It then has ActionDispatcher compose the header,
 * toolbar and body into their layout views and loads the start page. The activity is also the
 * coroutine scope for the screen's jobs, through MainScope, which onDestroy cancels. It also
 * passes a picked file back to the page's pending file request.
 */
package ui.screen

import S.q_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.core.view.WindowInsetsControllerCompat
import app.config.AppConfig
import app.config.AppConfigSerializer
import app.config.BrowserState
import app.config.PageSource
import app.config.RefreshLayout
import app.config.SystemBarsListener
import app.webview.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ui.browser.ActionDispatcher
import ui.util.ChooserIntent

/** The start: reads the app config, builds the browser screen and loads the start page. */
class MainActivity : Activity(), CoroutineScope by MainScope() {
    /**
     * Set in onCreate before anything reads them; the Body and its jobs read config and pageSource
     * from the activity.
     */
    lateinit var config: AppConfig
    lateinit var state: BrowserState
    lateinit var pageSource: PageSource
    var insetsController: WindowInsetsControllerCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the findViewById calls below look up its views.
        setContentView(R.layout.activity_main)
        // Edge to edge, so that the body gets the keyboard's insets.
        window.setDecorFitsSystemWindows(false)
        // The asset is read whole and the stream is closed by use. An absent file or JSON that
        // does not fit the config throws here, and the activity does not start.
        config = readConfig(assets.open("app_config.json").bufferedReader().use { it.readText() })
        insetsController = WindowInsetsControllerCompat(window)
        val webView = WebView(this)
        state = BrowserState(
            this, webView, RefreshLayout(this), BrowserState.Layout(findViewById(R.id.toolbar)),
            BrowserState.FileChooser(ChooserIntent(this, 1), ChooserIntent(this, 2)),
        )
        // The PageSource has to exist before the dispatch below, because the Body and the tabs
        // sheet read activity.pageSource.
        pageSource = PageSource(this, webView, this, config.stickyFooter?.tabs.orEmpty())
        pageSource.collect()
        // Modes 0, 1 and 2: the header, the toolbar and the body.
        listOf(R.id.header, R.id.toolbar, R.id.body).forEachIndexed { mode, id ->
            ActionDispatcher(0, state, 0, mode).invoke(q_2(findViewById(id)), 0)
        }
        window.decorView.setOnApplyWindowInsetsListener(SystemBarsListener(this))
        webView.loadUrl(getString(R.string.start_url))
    }

    /** Launches one of the ui.browser jobs on this activity's scope. */
    @Suppress("UNCHECKED_CAST")
    fun launchJob(job: Any): Job = launch(block = job as suspend CoroutineScope.() -> Unit)

    /** The picked file goes to the page's pending file request, which is then cleared. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // A cancelled pick or a result with no uri sends null, which the WebView takes as a
        // cancelled request.
        state.fileChooser.filePathCallback?.onReceiveValue(if (resultCode == RESULT_OK && uri != null) arrayOf(uri) else null)
        state.fileChooser.filePathCallback = null
    }

    override fun onDestroy() {
        // Cancelling the MainScope stops every job launched through launchJob and the page state
        // collector.
        cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * ignoreUnknownKeys lets the file carry keys that AppConfig and its parts do not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }

        fun readConfig(text: String): AppConfig = json.decodeFromString(AppConfigSerializer, text)
    }
}
