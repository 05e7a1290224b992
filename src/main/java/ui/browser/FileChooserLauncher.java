/*
 * Callback that starts a file pick. It marks the shared loading state, launches the picker that
 * matches the enabled media kinds, starts a ChooserLoader coroutine in the given scope, and then
 * calls three methods on the sheet. The loader receives the same loading state, along with the
 * sheet state and the owner.
 */
package ui.browser;

import P.z0_2;

import S.R0_2;
import S.X_2;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ui.screen.StateKt;
import ui.util.ChooserIntent;

public final class FileChooserLauncher implements Function0 {
    public final BrowserState owner;
    public final CoroutineScope scope;
    public final H6.b_2 sheet;
    public final X_2 loading;
    public final R0_2 videoEnabled;
    public final R0_2 imageEnabled;
    public final z0_2 sheetState;

    public FileChooserLauncher(BrowserState browserState, CoroutineScope coroutineScope, H6.b_2 sheet, X_2 loading, R0_2 videoEnabled, R0_2 imageEnabled, z0_2 sheetState) {
        this.owner = browserState;
        this.scope = coroutineScope;
        this.sheet = sheet;
        this.loading = loading;
        this.videoEnabled = videoEnabled;
        this.imageEnabled = imageEnabled;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Loading is set before the picker launches, so it is already true when the loader
        // coroutine starts.
        StateKt.updateState(this.loading, true);
        ChooserIntent picker;
        String mimeType;
        // Pick the MIME filter from the enabled media kinds
        if ((Boolean) videoEnabled.getValue() && !(Boolean) imageEnabled.getValue()) {
            picker = owner.fileChooser.mediaPicker;
            mimeType = "video/*";
        } else if (!(Boolean) videoEnabled.getValue() && (Boolean) imageEnabled.getValue()) {
            picker = owner.fileChooser.mediaPicker;
            mimeType = "image/*";
        } else {
            picker = owner.fileChooser.filePicker;
            mimeType = "*/*";
        }
        picker.launch(mimeType);
        // The loader gets the sheet state, owner and loading state; null is its initial continuation.
        ChooserLoader loader = new ChooserLoader(this.sheetState, owner, this.loading, null);
        // The coroutine starts in the scope's own context with default start, and this method
        // returns without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
        // The sheet calls run in the order e, h, g, after both the picker and the loader have been
        // started.
        sheet.e();
        sheet.h();
        sheet.g();

        return Unit.INSTANCE;
    }

}
