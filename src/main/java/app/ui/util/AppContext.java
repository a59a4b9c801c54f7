/*
 * Holds the Application given to init and uses its screen density to convert dp to pixels, so init
 * must run before dpToPx.
 */
package app.ui.util;

import android.app.Application;

public class AppContext {
    public static Application application;

    public static void init(Application application) {
        AppContext.application = application;
    }

    public static int dpToPx(float dpValue){
        //这里获取设备像素密度
        final float scale = application.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
