package com.dalbelia.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dalbelia.basemodule.utils.ToastUtils2;

import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;

/**
 * Base activity: the content comes from createLayoutView() or, when that gives null, from
 * getLayoutId(); then the status bar is styled (setLightStatusBar) and init() runs.
 * Offers toasts, a loading dialog, status/navigation bar helpers and an optional exit
 * confirmation on back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity activity;
    public Context context;
    public WindowInsetsControllerCompat insetsController;

    public LoadingDialog loadingDialog;

    /** How back leaves the screen: 0 normally, 1 after a second press within 2 s, 2 through ExitDialog. */
    private int exitConfirmType;
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        View layoutView = createLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        setLightStatusBar();
        init();
    }

    /** Layout resource of the screen; 0 when createLayoutView() builds the view. */
    public int getLayoutId() {
        return 0;
    }

    /** The content view, or null to inflate getLayoutId(). */
    public View createLayoutView() {
        return null;
    }

    public abstract void init();

    /** Default bar style: white status bar with dark icons. */
    public void setLightStatusBar() {
        applyStatusBarColor(Color.WHITE);
        insetsController.setAppearanceLightStatusBars(true);
    }

    /**
     * Draws the content behind a transparent status bar.
     *
     * @param lightStatusBar true for dark icons (light background)
     */
    public void setTransparentStatusBar(boolean lightStatusBar) {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        insetsController.setAppearanceLightStatusBars(lightStatusBar);
    }

    /**
     * Transparent status bar with the given icon style, and the navigation bar in the given color.
     */
    public void setStatusAndNavigationBar(boolean lightStatusBar, int navigationBarColor) {
        setTransparentStatusBar(lightStatusBar);
        setNavigationBarColor2(navigationBarColor);
    }

    public void applyStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        insetsController.setAppearanceLightStatusBars(isLightColor(color));
    }

    public void setNavigationBarColor2(int color) {
        getWindow().setNavigationBarColor(color);
        insetsController.setAppearanceLightNavigationBars(isLightColor(color));
    }

    private static boolean isLightColor(int color) {
        if (Color.alpha(color) == 0) {
            return true;
        }
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    /**
     * Makes back confirm before leaving: type 1 wants a second press within 2 seconds, type 2
     * asks in an ExitDialog (whose exit button ends the app). Other values: back as usual.
     */
    public void enableExitConfirm(int type) {
        exitConfirmType = type;
    }

    @Override
    public void onBackPressed() {
        if (exitConfirmType == 1) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastBackPressTime > 2000L) {
                lastBackPressTime = now;
                showToast("再按一次退出");
                return;
            }
        } else if (exitConfirmType == 2) {
            new ExitDialog(this).show();
            return;
        }
        super.onBackPressed();
    }

    public void showToast(String message) {
        ToastUtils2.showToast(message);
    }

    public void showToastRes(int resId) {
        ToastUtils2.showToastRes(resId);
    }

    public void showLoading() {
        showLoadingMessage("");
    }

    public void showLoadingRes(int resId) {
        showLoadingMessage(getString(resId));
    }

    public void showLoadingMessage(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showMessage(message, false);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }
}
