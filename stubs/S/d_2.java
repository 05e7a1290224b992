// Stand-in for Compose's runtime helpers (minified name): invalidApplier, Updater.set and
// updateChangedFlags. The view-building composer keeps no node tree, so there is nothing to set.
package S;

public final class d_2 {
    public static void I() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void U(q_2 composer, Object setter, Object value) {
    }

    public static int X(int flags) {
        return flags;
    }
}
