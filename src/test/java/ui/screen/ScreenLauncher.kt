/*
 * Builds MainActivity and idles it, then prints the view trees under the header, toolbar and body,
 * one line per view giving its class and a detail and indenting two spaces per level. It asserts
 * nothing, so it passes whatever the screen holds unless a lookup or cast throws.
 */
package ui.screen

import android.graphics.BlendModeColorFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.webview.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the program under Robolectric and prints what the started screen holds (not a test). */
@RunWith(RobolectricTestRunner::class)
class ScreenLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        for (id in listOf(R.id.header, R.id.toolbar, R.id.body)) print(activity.requireViewById<View>(id), "")
    }

    private fun print(view: View, indent: String) {
        // The cast assumes every ImageView has a BlendModeColorFilter; one with no filter or
        // another kind of filter throws and ends the run.
        val detail = when (view) {
            is WebView -> "url=" + view.url
            is TextView -> "\"" + view.text + "\""
            is ImageView -> "image tinted #" + Integer.toHexString((view.colorFilter as BlendModeColorFilter).color)
            else -> if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        }
        println(indent + view.javaClass.simpleName + " " + detail)
        // WebView is itself a ViewGroup, so it is excluded by name to stop the walk at the page
        // view.
        if (view is ViewGroup && view !is WebView) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
