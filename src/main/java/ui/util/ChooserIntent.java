/*
 * Starts a GET_CONTENT pick narrowed to openable items, which can be read as streams, and waits
 * for the result under the stored request code. The static helpers unbox a state's number to a
 * float and turn pixels into dp by dividing by the screen density.
 */
package ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import S.R0_2;

/**
 * Launches the system's content picker for a MIME type; the result comes back to the activity
 * under this launcher's request code. Also holds the float and dp conversions the jobs use.
 */
public final class ChooserIntent {
    private final Activity activity;
    private final int requestCode;

    public ChooserIntent(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static float readFloat(R0_2 state) {
        // Any Number works, so an Integer 3 gives 3.0f; a value that is not a Number throws
        // ClassCastException.
        return ((Number) state.getValue()).floatValue();
    }

    public static float toDp(float px, Context context) {
        // For example, 300 px at density 2.0 gives 150 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
