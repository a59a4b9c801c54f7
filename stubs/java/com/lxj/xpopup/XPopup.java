// Stand-in for the XPopup library (not served here): its entry class and popup builder; only the
// members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;

public class XPopup {

    /** Collects popup settings and hands them to a custom popup. */
    public static class Builder {
        private final Context context;
        private final PopupConfig config = new PopupConfig();

        public Builder(Context context) {
            this.context = context;
        }

        /** Back key closes the popup. */
        public Builder dismissOnBackPressed(boolean value) {
            config.isDismissOnBackPressed = value;
            return this;
        }

        /** A touch outside closes the popup. */
        public Builder dismissOnTouchOutside(boolean value) {
            config.isDismissOnTouchOutside = value;
            return this;
        }

        /** Dim the screen behind the popup. */
        public Builder hasShadowBg(boolean value) {
            config.hasShadowBg = value;
            return this;
        }

        /** Drag to close. */
        public Builder enableDrag(boolean value) {
            config.enableDrag = value;
            return this;
        }

        /** Destroy the popup after each dismiss. */
        public Builder isDestroyOnDismiss(boolean value) {
            config.isDestroyOnDismiss = value;
            return this;
        }

        /** Horizontal window shift in px. */
        public Builder offsetX(int value) {
            config.offsetX = value;
            return this;
        }

        /** Gives the collected settings to the popup and returns it; show() follows. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = config;
            return popupView;
        }
    }
}
