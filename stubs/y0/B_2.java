// Stand-in for Compose's PointerInputScope (minified name): the pointer scope of a View, with the
// View's own click action that runs after a tap's gesture.
package y0;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class B_2 {
    public final View view;
    public final Function0<Unit> clickable;

    public B_2(View view, Function0<Unit> clickable) {
        this.view = view;
        this.clickable = clickable;
    }
}
