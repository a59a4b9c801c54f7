// Stand-in for the XPopup library (not served here): only the members this app calls.
// The popup is a full-window FrameLayout overlay (shadow, outside-touch) holding a box with the
// inflated implementation layout (getImplLayoutId); show() puts it in a real android.app.Dialog
// that covers the host activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;

import popup.PopupConfig;

public abstract class BasePopupView extends FrameLayout {
    /** The popup settings; builders replace it before show. */
    public PopupConfig popupInfo = new PopupConfig();

    private static final int SHADOW_COLOR = 0x80000000;

    private Dialog dialog;
    private View implView;
    /** Holds the content and applies the popup's fixed and maximum sizes. */
    private final FrameLayout contentBox;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, BasePopupView.this.getPopupWidth(), BasePopupView.this.getMaxWidth()),
                        limit(heightMeasureSpec, BasePopupView.this.getPopupHeight(), BasePopupView.this.getMaxHeight()));
            }
        };
        // Touches on the content stay there; touches on the overlay around it may close the popup.
        contentBox.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout inflated as the popup's content. */
    public abstract int getImplLayoutId();

    /** Builds the content view; by default inflates getImplLayoutId(). */
    protected View onCreateImplView(LayoutInflater inflater) {
        return inflater.inflate(getImplLayoutId(), contentBox, false);
    }

    /** The inflated content view (null before the first show). */
    public View getPopupImplView() {
        return implView;
    }

    /** The window the popup is shown in (null before the first show). */
    public Window getHostWindow() {
        return dialog == null ? null : dialog.getWindow();
    }

    /** Largest width in px; 0 or less means no limit. */
    public int getMaxWidth() {
        return 0;
    }

    /** Largest height in px; 0 or less means no limit. */
    public int getMaxHeight() {
        return 0;
    }

    /** Fixed width in px; 0 or less means the content's own width. */
    public int getPopupWidth() {
        return 0;
    }

    /** Fixed height in px; 0 or less means the content's own height. */
    public int getPopupHeight() {
        return 0;
    }

    /** Gravity of the popup window on the screen. */
    protected int getPopupGravity() {
        return android.view.Gravity.CENTER;
    }

    /** Content box width: wrap by default, bottom popups span the screen. */
    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Create hook: runs once, after the content view was inflated. */
    public void onCreate() {
    }

    /** Show hook: runs each time the popup has been shown. */
    public void onShow() {
    }

    /** Dismiss hook: runs each time the popup has been closed. */
    public void onDismiss() {
    }

    /** Destroy hook: runs when the host lifecycle ends or the popup is destroyed. */
    public void onDestroy() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Context context = getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return this;
        }
        if (!created) {
            removeAllViews();
            contentBox.removeAllViews();
            implView = onCreateImplView(LayoutInflater.from(context));
            if (implView.getLayoutParams() == null) {
                contentBox.addView(implView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else {
                contentBox.addView(implView);
            }
            addView(contentBox, new LayoutParams(getContentWidth(), LayoutParams.WRAP_CONTENT, getPopupGravity()));
            created = true;
            observeLifecycle();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Back key or outside touch; a stale notice after a quick re-show is ignored.
            dialog.setOnDismissListener(d -> {
                if (!((Dialog) d).isShowing()) {
                    afterDismissed();
                }
            });
        }
        applyConfig(dialog);
        showing = true;
        dialog.show();
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onShow(this);
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && showing) {
            dialog.dismiss();
            afterDismissed();
        }
    }

    /** Dismisses, then runs the task once the popup is closed. */
    public void dismissWith(Runnable task) {
        if (!showing) {
            if (task != null) {
                task.run();
            }
            return;
        }
        afterDismiss = task;
        dismiss();
    }

    /** Destroys the popup: closes it, runs onDestroy and drops its window; a later show builds it again. */
    public void destroy() {
        dismiss();
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleObserver);
            observedLifecycle = null;
        }
        if (created) {
            created = false;
            onDestroy();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = null;
    }

    private void afterDismissed() {
        if (!showing) {
            return;
        }
        showing = false;
        onDismiss();
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onDismiss(this);
        }
        Runnable task = afterDismiss;
        afterDismiss = null;
        if (task != null) {
            task.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void observeLifecycle() {
        Lifecycle lifecycle = popupInfo.lifecycle;
        if (lifecycle == null && getContext() instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) getContext()).getLifecycle();
        }
        if (lifecycle != null) {
            observedLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void applyConfig(Dialog dialog) {
        PopupConfig config = popupInfo;
        dialog.setCancelable(config.isDismissOnBackPressed == null || config.isDismissOnBackPressed);
        setBackgroundColor(config.hasShadowBg == null || config.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        contentBox.setTranslationX(config.offsetX);
        contentBox.setTranslationY(config.offsetY);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup moves above the soft keyboard (text inputs in popups stay visible).
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (config.navigationBarColor != 0) {
            window.setNavigationBarColor(config.navigationBarColor);
        }
        if (config.popupAnimation == PopupAnimation.NoAnimation) {
            window.setWindowAnimations(0);
        }
    }

    /** Applies the fixed popup size first, then the maximum size. */
    private static int limit(int spec, int fixed, int max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (fixed > 0) {
            mode = MeasureSpec.EXACTLY;
            size = (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) ? fixed : Math.min(fixed, size);
        }
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            size = max;
            if (mode == MeasureSpec.UNSPECIFIED) {
                mode = MeasureSpec.AT_MOST;
            }
        }
        return MeasureSpec.makeMeasureSpec(size, mode);
    }
}
