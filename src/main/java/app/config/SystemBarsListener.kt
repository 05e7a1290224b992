/*
 * Watches the window insets on the decor view. Whenever they show the status bar or the navigation
 * bar, it launches a DelayedBarsHider on the activity's scope.
 */
package app.config

import android.view.View
import android.view.WindowInsets
import kotlinx.coroutines.launch
import ui.screen.MainActivity

/** When the insets show the status or navigation bars, hides them again 1.5 s later. */
class SystemBarsListener(val screen: MainActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        if (insets.isVisible(WindowInsets.Type.statusBars()) || insets.isVisible(WindowInsets.Type.navigationBars())) {
            screen.launch { DelayedBarsHider(this@SystemBarsListener).run() }
        }
        return insets
    }
}
