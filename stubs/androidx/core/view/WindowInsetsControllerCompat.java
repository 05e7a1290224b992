// Stand-in for androidx.core's WindowInsetsControllerCompat: a.d(types) hides those bars through
// the Window's WindowInsetsController.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl a;

    public WindowInsetsControllerCompat(Window window) {
        a = new Impl(window);
    }

    public static final class Impl {
        private final Window window;

        Impl(Window window) {
            this.window = window;
        }

        public void d(int types) {
            // Needs API 30; the library falls back to older system UI flags below it.
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) controller.hide(types);
        }
    }
}
