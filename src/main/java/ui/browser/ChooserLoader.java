/*
 * A coroutine body written as a SuspendLambda, run once the file picker has been launched. create
 * copies the three captured fields into a fresh instance with the given continuation. invoke goes
 * through create, so each run gets its own instance, and then runs invokeSuspend.
 */
package ui.browser;

import P.z0_2;

import S.X_2;

import app.config.BrowserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.screen.StateKt;

/**
 * Hides the file chooser sheet once the picker is launched, and clears loading.
 */
public final class ChooserLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final z0_2 sheetState;
    public final BrowserState owner;
    public final X_2 loading;

    public ChooserLoader(z0_2 sheetState, BrowserState browserState, X_2 loading, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.owner = browserState;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChooserLoader(this.sheetState, this.owner, this.loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChooserLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, before the sheet is touched.
        ResultKt.throwOnFailure(obj);
        // Nothing in the body suspends, so it finishes in a single step and returns Unit.
        sheetState.hide();
        StateKt.updateState(this.loading, false);
        return Unit.INSTANCE;
    }
}
