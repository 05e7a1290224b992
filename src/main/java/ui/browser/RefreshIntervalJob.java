/*
 * Coroutine body that schedules the owner's periodic refresh through BrowserActions. It uses the
 * interval stored at the moment it runs, so a later change to refreshInterval takes effect only on
 * the next run.
 */
package ui.browser;

import app.config.BrowserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshIntervalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;

    public RefreshIntervalJob(BrowserState browserState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshIntervalJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshIntervalJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here, so nothing is scheduled in that case; an interval of 10
        // is passed on as 10L.
        ResultKt.throwOnFailure(obj);
        // Only -1 is replaced; 0 and other values are passed through as stored.
        // -1 means no interval was set; fall back to 3
        BrowserActions.scheduleRefresh(owner, owner.refreshInterval == -1 ? 3L : owner.refreshInterval);
        return Unit.INSTANCE;
    }
}
