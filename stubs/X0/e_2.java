// Stand-in for Compose's Dp (minified name).
package X0;

public final class e_2 {
    public final float value;

    public e_2(float value) {
        this.value = value;
    }
}
