package display;

import android.content.Context;

/**
 * dp to pixel conversion with the screen density of the given context.
 */
public class DensityUtils {

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
