/*
 * Turns the number that a script hands back as a string into a scroll amount in px. When part of
 * the focused element is covered, it passes that amount through scrollState to a
 * ConditionalValueJob launched on the activity's scope.
 */
package ui.browser;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import S.R0_2;
import S.X_2;

import app.config.BrowserState;
import ui.util.ChooserIntent;

/**
 * Takes the focused element's bottom edge (CSS px, -1 when nothing has focus) and, where the
 * keyboard (px, in state) covers it, keeps the covered part in scrollState and launches the job
 * that scrolls the page by it.
 */
public final class ScriptResultHandler implements ValueCallback<String> {
    public final BrowserState owner;
    public final R0_2 state;
    public final X_2 scrollState;

    public ScriptResultHandler(BrowserState owner, R0_2 state, X_2 scrollState) {
        this.owner = owner;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public void onReceiveValue(String value) {
        float bottom = Float.parseFloat(value);
        WebView webView = owner.webView;
        if (bottom < 0 || webView == null) return;
        float density = owner.context.getResources().getDisplayMetrics().density;
        // CSS px times density gives screen px, and the visible height is the WebView's height
        // minus the keyboard. Example: a bottom of 500 at density 2 is 1000 px; in an 1800 px view
        // with a 1000 px keyboard, 800 px show, so covered is 200.
        int covered = Math.round(bottom * density - (webView.getHeight() - ChooserIntent.readFloat(state)));
        if (covered > 0) {
            scrollState.setValue(covered);
            owner.activity.launchJob(new ConditionalValueJob(owner, scrollState, null));
        }
    }
}
