/*
 * Hands the Application to the drawable, context and toast utilities so they can be used from
 * anywhere afterwards.
 */
package app.base2;

import android.app.Application;

import com.hjq.toast.ToastUtils;

import app.ui.util.AppContext;
import app.ui.util.DrawableUtils;

public class AppInitializer {

    public static void init(Application application) {
        DrawableUtils.init(application);
        AppContext.init(application);
        ToastUtils.init(application);
    }
}
