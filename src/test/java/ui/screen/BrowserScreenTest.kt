/*
 * Drives a started MainActivity under Robolectric to check the browser screen: the tinted header,
 * the RefreshLayout wrapping the WebView, the reloads at start, the toolbar's browser and chooser
 * buttons, and pull-to-refresh. It also covers when SwipeRefreshJob and WebUrlCheckJob enable the
 * refresh layout, the file chooser path from onShowFileChooser through a sheet to the picker
 * result, and the keyboard insets that pad the body and scroll the focused element into view.
 * Pages never really load: reloads are counted on the WebView shadow, chrome and client callbacks
 * are called by hand, and the main looper is idled or advanced to run posted work.
 */
package ui.screen

import S.X_2
import android.app.Activity
import android.content.Intent
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Insets
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import app.config.BrowserState
import app.config.RefreshLayout
import app.webview.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ui.browser.SwipeRefreshJob
import ui.browser.WebUrlCheckJob
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BrowserScreenTest {
    private lateinit var activity: MainActivity
    private val webView get() = activity.state.webView!!
    /**
     * Counts every reload() since the WebView was made, so the tests compare against a value read
     * first rather than against zero.
     */
    private val reloads get() = shadowOf(webView).reloadInvocations

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the toolbar child that is a Button with exactly this text; first throws
     * NoSuchElementException when none matches.
     */
    private fun button(text: String): Button {
        val toolbar = activity.requireViewById<ViewGroup>(R.id.toolbar)
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is Button && it.text == text } as Button
    }

    /**
     * Sends a down at y 10, then a move and an up at y 300, all at x 50 with one timestamp, so the
     * layout sees a 290 px downward drag from near its top.
     */
    private fun pull(layout: RefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
    }

    /**
     * These FileChooserParams answer only the accept types; the mode is a single open, and
     * createIntent returns an empty Intent.
     */
    private fun params(vararg types: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(*types)
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    @Test
    fun startedScreenShowsTheTintedHeaderTheToolbarAndTheStartPageAndRunsTheStartJobs() {
        val header = activity.requireViewById<FrameLayout>(R.id.header).getChildAt(0) as ImageView
        assertEquals(Color.parseColor("#1E5AA8"), (header.colorFilter as BlendModeColorFilter).color)
        assertEquals(1f, header.alpha)
        assertNotNull(header.drawable)
        val refresh = activity.requireViewById<FrameLayout>(R.id.body).getChildAt(0) as RefreshLayout
        assertSame(webView, refresh.getChildAt(0))
        assertEquals("https://example.com/", webView.url)
        // The config's reload flag reloads at once, the refresh interval 3 s later.
        assertEquals(1, reloads)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(2, reloads)
        // Only the first permission of the last recorded request is checked.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertNotNull(activity.state.pendingState)
    }

    @Test
    fun toolbarOpensTheCurrentPageInTheBrowserAndWithAChooser() {
        button("Browser").performClick()
        // nextStartedActivity removes the intent it returns, so the next call sees the chooser
        // started by the second button.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/", view.dataString)
        button("Open with").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries, as EXTRA_INTENT, a VIEW intent for the same URL.
        assertEquals("https://example.com/", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }

    @Test
    fun pullAtTheTopReloadsAndStopsTheSpinner() {
        val refresh = activity.state.refreshLayout!!
        val before = reloads
        // At scroll 0 a pull reloads once, and the spinner is already off when the pull returns.
        pull(refresh)
        assertEquals(before + 1, reloads)
        assertFalse(refresh.isRefreshing)
        // Scrolled 50 px down, the WebView is no longer at its top, so the same pull must not
        // reload.
        webView.scrollTo(0, 50)
        pull(refresh)
        assertEquals(before + 1, reloads)
    }

    @Test
    fun disabledRefreshOnlyStopsTheSpinnerAndAFinishedLoadEnablesItWhenTheresAUrl() {
        val refresh = activity.state.refreshLayout!!
        val before = reloads
        // A false flag disables pull-to-refresh; idle lets the launched job run.
        activity.launchJob(SwipeRefreshJob(activity.state, X_2(false), null))
        idle()
        assertFalse(refresh.isEnabled)
        // A finished load with a URL enables the layout again, yet a pull then neither reloads nor
        // leaves the spinner on, because the job's flag is still false.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        idle()
        assertTrue(refresh.isEnabled)
        pull(refresh)
        assertEquals(before, reloads)
        assertFalse(refresh.isRefreshing)
        // No URL disables pull; no layout leaves everything alone.
        val noUrl = BrowserState(activity, WebView(activity), RefreshLayout(activity), activity.state.layout, activity.state.fileChooser)
        val noLayout = BrowserState(activity, webView, null, activity.state.layout, activity.state.fileChooser)
        activity.launchJob(WebUrlCheckJob(noUrl, null))
        activity.launchJob(WebUrlCheckJob(noLayout, null))
        activity.launchJob(SwipeRefreshJob(noLayout, X_2(true), null))
        idle()
        assertFalse(noUrl.refreshLayout!!.isEnabled)
    }

    @Test
    fun pickedFileReachesThePageAndADismissedSheetAnswersNull() {
        val answers = ArrayList<Array<Uri>?>()
        val chrome = shadowOf(webView).webChromeClient
        chrome.onShowFileChooser(webView, { answers.add(it) }, params("image/png"))
        val sheet = ShadowDialog.getLatestDialog()
        (sheet.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Clicking the sheet's first option must dismiss the sheet and, once the looper idles,
        // start the picker.
        idle()
        assertFalse(sheet.isShowing)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", picker.intent.type)
        // An OK result carrying one content URI goes back through the activity's result handling
        // and must reach the page callback as a one-element array.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        assertEquals(Uri.parse("content://files/1"), answers.single()!!.single())
        // After answering, the stored callback is cleared, so a later result cannot answer the
        // page twice.
        assertNull(activity.state.fileChooser.filePathCallback)

        chrome.onShowFileChooser(webView, { answers.add(it) }, params("image/*"))
        // Cancelling the sheet without a pick still answers the page, with null, as the second
        // recorded answer.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(2, answers.size)
        assertNull(answers[1])
        assertNull(activity.state.fileChooser.filePathCallback)
    }

    @Test
    fun pickerTypeFollowsTheAcceptedTypes() {
        val chrome = shadowOf(webView).webChromeClient
        for ((types, expected) in listOf(arrayOf("video/mp4") to "video/*", arrayOf("video/*", "image/*") to "*/*")) {
            chrome.onShowFileChooser(webView, {}, params(*types))
            (ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            idle()
            assertEquals(expected, shadowOf(activity).nextStartedActivityForResult.intent.type)
        }
    }

    @Test
    fun keyboardLiftsTheBodyAndScrollsTheFocusedElementIntoView() {
        val body = activity.requireViewById<View>(R.id.body)
        // The toolbar must have a laid-out height, because the expected padding below is computed
        // from it.
        val toolbarHeight = activity.state.layout.toolbar.height
        assertTrue(toolbarHeight > 0)
        fun keyboard(px: Int) {
            activity.window.decorView.dispatchApplyWindowInsets(
                WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, px)).build()
            )
            idle()
        }
        // Up to 200 px the page is not asked for its focused element.
        keyboard(200)
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
        // At 250 px the body's bottom padding is the inset minus 1.8 toolbar heights, truncated; a
        // 56 px toolbar gives 250 - 100.8 = 149.2, so 149.
        keyboard(250)
        assertEquals((250 - toolbarHeight * 1.8f).toInt(), body.paddingBottom)
        val density = activity.resources.displayMetrics.density
        // The WebView height left uncovered by a 250 px keyboard.
        val visible = webView.height - 250
        val answer = shadowOf(webView).lastEvaluatedJavascriptCallback
        // An answer of -1 from the evaluated script must leave the scroll at 0.
        answer.onReceiveValue("-1")
        assertEquals(0, webView.scrollY)
        // The page scrolls by how far the keyboard covers the element's bottom edge.
        answer.onReceiveValue("10")
        idle()
        // The expected scroll multiplies the answer by the screen density, subtracts the visible
        // height, and rounds to the nearest pixel.
        assertEquals(Math.round(10 * density - visible), webView.scrollY)
        assertTrue(webView.scrollY > 0)
    }
}
