/*
 * Composable callback that renders one of three screen sections for a stored id and owner, with
 * the section chosen by a mode fixed at construction.
 */
package ui.browser;

import S.q_2;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.screen.ScreenContent;

public final class ActionDispatcher implements Function2 {
    public final int mode;

    public final int id;
    public final BrowserState owner;
    public final int flags;

    public ActionDispatcher(int id, BrowserState owner, int flags, int mode) {
        this.mode = mode;
        this.id = id;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Mode 0 draws the header and mode 1 the toolbar. Any other value, such as 2 or -1, draws
        // the body. The second argument is ignored.
        switch (mode) {
            case 0:
                // The stored flags go in with their lowest bit set, so 4 becomes 5 and 5 stays 5,
                // before passing through S.d_2.X.
                ScreenContent.Header(id, this.owner, composer, S.d_2.X(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenContent.Toolbar(id, this.owner, composer, S.d_2.X(flags | 1));
                return Unit.INSTANCE;
            default:
                ScreenContent.Body(id, this.owner, composer, S.d_2.X(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
