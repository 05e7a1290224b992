/*
 * Coroutine body that asks for notification permission when needed and then makes sure the owner
 * has a PendingState.
 */
package ui.browser;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.config.BrowserState;
import app.config.PendingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import permission.PermissionRequester;

public final class NotificationPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserState owner;

    public NotificationPermissionJob(BrowserState browserState, Continuation continuation) {
        super(2, continuation);
        this.owner = browserState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before any permission check is made.
        ResultKt.throwOnFailure(obj);
        // Because && binds tighter than ||, on API 33 and up the request runs only when
        // POST_NOTIFICATIONS is not granted. Below API 33 it runs every time, whatever the check
        // returns.
        if (ContextCompat.checkSelfPermission(owner.context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.requestNotifications(owner);
        }
        // The PendingState is created only when absent, so repeated runs keep the existing one.
        // This step runs whether or not a request was made.
        if (owner.pendingState == null)
            owner.pendingState = new PendingState();
        return Unit.INSTANCE;
    }
}
