/*
 * Tells RefreshLayout whether the page is scrolled. It checks the WebView's scrollY rather than
 * the child view that is passed in.
 */
package scroll;

import android.view.View;

import app.config.BrowserState;
import app.config.RefreshLayout;

/**
 * Id 29: the web view can scroll up while it is scrolled down.
 */
public final class ScrollUpCallback implements RefreshLayout.OnChildScrollUpCallback {
    public final int id;
    public final BrowserState owner;

    public ScrollUpCallback(int id, BrowserState owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // With no WebView it answers false, so a pull can still refresh; scrollY 0 means the page
        // is at its top.
        return owner.webView != null && owner.webView.getScrollY() > 0;
    }
}
