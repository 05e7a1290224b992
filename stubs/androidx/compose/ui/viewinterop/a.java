// Stand-in for Compose's AndroidView (minified name): adds the factory's View to the composer's
// ViewGroup, taking it from an earlier parent.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import S.q_2;
import kotlin.jvm.functions.Function1;

public final class a {
    public static void a(Function1<? super Context, ? extends View> factory, f0.l_2 modifier,
                         Function1<? super View, ?> update, q_2 composer, int changed, int defaults) {
        // Runs the factory and adds its View on every call, where AndroidView creates it once and
        // then reruns only update.
        View view = factory.invoke(composer.group.getContext());
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        composer.group.addView(view, modifier.params(composer.group.getContext()));
        if (update != null) update.invoke(view);
    }
}
