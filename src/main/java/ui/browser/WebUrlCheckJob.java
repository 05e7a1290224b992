package ui.browser;

import android.webkit.WebView;

import app.config.BrowserState;
import app.config.RefreshLayout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Enables pull-to-refresh only when the web view reports a URL.
 */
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
        BrowserState accessor = this.owner;
        // With no refresh layout nothing happens; a missing web view counts as no URL.
        if (accessor.refreshLayout != null) {
            RefreshLayout refModel = accessor.refreshLayout;
            WebView webViewView = accessor.webView;
            String url = null;
            if (webViewView != null) {
                url = webViewView.getUrl();
            }
            String urlCheck = url;
            boolean validURL = false;
            // Pull-to-refresh is only enabled once a page is loaded
            if (urlCheck != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("the value is false ");
                sb.append(validURL);
                System.out.println(sb.toString());
                validURL = true;
            }
            // True exactly when getUrl returned non-null; any non-null URL enables refresh.
            refModel.setEnabled(validURL);
        }
        return Unit.INSTANCE;
    }
}
