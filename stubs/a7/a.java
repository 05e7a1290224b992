// Stand-in for Compose's Image (minified name): adds an ImageView that shows the painter through
// the colour filter. Bits of defaults mark the arguments left at their default values.
package a7;

import android.widget.ImageView;

import S.q_2;
import r0.b_2;

public final class a {
    public static void d(b_2 painter, String description, f0.l_2 modifier, Object alignment, Object scale,
                         float alpha, m0.l_2 colorFilter, q_2 composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.group.getContext());
        view.setImageDrawable(painter.drawable);
        // Always stretches the image and ignores scale and alignment, whereas Compose's Image
        // defaults to ContentScale.Fit, which keeps the aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setContentDescription(description);
        view.setAlpha((defaults & 32) != 0 ? 1f : alpha);
        if (colorFilter != null) view.setColorFilter(colorFilter.filter);
        composer.group.addView(view, modifier.params(composer.group.getContext()));
    }
}
