/*
 * Builds the tabs sheet's cards as plain TextViews in the composer's group and wires their taps.
 * TabCard chooses the tap handler once, when the card is built. It uses SuspendPageLoader, which
 * clears the error first, when the page shows an error, and PageLoadLauncher otherwise.
 */
package app.webview.ui

import S.X_2
import S.q_2
import android.widget.TextView
import app.config.PageSource
import app.config.Tab
import app.webview.compose.PageLoadLauncher
import app.webview.compose.SuspendPageLoader
import app.webview.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import y0.B_2

object TabCards {
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: X_2<*>, value: Boolean) {
        (state as X_2<Boolean>).value = value
    }

    /**
     * A card with the tab's title, marked when the tab's page is selectedPage. A tap loads the tab
     * (after clearing the error, while the page shows one), then runs onClick.
     */
    @Suppress("UNUSED_PARAMETER")
    fun TabCard(tab: Tab, imageUrl: String, selectedPage: String, pageSource: PageSource, onClick: () -> Unit, composer: q_2, flags: Int) {
        val card = TextView(composer.group.context)
        card.text = tab.title
        card.isSelected = tab.url == selectedPage
        card.setBackgroundResource(if (card.isSelected) R.color.tab_selected else R.color.tab)
        card.setTextColor(composer.group.context.getColor(R.color.tab_text))
        // Padding is given in raw px, so it does not scale with screen density.
        card.setPadding(24, 24, 24, 24)
        composer.group.addView(card)
        val pointerScope = B_2(card, onClick)
        // UNDISPATCHED runs the block at once on the calling thread until its first suspension.
        // The error state is therefore read while the card is being built, and a later change of
        // that state does not switch the card's handler.
        pageSource.lifecycleOwner.launch(start = CoroutineStart.UNDISPATCHED) {
            if (pageSource.errorPageState.value) {
                SuspendPageLoader(tab, { pageSource.errorPageState.value = false }, pageSource).load(pointerScope)
            } else {
                PageLoadLauncher(tab, pageSource).launch(pointerScope)
            }
        }
    }
}
