// Stand-in for Compose's Applier (minified name): the composer's applier is of this type.
package S;

public class e_2 {
}
