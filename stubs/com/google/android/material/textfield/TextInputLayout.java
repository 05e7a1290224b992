// Stand-in for Material's TextInputLayout: a label, the EditText it is given, a placeholder and a
// counter. Like the library, it attaches a LineCountWatcher to that EditText and keeps the
// EditText's original minimum height in I0.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.text.LineCountWatcher;

public class TextInputLayout extends LinearLayout {
    public final TextView label;
    public final TextView placeholder;
    public final TextView counter;
    public EditText editText;
    /** Restoring saved state: the label is not animated. */
    public boolean P0;
    /** The counter is enabled. */
    public boolean z;
    /** The placeholder is enabled. */
    public boolean H;
    /** The EditText's original minimum height. */
    public int I0;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = new TextView(context);
        placeholder = new TextView(context);
        counter = new TextView(context);
        super.addView(label, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A second EditText is simply added, where Material throws because it holds only one.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            I0 = editText.getMinimumHeight();
            editText.addTextChangedListener(new LineCountWatcher(this, editText));
            super.addView(placeholder, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            super.addView(counter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Updates the label: it stands above the field while the field holds text. */
    public void u(boolean animate, boolean force) {
        // Ignores animate and force, where Material's hint animates as it collapses and expands.
        label.setVisibility(editText != null && editText.length() > 0 ? VISIBLE : INVISIBLE);
    }

    /** Updates the counter with the text's length. */
    public void n(Editable text) {
        // Shows the length even while z is false, where Material hides a disabled counter.
        counter.setText(String.valueOf(text == null ? 0 : text.length()));
    }

    /** Shows the placeholder only while the text is empty. */
    public void v(Editable text) {
        // Ignores H, so the placeholder shows on empty text even when disabled.
        placeholder.setVisibility(text == null || text.length() == 0 ? VISIBLE : GONE);
    }
}
