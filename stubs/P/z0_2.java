// Stand-in for Material's SheetState (minified name): hide() takes the sheet off the screen.
package P;

import android.app.Dialog;

public class z0_2 {
    public final Dialog dialog;

    public z0_2(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses at once, whereas Material's hide suspends while the sheet animates away.
     */
    public void hide() {
        dialog.dismiss();
    }
}
