package ui.browser;

import S.q_2;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that forwards its owner, id and action to the picker.
 */
public final class DelegatingAction implements Function2 {
    public final BrowserState owner;
    public final int id;
    public final f0.l_2 action;
    public final int flags;

    public DelegatingAction(BrowserState browserState, int id, f0.l_2 actionSpec, int flags) {
        this.owner = browserState;
        this.id = id;
        this.action = actionSpec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Bit 0 of flags is forced on before they are passed along.
        BrowserActions.showPicker(owner, id, action, composer, S.d_2.X(flags | 1));
        return Unit.INSTANCE;
    }
}
