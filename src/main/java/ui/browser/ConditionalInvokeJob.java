/*
 * Coroutine body that reloads the owner's browser through BrowserActions when a boolean state is
 * true at the moment it runs; when the state is false it returns without effect.
 */
package ui.browser;

import S.R0_2;
import S.X_2;

import app.config.BrowserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final R0_2 state;

    public ConditionalInvokeJob(BrowserState browserState, X_2 state, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast is sound because the field is only ever set from the X_2 constructor argument.
        return new ConditionalInvokeJob(this.owner, (X_2) this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalInvokeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The state is unboxed as Boolean, so it must hold a Boolean; false leaves the page
        // untouched.
        if ((Boolean) state.getValue())
            BrowserActions.reload(owner);
        return Unit.INSTANCE;
    }
}
