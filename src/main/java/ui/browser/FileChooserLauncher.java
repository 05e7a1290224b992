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

/**
 * Marks loading, opens the picker that fits the enabled media kinds, then starts a loader
 * coroutine.
 */
public final class FileChooserLauncher implements Function0 {
    public final BrowserState owner;
    public final CoroutineScope scope;
    public final H6.b_2 onLaunch;
    public final X_2 loading;
    public final R0_2 videoEnabled;
    public final R0_2 imageEnabled;
    public final z0_2 launcher;

    public FileChooserLauncher(BrowserState browserState, CoroutineScope coroutineScope, H6.b_2 fileChooserLifecycle, X_2 mutableState, R0_2 state, R0_2 state2, z0_2 fileChooserHandler) {
        this.owner = browserState;
        this.scope = coroutineScope;
        this.onLaunch = fileChooserLifecycle;
        this.loading = mutableState;
        this.videoEnabled = state;
        this.imageEnabled = state2;
        this.launcher = fileChooserHandler;
    }

    @Override
    public final Object invoke() {
        // Loading is set true before the picker or loader starts.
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
        // The loader gets the handler, owner and loading state; null is its initial continuation.
        ChooserLoader loadingThread = new ChooserLoader(this.launcher, owner, this.loading, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadingThread);
        // These run right after the loader is launched, not after it finishes, since launch
        // returns without waiting.
        onLaunch.e();
        onLaunch.h();
        onLaunch.g();

        return Unit.INSTANCE;
    }

}
