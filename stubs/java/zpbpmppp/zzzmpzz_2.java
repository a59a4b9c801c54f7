// Stand-in for the XPopup library (not served here): its entry class ("XPopup") and popup builder
// ("XPopup.Builder"), under the obfuscated names this app uses; only the members it calls.
package zpbpmppp;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;

public class zzzmpzz_2 {

    /** Collects popup settings and hands them to a custom popup. */
    public static class zzzmpzz_3 {
        private final Context context;
        private final PopupConfig config = new PopupConfig();

        public zzzmpzz_3(Context context) {
            this.context = context;
        }

        /** Back key closes the popup ("dismissOnBackPressed"). */
        public zzzmpzz_3 zbzbbbbb(boolean value) {
            config.isDismissOnBackPressed = value;
            return this;
        }

        /** A touch outside closes the popup ("dismissOnTouchOutside"). */
        public zzzmpzz_3 ppbbbpmmp(boolean value) {
            config.isDismissOnTouchOutside = value;
            return this;
        }

        /** Dim the screen behind the popup ("hasShadowBg"). */
        public zzzmpzz_3 pbbmmppz(boolean value) {
            config.hasShadowBg = value;
            return this;
        }

        /** Drag to close ("enableDrag"). */
        public zzzmpzz_3 zpbm(boolean value) {
            config.enableDrag = value;
            return this;
        }

        /** Destroy the popup after each dismiss ("isDestroyOnDismiss"). */
        public zzzmpzz_3 zpzzpbbzm(boolean value) {
            config.isDestroyOnDismiss = value;
            return this;
        }

        /** Horizontal window shift in px ("offsetX"). */
        public zzzmpzz_3 zmzmmpmmzb(int value) {
            config.offsetX = value;
            return this;
        }

        /** Gives the collected settings to the popup and returns it ("asCustom"); show() follows. */
        public BasePopupView zzzmpzz(BasePopupView popupView) {
            popupView.zzzmpzz_5 = config;
            return popupView;
        }
    }
}
