/*
 * Static actions that the screen's callbacks call on the shared BrowserState: an immediate reload,
 * a delayed reload, and the file chooser sheet. showPicker builds the sheet from the page's
 * accepted video and image flags. FileChooserLauncher and FileChooserCleanup share the sheet and a
 * loading flag created for each showing.
 */
package ui.browser;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import P.z0_2;
import S.X_2;
import S.q_2;
import app.config.BrowserState;
import app.webview.R;

public final class BrowserActions {
    public static void reload(BrowserState state) {
        if (state.webView != null) state.webView.reload();
    }

    /** Reloads once, interval seconds from now. */
    public static void scheduleRefresh(BrowserState state, long interval) {
        // interval is in seconds: 30 posts a reload 30000 ms later on the main thread, where
        // WebView calls must run. Each call posts a separate reload, and nothing here cancels an
        // earlier one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> reload(state), interval * 1000);
    }

    /**
     * Shows the file chooser sheet in a window of its own: its upload button launches the picker,
     * and dismissing it runs the cleanup.
     */
    public static void showPicker(BrowserState state, int id, f0.l_2 modifier, q_2 composer, int flags) {
        Context context = state.context;
        Dialog dialog = new Dialog(context);
        H6.b_2 sheet = new H6.b_2(dialog, state.fileChooser.getVideo(), state.fileChooser.getImage());
        X_2<Boolean> loading = new X_2<>(false);
        Button upload = new Button(context);
        upload.setText(R.string.upload);
        upload.setOnClickListener(v -> {
            new FileChooserLauncher(state, state.activity, sheet, loading, sheet.video, sheet.image, new z0_2(dialog)).invoke();
        });
        LinearLayout content = new LinearLayout(context);
        content.addView(upload, modifier.params(context));
        dialog.setContentView(content);
        // Only a cancel, such as a back press or a tap outside, runs the cleanup; dismissing the
        // dialog from code does not trigger this listener.
        dialog.setOnCancelListener(d -> new FileChooserCleanup(sheet, state, loading).invoke());
        dialog.show();
    }
}
