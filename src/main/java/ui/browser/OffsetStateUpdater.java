/*
 * Coroutine body that derives a vertical offset from a numeric state and the toolbar height, then
 * stores it in offsetState.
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
import ui.util.ChooserIntent;

public final class OffsetStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final X_2 offsetState;
    public final R0_2 state;

    public OffsetStateUpdater(BrowserState browserState, X_2 state, X_2 offsetState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.state = state;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast back to X_2 holds because the state field is only assigned from the X_2
        // constructor argument.
        return new OffsetStateUpdater(this.owner, (X_2) this.state, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OffsetStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float keyboardHeight = ChooserIntent.readFloat(this.state);
        // The toolbar height is scaled by 1.8 and subtracted. With a state of 600 and a 100-pixel
        // toolbar, the offset is 600 - 180 = 420. A state of 100 gives -80, which is not clamped.
        float offset = keyboardHeight - (owner.layout.toolbar.getHeight() * 1.8f);
        // The raw offset goes through ChooserIntent.toDp with the owner's context and is wrapped
        // in X0.e_2 before being written, so observers of offsetState see the converted value.
        this.offsetState.setValue(new X0.e_2(ChooserIntent.toDp(offset, owner.context)));
        return Unit.INSTANCE;
    }
}
