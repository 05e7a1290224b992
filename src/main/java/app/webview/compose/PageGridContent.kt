/*
 * Acts as one of two callbacks, chosen by the constructor that built it. The six-value constructor
 * sets id 1, and invoking that object registers one grid item per tab. The state constructor sets
 * id 0. Invoking that object with a progress of exactly 100 finds the WebView's current URL in the
 * tab's page history. It copies that entry's saved values into the given states and records
 * whether the lookup succeeded.
 */
package app.webview.compose

import S.X_2
import S.c0_2
import app.config.PageHistory
import app.config.PageSource
import app.config.Tab
import app.webview.tabs.TabListFunctions

class PageGridContent : (Any?) -> Unit {
    val id: Int
    val tabsState: Any?
    val selectedPageState: Any?
    val initialLoadCompleteState: Any?
    val tab: PageSource
    val pageIndexState: Any?
    val imageUrlState: X_2<*>

    constructor(
        selectedTabState: X_2<*>,
        onTabSelected: () -> Unit,
        imageUrl: String,
        selectedPage: String,
        tabs: List<Tab>,
        tab: PageSource,
    ) {
        // The fields hold other values than their names say: tabsState holds the tab list,
        // selectedPageState the imageUrl, initialLoadCompleteState the selectedPage,
        // pageIndexState the callback and imageUrlState the selectedTabState. The else branch of
        // invoke casts them back in this same order.
        id = 1
        this.tabsState = tabs
        this.selectedPageState = imageUrl
        this.initialLoadCompleteState = selectedPage
        this.tab = tab
        this.pageIndexState = onTabSelected
        this.imageUrlState = selectedTabState
    }

    constructor(
        tab: PageSource,
        imageUrlState: X_2<*>,
        pageIndexState: c0_2,
        tabsState: X_2<*>,
        selectedPageState: X_2<*>,
        initialLoadCompleteState: X_2<*>,
    ) {
        id = 0
        this.tab = tab
        this.imageUrlState = imageUrlState
        this.pageIndexState = pageIndexState
        this.tabsState = tabsState
        this.selectedPageState = selectedPageState
        this.initialLoadCompleteState = initialLoadCompleteState
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val progress = p1 as Int?
                if (progress != null && progress == 100) {
                    val pageHistory: PageHistory? = tab.pageHistory
                    val pages: ArrayList<String> = ArrayList()
                    val entries = pageHistory?.pageList?.entries
                    if (entries != null) {
                        for (item in entries) {
                            // A null entry or url becomes the string "null", so every entry stays
                            // in pages and index i still points at the same entry in the history.
                            val url = item?.url.toString()
                            pages.add(url)
                        }
                    }
                    // i is -1 when the WebView or its URL is null or absent from history, and then
                    // no state but initialLoadCompleteState changes. A match copies each non-null
                    // field of entry i into its state.
                    val i: Int = pages.indexOf(tab.webView?.url)
                    val restored: Boolean =
                        pages.size != 0 && i != -1 && run {
                            val currentHistory: PageHistory? = tab.pageHistory
                            val imageUrl = currentHistory?.pageList?.entries!![i]?.imageUrl
                            if (imageUrl != null) {
                                (imageUrlState as X_2<String>).value = imageUrl
                            }
                            val pageIndex = currentHistory?.pageList?.entries!![i]?.pageIndex
                            if (pageIndex != null) {
                                (pageIndexState as c0_2).f(pageIndex.toInt())
                            }
                            val tabs = currentHistory?.pageList?.entries!![i]?.tabs
                            if (tabs != null) {
                                (tabsState as X_2<Any?>).value = tabs
                            }
                            val selectedPage = currentHistory?.pageList?.entries!![i]?.selectedPage
                            if (selectedPage != null) {
                                (selectedPageState as X_2<String>).value = selectedPage
                            }
                            true
                        }
                    (initialLoadCompleteState as X_2<Boolean>).value = restored
                }
            }
            else -> {
                val gridScope = p1 as G.g_2
                val tabs = tabsState as List<Tab>
                val size = tabs.size
                val keys = TabListFunctions(2, tabs)
                val onTabSelected = pageIndexState as () -> Unit
                val imageUrl = selectedPageState as String
                val selectedPage = initialLoadCompleteState as String
                val item = PageGridItem(imageUrlState, onTabSelected, imageUrl, selectedPage, tabs, tab)
                val itemContent = a0.a(699646206, item, true)
                // Registers tabs.size items keyed by TabListFunctions(2, tabs), and one
                // PageGridItem draws every index.
                gridScope.g.c(size, G.e_2(G.f_2.q, keys, itemContent))
            }
        }
    }
}
