// Stand-in for Compose's lazy grid interval (minified name): span, per-index key and item content.
package G;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class e_2 {
    public final int span;
    public final Function1<? super Integer, ?> key;
    public final Function4<Object, Object, Object, Object, ?> item;

    public e_2(int span, Function1<? super Integer, ?> key, Function4<Object, Object, Object, Object, ?> item) {
        this.span = span;
        this.key = key;
        this.item = item;
    }
}
