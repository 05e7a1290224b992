// Stand-in for Compose's LazyGridItemScope (minified name).
package G;

public class i_2 {
}
