// Stand-in for Compose's composableLambda (minified name): runs its block.
package a0;

import kotlin.jvm.functions.Function4;

public class a implements Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Function4<Object, Object, Object, Object, ?> block;

    /**
     * tracked is unused here, whereas Compose's composableLambda uses it to decide whether
     * recompose scopes are recorded.
     */
    public a(int key, Function4<Object, Object, Object, Object, ?> block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return block.invoke(p1, p2, p3, p4);
    }
}
