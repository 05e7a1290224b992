// Stand-in for a Compose layout value of two ints (minified name), used in a modifier.
package E;

public class V_2 {
    public V_2(int a, int b) {
    }
}
