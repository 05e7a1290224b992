/*
 * Asks for the runtime notification permission for the browser screen, using request code 3 to
 * tell the answer apart from other requests.
 */
package permission;

import android.Manifest;
import android.os.Build;

import app.config.BrowserState;

public final class PermissionRequester {
    public static final int REQUEST_NOTIFICATIONS = 3;

    /** Asks for POST_NOTIFICATIONS through the activity, on API 33 and later. */
    public static void requestNotifications(BrowserState state) {
        // Below API 33 posting notifications needs no runtime grant, so no request is made and no
        // answer comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state.activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        }
    }
}
