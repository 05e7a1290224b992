/*
 * Registers two observers on the page source's trackers, both tied to its lifecycleOwner. The
 * progress observer is added only when page history has at least one entry. It wraps a state-mode
 * PageGridContent that restores saved page data. The error observer wraps PageSourceCallbacks with
 * errorPageState. A null tracker or a null field inside it skips its registration without error.
 */
package app.webview.compose

import S.X_2
import S.c0_2
import app.config.PageSource
import app.webview.observers.FunctionObserver
import app.webview.tabs.PageSourceCallbacks
import kotlinx.coroutines.CoroutineScope

class PageStateCollector(
    val tab: PageSource,
    val imageUrlState: X_2<*>,
    val pageIndexState: c0_2,
    val tabsState: X_2<*>,
    val selectedPageState: X_2<*>,
    val initialLoadCompleteState: X_2<*>,
    val errorPageState: X_2<*>,
) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        if (tab.pageHistory?.pageList?.entries != null && tab.pageHistory?.pageList!!.entries!!.isNotEmpty()) {

            //Observe new loaded pages
            tab.progressTracker?.progress?.d(
                tab.lifecycleOwner,
                FunctionObserver(
                    4,
                    PageGridContent(
                        tab,
                        imageUrlState,
                        pageIndexState,
                        tabsState,
                        selectedPageState,
                        initialLoadCompleteState
                    )
                )
            )
        }

        tab.errorTracker?.errors?.d(
            tab.lifecycleOwner,
            FunctionObserver(4, PageSourceCallbacks(tab, errorPageState, 4))
        )
    }

}
