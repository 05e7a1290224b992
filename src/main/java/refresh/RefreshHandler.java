/*
 * The refresh listener that reloads the page through BrowserActions.reload, which does nothing
 * when the state holds no WebView.
 */
package refresh;

import app.config.BrowserState;
import app.config.RefreshLayout;
import ui.browser.BrowserActions;

/**
 * Id 3: a pull reloads the page and stops the spinner.
 */
public final class RefreshHandler implements RefreshLayout.OnRefreshListener {
    public final BrowserState owner;
    public final int id;
    public final RefreshLayout layout;

    public RefreshHandler(BrowserState owner, int id, RefreshLayout layout) {
        this.owner = owner;
        this.id = id;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        BrowserActions.reload(owner);
        // isRefreshing goes false as soon as the reload starts, not when the page finishes, so
        // another pull can start during the load.
        layout.setRefreshing(false);
    }
}
