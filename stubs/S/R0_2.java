// Stand-in for Compose's read-only State (minified name): a value that can be read.
package S;

public interface R0_2<T> {
    T getValue();
}
