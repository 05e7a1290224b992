/*
 * Exercises the tab sheet of MainActivity under Robolectric. Clicking the second toolbar child
 * opens a dialog whose GridLayout holds one card per tab, each tagged with its tab's URL. Tapping
 * a card loads that URL and dismisses the dialog. When the chrome client's progress reaches 100
 * for a recorded URL, the selected page, page index and load-complete flag are written back into
 * pageSource. A load error turns a card tap into a retry, and ModalSheetContent is built directly
 * into a FrameLayout to check the column count against tab count and orientation.
 */
package app.webview

import S.X_2
import S.q_2
import android.app.Dialog
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import android.widget.GridLayout
import app.config.PageSource
import app.config.Tab
import app.webview.compose.ModalSheetContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.screen.MainActivity

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private lateinit var activity: MainActivity
    /**
     * Both getters read through activity on each use, so they are valid only after start() has set
     * it; webView throws if the state holds no WebView.
     */
    private val source get() = activity.pageSource
    private val webView get() = activity.state.webView!!

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches depth first, child by child in order, and returns the first GridLayout found, or
     * null when the tree holds none.
     */
    private fun grid(view: View): GridLayout? = when (view) {
        is GridLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { grid(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Toolbar child 1 opens the sheet, and the newest dialog Robolectric has recorded is taken as
     * that sheet; the !! fails the test when its view tree has no GridLayout.
     */
    private fun openSheet(): Pair<Dialog, GridLayout> {
        val toolbar = activity.requireViewById<ViewGroup>(R.id.toolbar)
        toolbar.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        return dialog to grid(dialog.window!!.decorView)!!
    }

    /**
     * Robolectric's WebView does not load pages, so loadUrl only records the URL, and progress is
     * fed to the chrome client by hand. The default of 100 marks a finished load.
     */
    private fun loaded(url: String, progress: Int = 100) {
        webView.loadUrl(url)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, progress)
    }

    @Test
    fun tappingACardLoadsItsPageClosesTheSheetAndAFinishedLoadRestoresItsTabState() {
        val (dialog, cards) = openSheet()
        // Three tabs give three columns, and card order follows tab order.
        assertEquals(3, cards.columnCount)
        assertEquals(listOf("https://example.com/", "https://example.com/news", "https://example.com/shop"),
            (0 until cards.childCount).map { cards.getChildAt(it).tag })
        cards.getChildAt(1).performClick()
        assertEquals("https://example.com/news", webView.url)
        assertFalse(dialog.isShowing)
        // Runs the work posted by the card click before a load is simulated.
        idle()
        loaded("https://example.com/news")
        assertEquals("https://example.com/news", source.selectedPageState.value)
        assertEquals(1, source.pageIndexState.value)
        assertTrue(source.initialLoadCompleteState.value)
        val again = openSheet().second
        assertTrue(again.getChildAt(1).isSelected)
        assertFalse(again.getChildAt(0).isSelected)
        again.getChildAt(2).performClick()
        loaded("https://example.com/shop")
        assertEquals("https://example.com/shop", source.selectedPageState.value)
        // Going back to a recorded page restores its tab state.
        loaded("https://example.com/news")
        assertEquals("https://example.com/news", source.selectedPageState.value)
        assertEquals(1, source.pageIndexState.value)
    }

    @Test
    fun aLoadErrorSwitchesTheCardsTapToRetry() {
        // A main-frame GET for the start URL with no gesture or headers. It is built by hand
        // because WebResourceRequest is an interface.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://example.com/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        // The error goes straight to the WebViewClient and must set errorPageState before any card
        // is tapped.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        assertTrue(source.errorPageState.value)
        // Card 2 is tapped while the error flag is set; the tap must clear the flag and load the
        // shop URL.
        openSheet().second.getChildAt(2).performClick()
        assertFalse(source.errorPageState.value)
        assertEquals("https://example.com/shop", webView.url)
    }

    @Test
    fun onlyAFinishedLoadOfARecordedPageRestoresTheState() {
        openSheet().second.getChildAt(1).performClick()
        idle()
        // A sentinel value: any write by the progress handler would replace it.
        source.selectedPageState.value = "kept"
        // Progress 50 is an unfinished load of a recorded page, so nothing may be restored.
        loaded("https://example.com/news", 50)
        assertEquals("kept", source.selectedPageState.value)
        // Even a finished load restores nothing for a URL that no tab records, so both the
        // sentinel and the false load-complete flag stay.
        loaded("https://example.com/elsewhere")
        assertEquals("kept", source.selectedPageState.value)
        assertFalse(source.initialLoadCompleteState.value)
    }

    @Test
    fun sheetColumnsFollowTheTabCountAndTheOrientation() {
        // Builds the sheet content in a context rotated to the given orientation, with count tabs,
        // through a q_2 composer over a FrameLayout, and reads back the column count of the grid
        // it produced.
        fun columns(orientation: Int, count: Int): Int {
            val context = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply { this.orientation = orientation })
            val page = PageSource(context, null, activity, emptyList())
            val box = FrameLayout(context)
            ModalSheetContent(X_2(true), {}, "", "", List(count) { Tab("$it", "$it") }, page).invoke(null, q_2(box), 0)
            return grid(box)!!.columnCount
        }
        val portrait = Configuration.ORIENTATION_PORTRAIT
        val landscape = Configuration.ORIENTATION_LANDSCAPE
        assertEquals(listOf(3, 2, 3, 2, 3, 2), listOf(6, 4, 5, 7, 14, 13).map { columns(portrait, it) })
        assertEquals(listOf(4, 3, 3, 4), listOf(8, 6, 5, 7).map { columns(landscape, it) })
    }
}
