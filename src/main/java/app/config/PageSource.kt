/*
 * Keeps the tab state that the tab cards show and update, plus a history of the pages opened from
 * them. MainActivity creates one PageSource with the config's tabs and calls collect once. The
 * WebView clients in ScreenContent feed load progress and main-frame errors into the two trackers'
 * LiveData. Each tab tap adds a PageHistory entry through record before it loads the tab's url.
 */
package app.config

import android.content.Context
import android.webkit.WebView
import S.X_2
import S.c0_2
import androidx.lifecycle.MutableLiveData
import app.webview.compose.PageStateCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import ui.screen.MainActivity

/** A tab of the config's sticky footer: its card shows the title, a tap loads the url. */
@Serializable
data class Tab(val title: String? = null, val url: String? = null)

/** The pages recorded with the tab state that they were opened with. */
class PageHistory {
    val pageList = PageList()

    class PageList {
        // record only ever appends to this list, so tapping the same tab twice adds two entries.
        val entries = ArrayList<Entry?>()
    }

    class Entry(
        val url: String?,
        val imageUrl: String?,
        val pageIndex: Number?,
        val tabs: List<Tab>?,
        val selectedPage: String?,
    )
}

/** The page shown in the WebView, with its history, load progress and errors, and its tab state. */
class PageSource(val context: Context, val webView: WebView?, val lifecycleOwner: MainActivity, tabs: List<Tab>) {
    class ProgressTracker {
        val progress = MutableLiveData<Int>()
    }

    class ErrorTracker {
        val errors = MutableLiveData<String>()
    }

    val pageHistory: PageHistory? = PageHistory()
    val progressTracker: ProgressTracker? = ProgressTracker()
    val errorTracker: ErrorTracker? = ErrorTracker()

    val imageUrlState = X_2("")
    val pageIndexState = c0_2(0)
    /**
     * Starts as the constructor's tabs; TabGestureCallbacks reads it at tap time to find the
     * tapped tab's index.
     */
    val tabsState = X_2(tabs)
    val selectedPageState = X_2("")
    val initialLoadCompleteState = X_2(false)
    val errorPageState = X_2(false)

    /** Observes the progress and errors; launched again when the history gets its first entry. */
    fun collect() {
        // The collector runs on the activity's MainScope, so it is cancelled along with the scope
        // in onDestroy.
        lifecycleOwner.launch {
            PageStateCollector(
                this@PageSource, imageUrlState, pageIndexState, tabsState, selectedPageState,
                initialLoadCompleteState, errorPageState,
            ).collect(this)
        }
    }

    fun record(entry: PageHistory.Entry) {
        val entries = pageHistory!!.pageList.entries
        entries.add(entry)
        if (entries.size == 1) collect()
    }
}
