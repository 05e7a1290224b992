// Stand-in for Compose's MutableState (minified name): a value that can be read and set.
package S;

public class X_2<T> implements R0_2<T> {
    private T value;

    public X_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * Only stores the value, whereas Compose's MutableState also notifies readers so they
     * recompose.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
