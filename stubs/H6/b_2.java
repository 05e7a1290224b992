// Stand-in for the file chooser sheet's holder (minified name): e() closes the sheet, g() and
// h() clear its video and image flags.
package H6;

import android.app.Dialog;

import S.X_2;

public class b_2 {
    public final Dialog dialog;
    public final X_2<Boolean> video;
    public final X_2<Boolean> image;

    public b_2(Dialog dialog, X_2<Boolean> video, X_2<Boolean> image) {
        this.dialog = dialog;
        this.video = video;
        this.image = image;
    }

    public void e() {
        dialog.dismiss();
    }

    public void g() {
        video.setValue(false);
    }

    public void h() {
        image.setValue(false);
    }
}
