/*
 * Text watcher for an EditText inside a TextInputLayout. After each edit it runs the layout's
 * update calls and tracks the line count, so that shrinking text restores the field's minimum
 * height.
 */
package ui.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lineCount;

    public LineCountWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        // The count is seeded from the field at construction, so the first edit is compared
        // against the line count at that moment.
        this.lineCount = editText.getLineCount();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The layout's n and v calls run only when its z and H flags are set, and each receives
        // the edited text.
        inputLayout.u(!inputLayout.P0, false);
        if (inputLayout.z) {
            inputLayout.n(s);
        }
        if (inputLayout.H) {
            inputLayout.v(s);
        }
        int currentLineCount = editText.getLineCount();
        if (currentLineCount != this.lineCount) {
            // When a line is removed, restore the layout's stored minimum height
            if (currentLineCount < this.lineCount && editText.getMinimumHeight() != inputLayout.I0)
                editText.setMinimumHeight(inputLayout.I0);
            this.lineCount = currentLineCount;
        }
    }
}
