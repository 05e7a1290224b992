package app.config

import android.view.WindowInsets
import kotlinx.coroutines.delay

// Waits 1.5 s, then applies the navigation and status bar types to the screen's insets controller
class DelayedBarsHider(private val host: SystemBarsListener) {
    suspend fun run() {
        // delay suspends, not blocks; cancelling the coroutine during the wait skips both calls
        // below.
        delay(1500)
        val screen = host.screen
        screen.insetsController?.a?.d(WindowInsets.Type.navigationBars())
        screen.insetsController?.a?.d(WindowInsets.Type.statusBars())
    }
}
