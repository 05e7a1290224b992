/*
 * Coroutine body that runs only once a numeric state passes a threshold. It then asks the web view
 * for the focused element's position and hands the answer to a ScriptResultHandler, together with
 * the state and the scroll state. It does nothing without a web view, and it finishes before the
 * script result arrives.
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

public final class ActiveElementJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;
    public final R0_2 state;
    public final X_2 scrollState;

    public ActiveElementJob(BrowserState browserState, X_2 state, X_2 scrollState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The state field is typed R0_2 but always holds the X_2 passed to the constructor, so
        // this cast back to X_2 succeeds.
        return new ActiveElementJob(this.owner, (X_2) this.state, this.scrollState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once; the first
        // argument is only cast to CoroutineScope.
        return ((ActiveElementJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The job acts only when the state reads above 200; a value of exactly 200.0 or less skips
        // the script entirely.
        if (ChooserIntent.readFloat(this.state) > 200.0d) {
            if (owner.webView != null) {
                // The script returns -1 when nothing has focus; the handler receives the result
                // asynchronously, after this job returns.
                // Ask the page for the bottom edge of the focused element
                owner.webView.evaluateJavascript("(function() {var activeElement = document.activeElement;if(activeElement) {   var rect = activeElement.getBoundingClientRect();   return rect.bottom;} else {   return -1;}})()",
                        new ScriptResultHandler(owner, this.state, this.scrollState));
            }
        }
        return Unit.INSTANCE;
    }
}
