/*
 * Holds the reader's text size level and day/night theme in static fields backed by MMKV, reading
 * each one lazily on first use. It also shows the text-size and feedback dialogs, styled for the
 * current theme. Each dialog is built once and reused, and its callback routes through private
 * methods that notify the listener; the text-size path also saves the chosen level. The activity
 * is held weakly and released by detach.
 */
package app.theme;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.ch.medicine.ui.dialog.DetailFeedbackDialog;
import com.ch.medicine.ui.dialog.SetTextSizeBottomDialog;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.lifecycle.LifecycleCallback;
import app.popup2.PopupDefaults;

public class ReaderSettings implements LifecycleCallback {
    // -200 marks a value not yet read from storage
    public static int textSize = -200;
    /**
     * 100 means day and -100 means night; any loaded value other than -100 counts as day.
     */
    public static int dayThemeFlag = -200;
    public final WeakReference<AppCompatActivity> activityRef;
    public ReaderSettingsListener listener;
    public SetTextSizeBottomDialog textSizeDialog;
    public DetailFeedbackDialog feedbackDialog;

    public interface ReaderSettingsListener {
        void onTextSizeChanged(int sizeLevel);

        void onFeedback(String title, String content);
    }

    public ReaderSettings(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static int getTextSize() {
        if (textSize == -200) {
            // Only the first call reads MMKV, with level 2 as the default; later calls return the
            // cached field.
            textSize = MMKV.defaultMMKV().getInt("textSize", 2);
        }
        return textSize;
    }

    public static boolean isDayTheme() {
        if (dayThemeFlag == -200) {
            dayThemeFlag = MMKV.defaultMMKV().getInt("isDayTheme", 100);
        }
        return dayThemeFlag != -100;
    }

    public static boolean toggleDayTheme() {
        // Flips the flag, saves it, and returns the new state, so leaving day stores -100 and
        // returns false.
        if (isDayTheme()) {
            dayThemeFlag = -100;
        } else {
            dayThemeFlag = 100;
        }
        MMKV.defaultMMKV().putInt("isDayTheme", dayThemeFlag);
        return isDayTheme();
    }

    private void setTextSize(int sizeLevel) {
        // The static field is set before saving, so getTextSize returns the new level without
        // rereading MMKV.
        textSize = sizeLevel;
        MMKV.defaultMMKV().putInt("textSize", textSize);
        if (listener != null) {
            listener.onTextSizeChanged(sizeLevel);
        }
    }

    private void onFeedbackSubmit(String title, String content) {
        // 处理反馈提交
        if (listener != null) {
            listener.onFeedback(title, content);
        }
    }

    public void setListener(ReaderSettingsListener listener) {this.listener = listener;}

    public void showTextSizeDialog() {
        // Built on first use only, so its callback is attached once and kept across shows.
        if (textSizeDialog == null) {
            textSizeDialog = new SetTextSizeBottomDialog(activityRef.get());
            textSizeDialog.setCallback(sizeLevel -> setTextSize(sizeLevel));
        }
        // Reads through getTextSize so the stored or default level is loaded first.
        textSizeDialog.setTextSize(getTextSize());
        textSizeDialog.setTheme(isDayTheme());
        // The navigation bar matches the theme: white by day, dark grey otherwise.
        int color = isDayTheme() ? Color.WHITE : Color.parseColor("#2d2d2d");

        new PopupDefaults.PopupBuilder(activityRef.get())
                .setNavigationBarColor(color)
                .applyTo(textSizeDialog)
                .show();
    }

    public void showFeedbackDialog() {
        if (feedbackDialog == null) {
            feedbackDialog = new DetailFeedbackDialog(activityRef.get());
            feedbackDialog.setCallback((title, content) -> onFeedbackSubmit(title, content));
        }
        feedbackDialog.setTheme(isDayTheme());
        int color = isDayTheme() ? Color.WHITE : Color.parseColor("#2d2d2d");

        new PopupDefaults.PopupBuilder(activityRef.get())
                .setHasShadowBg(false)
                .setNavigationBarColor(color)
                .applyTo(feedbackDialog)
                .show();
    }

    @Override
    public void detach() {
        // Only the activity reference is cleared; the listener and both dialogs stay assigned.
        activityRef.clear();
    }
}
