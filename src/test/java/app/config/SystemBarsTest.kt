/*
 * Checks that MainActivity hides the status and navigation bars after start, and hides them again
 * exactly 1.5 seconds after insets report them shown. At 1499 ms they must still be requested
 * visible, and one millisecond later they must not.
 */
package app.config

import android.graphics.Insets
import android.os.Looper
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.screen.MainActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SystemBarsTest {
    @Test
    fun barsShownByTheInsetsAreHiddenOneAndAHalfSecondsLater() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted during setup before the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle()
        // Both type masks are combined, so one AND with requestedVisibleTypes tells whether both
        // bars (result equals bars) or neither (result 0) are requested.
        val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        val controller = activity.window.insetsController!!
        // The bars shown at the start are hidden.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0, controller.requestedVisibleTypes and bars)
        controller.show(bars)
        val shown = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setVisible(WindowInsets.Type.statusBars(), true)
            .build()
        activity.window.decorView.dispatchApplyWindowInsets(shown)
        shadowOf(Looper.getMainLooper()).idle()
        // The 1500 ms delay is split into 1499 ms and 1 ms, so the test pins its exact length
        // rather than just an upper bound.
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS)
        assertEquals(bars, controller.requestedVisibleTypes and bars)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(0, controller.requestedVisibleTypes and bars)
    }
}
