/*
 * Coroutine body that reads a number from a state each time it runs and scrolls by that amount on
 * the vertical axis only, with the horizontal offset always 0.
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

/**
 * Suspend lambda tied to an owner and a numeric state: scrolls the owner's session by the state's
 * pixels; nothing happens when the owner has no session.
 */
public final class ConditionalValueJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final R0_2 state;

    public ConditionalValueJob(BrowserState browserState, X_2 state, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast back to X_2 holds because the field is only assigned from the X_2 constructor
        // argument.
        return new ConditionalValueJob(this.owner, (X_2) this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalValueJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any Number is accepted and truncated by intValue, so 12.7 scrolls by 12, and a negative
        // value such as -30 is passed through unchanged.
        if (owner.session != null) owner.session.scrollBy(0, ((Number) this.state.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
