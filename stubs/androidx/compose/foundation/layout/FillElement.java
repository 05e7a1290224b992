// Stand-in for Compose's FillElement: the fill-max-size modifier.
package androidx.compose.foundation.layout;

public final class FillElement extends f0.l_2 {
    public FillElement() {
        super(-1);
    }
}
