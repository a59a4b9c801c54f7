/*
 * Static methods hide or show the soft keyboard through InputMethodManager, and do nothing when
 * the activity or field is null or the manager is not active. An instance holds a root view, a
 * global layout listener and a keyboard change listener, all public and set from outside. As a
 * LifecycleCallback, release() detaches the layout listener from the root view's tree observer and
 * clears all three fields.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.lifecycle.LifecycleCallback;

/**
 * 软键盘帮助类
 */
public class KeyboardHelper implements LifecycleCallback {

    /**
     * Root view whose ViewTreeObserver holds globalLayoutListener; release() needs both to be set
     * before it can detach the listener.
     */
    public View rootView;

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // The decor view's window token is used, so no focused view is needed to hide the
                // keyboard.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    public static void showSoftKeyboard(Activity activity, EditText editText) {
        if (activity != null && editText != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // Focus is requested first so the keyboard is shown for this field.
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
            }
        }
    }

    public KeyboardHelper.KeyboardChangeListener keyBoardListener;

    public void setKeyBoardChangeListener(KeyboardHelper.KeyboardChangeListener listener) {
        keyBoardListener = listener;
    }

    @Override
    public void release() {
        // The fields are cleared whether or not removal ran, so a second release() call does
        // nothing.
        if (rootView != null && globalLayoutListener != null) {
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
        globalLayoutListener = null;
        keyBoardListener = null;
        rootView = null;
    }

    public interface KeyboardChangeListener {
    }

}
