/*
 * Holds app-wide popup defaults as mutable static fields and provides PopupBuilder, which collects
 * options for the XPopup library into one PopupConfig. Each setter writes one field of that config
 * and returns the builder, so calls can be chained. buildLoading and applyTo then hand the same
 * config object to a popup. The config is assigned by reference and not copied here, so every
 * popup built from one builder shares it, and setters called afterwards also change popups already
 * built.
 */
package app.popup2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import androidx.lifecycle.Lifecycle;

import popup.PopupConfig;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import callback.PopupCallback;

/*
基于XPopup的弹窗默认参数与构建工具
*/
public class PopupDefaults {
    /**
     * These are plain public statics, so any code can reassign them, and later reads through the
     * getters see the new value.
     */
    public static int darkBgColor = Color.parseColor("#121212"); // 暗黑背景色
    public static int animDuration = 300;
    public static int lightShadowColor = Color.parseColor("#55000000");
    public static int darkShadowColor = Color.parseColor("#7F000000");
    public static PointF defaultTouchPoint = null;

    public static int getDarkShadowColor() {
        return darkShadowColor;
    }

    public static int getLightShadowColor() {
        return lightShadowColor;
    }

    public static int getDarkBgColor() {
        return darkBgColor;
    }

    public static int getAnimDuration() {
        return animDuration;
    }

    public static int defaultOffsetX = 0;

    public static int getDefaultOffsetX() {
        return defaultOffsetX;
    }

    public static int defaultMaxWidth = 0;
    public static int defaultMaxHeight = 0;

    public static class PopupBuilder {
        public Context context;
        /**
         * Created once per builder and final, so setters only change its fields; this is the
         * object handed to popups in buildLoading and applyTo.
         */
        public final PopupConfig popupInfo = new PopupConfig();

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setLifecycle(Lifecycle lifecycle) {
            popupInfo.lifecycle = lifecycle;
            return this;
        }

        /**
         * Only builds and returns a spinner loading popup with no vertical offset; it does not
         * display it.
         */
        public LoadingPopupView showLoading(CharSequence title) {
            return buildLoading(title, 0, LoadingPopupView.Style.Spinner);
        }

        // 是否自动关闭弹窗
        public PopupBuilder setAutoDismiss(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public PopupBuilder setDismissOnBackPress(boolean isDismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        // 是否使用背景遮罩
        public PopupBuilder setHasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public PopupBuilder setPopupCallback(PopupCallback popupCallback) {
            popupInfo.popupCallback = popupCallback;
            return this;
        }

        public PopupBuilder setPopupAnimation(PopupAnimation mxXpopupAnim) {
            popupInfo.popupAnimation = mxXpopupAnim;
            return this;
        }

        public PopupBuilder setEnableDrag(Boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public PopupBuilder setOffsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public PopupBuilder setNavigationBarColor(int color) {
            popupInfo.navigationBarColor = color;
            return this;
        }

        public PopupBuilder setHasBackground(Boolean hasShadow) {
            popupInfo.hasBackground = hasShadow;
            return this;
        }

        public PopupBuilder setHasKeyboard(boolean hasInput) {
            popupInfo.hasKeyboard = hasInput;
            return this;
        }

        /**
         * The title and style are set on the new view first, then its popupInfo field is replaced
         * by the builder's config, so settings held in the view's previous popupInfo are no longer
         * used.
         */
        public LoadingPopupView buildLoading(CharSequence titleContent, int offsetY, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context, offsetY).setTitle(titleContent).setStyle(style);
            popup.popupInfo = popupInfo;
            return popup;
        }

        /**
         * Returns the same popup it was given, after pointing its popupInfo at this builder's
         * config, so it can be used inline in a call chain.
         */
        public BasePopupView applyTo(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
