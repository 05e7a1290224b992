/*
 * Click callback that opens a stored URL either directly in a browser or through a chooser. The
 * same URL is given as both address arguments.
 */
package ui.browser;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.screen.ScreenContent;

/**
 * The callback argument is ignored; mode decides how the URL is opened.
 */
public final class ConfigurationAction implements Function1 {
    public final int mode;

    public final BrowserState owner;
    public final String url;

    public ConfigurationAction(BrowserState browserState, String url, int mode) {
        this.mode = mode;
        this.owner = browserState;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 and every value other than 1 take the compatActivity path. Only mode 1 uses the
        // plain activity and opens the chooser with its flag set to true.
        switch (mode) {
            case 0:
                ScreenContent.openInBrowser(url, url, owner.compatActivity);
                return Unit.INSTANCE;
            case 1:
                ScreenContent.openInChooser(owner.activity, url, url, true);
                return Unit.INSTANCE;
            default:
                ScreenContent.openInBrowser(url, url, owner.compatActivity);
                return Unit.INSTANCE;
        }
    }
}
