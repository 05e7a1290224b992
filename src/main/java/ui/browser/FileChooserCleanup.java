/*
 * Dismissal callback for the file chooser. It calls sheet.e(), cancels a pending web file request
 * when no choice was accepted, and then drops the stored callback.
 */
package ui.browser;

import android.net.Uri;
import android.webkit.ValueCallback;

import S.X_2;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileChooserCleanup implements Function0 {
    public final H6.b_2 sheet;
    public final BrowserState owner;
    public final X_2 accepted;

    public FileChooserCleanup(H6.b_2 sheet, BrowserState browserState, X_2 accepted) {
        this.sheet = sheet;
        this.owner = browserState;
        this.accepted = accepted;
    }

    @Override
    public final Object invoke() {
        sheet.e();

        boolean isAccepted = (Boolean) accepted.getValue();

        // Cancel a pending file request unless a selection was accepted
        if (!isAccepted) {
            // Handing null to the WebView's file callback ends the request with no files chosen.
            ValueCallback<Uri[]> filePathCallback = owner.fileChooser.filePathCallback;
            if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        }
        // The callback is cleared in both branches, so a second invocation finds null and never
        // delivers a value twice.
        owner.fileChooser.filePathCallback = null;
        return Unit.INSTANCE;
    }
}
