package ui.browser;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.screen.ScreenContent;

/**
 * The callback argument is ignored; mode decides how the filter string is opened.
 */
public final class ConfigurationAction implements Function1 {
    public final int mode;

    public final BrowserState owner;
    public final String filter;

    public ConfigurationAction(BrowserState browserState, String str, int i) {
        this.mode = i;
        this.owner = browserState;
        this.filter = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The same string is passed as both arguments.
                ScreenContent.openInBrowser(filter, filter, owner.compatActivity);
                return Unit.INSTANCE;
            case 1:
                ScreenContent.openInChooser(owner.activity, filter, filter, true);
                return Unit.INSTANCE;
            // Any mode other than 1 takes the browser path, same as mode 0.
            default:
                ScreenContent.openInBrowser(filter, filter, owner.compatActivity);
                return Unit.INSTANCE;
        }
    }
}
