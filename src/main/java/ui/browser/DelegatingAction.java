/*
 * Composable callback that shows the picker for a stored owner, id and modifier when invoked.
 */
package ui.browser;

import S.q_2;

import app.config.BrowserState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that forwards its owner, id and modifier to the picker.
 */
public final class DelegatingAction implements Function2 {
    public final BrowserState owner;
    public final int id;
    public final f0.l_2 modifier;
    public final int flags;

    public DelegatingAction(BrowserState browserState, int id, f0.l_2 modifier, int flags) {
        this.owner = browserState;
        this.id = id;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // The composer comes from the first argument and the second is ignored; the flags gain
        // their lowest bit, so 2 becomes 3.
        BrowserActions.showPicker(owner, id, modifier, composer, S.d_2.X(flags | 1));
        return Unit.INSTANCE;
    }
}
