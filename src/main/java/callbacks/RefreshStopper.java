/*
 * A refresh listener that reloads nothing; it only clears isRefreshing so that the next pull can
 * fire.
 */
package callbacks;

import app.config.RefreshLayout;

/**
 * Id 11: a pull only stops the spinner.
 */
public final class RefreshStopper implements RefreshLayout.OnRefreshListener {
    public final int id;
    public final RefreshLayout layout;

    public RefreshStopper(int id, RefreshLayout layout) {
        this.id = id;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(false);
    }
}
