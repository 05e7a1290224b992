/*
 * Keys the tabs grid by url, falling back to the position for a tab with no url; for example,
 * index 2 gives the key 2.
 */
package app.webview.tabs

import app.config.Tab

/** Id 2: the grid's key of the item at an index, the tab's url (the index when it has none). */
class TabListFunctions(val id: Int, val tabs: List<Tab>) : (Int) -> Any {
    override fun invoke(index: Int): Any = tabs[index].url ?: index
}
