/*
 * Coroutine body that carries an owner and two states but, when run, only checks the resume result
 * and completes.
 */
package ui.browser;

import S.X_2;

import app.config.BrowserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final X_2 first;
    public final X_2 second;

    public EmptyCoroutine(BrowserState browserState, X_2 state, X_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.first = state;
        this.second = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same owner and both states, bound to the new continuation.
        return new EmptyCoroutine(this.owner, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here; otherwise the job returns Unit immediately.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
