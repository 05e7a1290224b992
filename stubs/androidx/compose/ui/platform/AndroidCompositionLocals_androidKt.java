// Stand-in for Compose's Android composition locals: a gives the current Configuration.
package androidx.compose.ui.platform;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class AndroidCompositionLocals_androidKt {
    public static final Function1<Context, Object> a = context -> context.getResources().getConfiguration();
}
