// Stand-in for Compose's MutableIntState (minified name): f(int) sets the value.
package S;

public class c0_2 extends X_2<Integer> {
    public c0_2(int value) {
        super(value);
    }

    public void f(int value) {
        setValue(value);
    }
}
