/*
 * Coroutine body that switches pull-to-refresh on or off from a boolean state. When the state is
 * true it installs a RefreshHandler and a ScrollUpCallback tied to the owner; when false it
 * installs a RefreshStopper. Without a refresh layout it changes nothing.
 */
package ui.browser;

import S.R0_2;
import S.X_2;

import app.config.BrowserState;
import app.config.RefreshLayout;
import callbacks.RefreshStopper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import refresh.RefreshHandler;
import scroll.ScrollUpCallback;

public final class SwipeRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final R0_2 state;

    public SwipeRefreshJob(BrowserState browserState, X_2 state, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwipeRefreshJob(this.owner, (X_2) this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SwipeRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The enabled flag is first set straight from the state, and each branch below then sets
        // it again to the same value.
        if (owner.refreshLayout != null)
            owner.refreshLayout.setEnabled((Boolean) state.getValue());
        if ((Boolean) state.getValue()) {
            RefreshLayout refreshLayout = owner.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnabled(true);
                // The previous listener is cleared before a new RefreshHandler bound to this
                // layout is set.
                refreshLayout.setOnRefreshListener(null);
                refreshLayout.setOnRefreshListener(new RefreshHandler(owner, 3, refreshLayout));
                refreshLayout.setCanChildScrollUpCallback(new ScrollUpCallback(29, owner));
            }
        } else {
            RefreshLayout refreshLayout = owner.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnabled(false);
                // The off state still sets a listener, a RefreshStopper for this layout, in place
                // of any earlier handler.
                refreshLayout.setOnRefreshListener(new RefreshStopper(11, refreshLayout));
            }
        }
        return Unit.INSTANCE;
    }
}
