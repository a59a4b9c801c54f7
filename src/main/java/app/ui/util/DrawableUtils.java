package app.ui.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawables ready for TextView.setCompoundDrawables (bounds set to their intrinsic size), and
 * colour fading.
 */
public class DrawableUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** The drawable with its bounds set; a null context falls back to the application. */
    public static Drawable getDrawable(Context context, int resId) {
        Context ctx = context != null ? context : application;
        Drawable drawable = ContextCompat.getDrawable(ctx, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * color faded in by ratio: 0 gives fully transparent, 1 the opaque colour (ratio is clamped
     * to 0..1).
     */
    public static int blendColor(int color, float ratio) {
        float r = Math.max(0f, Math.min(1f, ratio));
        int alpha = Math.round(Color.alpha(color) * r);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
