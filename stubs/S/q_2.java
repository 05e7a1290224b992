// Stand-in for Compose's Composer (minified name). Composing adds ordinary Android views to the
// ViewGroup that this composer holds, once: there is no recomposition, so nothing is ever skipped
// and every value counts as changed.
package S;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public class q_2 {
    public final ViewGroup group;
    /** The applier. */
    public final Object a = new e_2();
    /** Inserting: always, as every composition is the first. */
    public final boolean O = true;
    /** The composite key hash. */
    public final int P;
    private Object remembered = m_2.a;

    public q_2(ViewGroup group) {
        this.group = group;
        this.P = System.identityHashCode(group);
    }

    public boolean y() {
        return false;
    }

    public void N() {
    }

    public i0_2 n() {
        return new i0_2();
    }

    public void W() {
    }

    public void m(Object factory) {
    }

    public void f0() {
    }

    /** The value remembered in the current group, m_2.a when there is none. */
    public Object I() {
        return remembered;
    }

    public void c0(Object value) {
        remembered = value;
    }

    public void q(boolean endNode) {
    }

    /** Starts a group, which has nothing remembered yet. */
    public void S(int key) {
        remembered = m_2.a;
    }

    /**
     * Takes a function of the Context rather than a CompositionLocal, computing the value on each
     * call instead of reading the nearest provided one as Compose's Composer does.
     */
    public Object l(Function1<? super Context, ?> local) {
        return local.invoke(group.getContext());
    }

    public boolean g(Object value) {
        return true;
    }

    public boolean e(int value) {
        return true;
    }
}
