/*
 * Checks under Robolectric how a TextInputLayout with its z and H flags set reacts to edits of its
 * EditText. The counter, placeholder and label must update, and the minimum height must return to
 * its first value only when the line count falls.
 */
package ui.text

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LineCountWatcherTest {
    @Test
    fun minimumHeightIsRestoredWhenALineIsRemovedAndLeftWhenTheCountRisesOrStays() {
        val context = RuntimeEnvironment.getApplication()
        val layout = TextInputLayout(context)
        layout.z = true
        layout.H = true
        val edit = EditText(context)
        edit.minimumHeight = 40
        layout.addView(edit)
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Measures the layout at 400 px wide and lays it out once before any text is set.
        layout.layout(0, 0, 400, layout.measuredHeight)

        edit.setText("a\nb")
        // a\nb is three characters with the newline, and the counter must read 3.
        assertEquals("3", layout.counter.text)
        assertEquals(View.GONE, layout.placeholder.visibility)
        assertEquals(View.VISIBLE, layout.label.visibility)
        // Raising the minimum to 120 and then adding a line, or keeping three lines, must leave
        // 120 in place.
        edit.minimumHeight = 120
        edit.setText("a\nb\nc")
        assertEquals(120, edit.minimumHeight)
        edit.setText("x\ny\nz")
        assertEquals(120, edit.minimumHeight)
        // Dropping from three lines to one restores 40, the minimum set before the EditText was
        // added.
        edit.setText("a")
        assertEquals(40, edit.minimumHeight)
    }
}
