/*
 * Coroutine body that enables pull-to-refresh only when the web view reports a current URL, and
 * disables it otherwise.
 */
package ui.browser;

import app.config.BrowserState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebUrlCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;

    public WebUrlCheckJob(BrowserState browserState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebUrlCheckJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebUrlCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (owner.refreshLayout != null) {
            // The URL stays null when there is no web view, so a missing web view disables refresh
            // the same way as a web view with no loaded page.
            String url = null;
            if (owner.webView != null) {
                url = owner.webView.getUrl();
            }
            boolean validURL = false;
            // Pull-to-refresh is only enabled once a page is loaded
            if (url != null) {
                System.out.println("the value is false " + validURL);
                validURL = true;
            }
            // Every run writes the flag, so a later run that finds a null URL turns refresh back
            // off; nothing is done when the owner has no refresh layout.
            owner.refreshLayout.setEnabled(validURL);
        }
        return Unit.INSTANCE;
    }
}
