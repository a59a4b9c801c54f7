/*
 * A centred popup asks the user to confirm account deletion. Its delete button counts down from 10
 * and acts only once the count has run out and the agreement checkbox is ticked. onShow resets the
 * counter and schedules a CountdownTask every second on the dialog's Timer thread. That task
 * updates the button through the owning Activity's runOnUiThread. Both buttons share one debounced
 * listener that forwards to DeleteCallback, and onDestroy cancels the timer and drops the binding,
 * callback and listener.
 */
package com.kb.login.dialog;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.kb.vipcenter_module.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import databinding.DialogDeleteAccountBinding;

import app.ui.util.ScreenSizeHelper;

import app.dialog.DebouncedClickListener;

/**
 * @desc 注销用户二次确认弹窗
 */
public class DeleteAccountDialog extends CenterPopupView {
    /**
     * Held weakly and used only to post button updates from the timer thread onto the UI thread.
     */
    public WeakReference<Activity> activityRef;
    public DialogDeleteAccountBinding binding;
    /**
     * Trace: the tick at 0 s shows 10 and leaves 9, and the tick at 9 s shows 1 and leaves 0. From
     * then on confirmDeletion accepts. The tick at 10 s shows the confirm label and leaves -1.
     */
    public int remainingSeconds = 10;
    /**
     * There is one Timer per dialog, cancelled only in onDestroy. Scheduling on it after that
     * throws IllegalStateException, so onShow must not run after destroy.
     */
    public final Timer timer = new Timer();
    public CountdownTask countdownTask;

    public DeleteCallback callback;
    public View.OnClickListener multiClickListener;

    public interface DeleteCallback {
        void onConfirm();

        void onCancel();

        void showError(String errorText);
    }

    public DeleteAccountDialog(@NonNull Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_account;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public int getPopupWidth() {
        // The cast truncates: an available width of 1080 px gives 864 px.
        return (int) (ScreenSizeHelper.getAvailableScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogDeleteAccountBinding.bind(getPopupImplView());
        // One listener instance serves both buttons; the clicked view's identity decides the
        // action.
        binding.tvCancel.setOnClickListener(getMultiClickListener());
        binding.tvLogoff.setOnClickListener(getMultiClickListener());
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each onShow restarts the countdown from 10. Cancelling the old task keeps two tasks from
        // decrementing the same counter.
        remainingSeconds = 10;
        setTvLogoffBtn(remainingSeconds);
        // 取消之前的任务
        if (countdownTask != null) {
            // TimerTask.cancel only stops that task; the shared Timer stays usable for the new
            // one.
            countdownTask.cancel();
        }
        // 创建新的任务
        countdownTask = new CountdownTask(this);
        // A delay of 0 makes the first tick run at once.
        timer.schedule(countdownTask, 0, 1000); // 每秒钟执行一次
    }

    private View.OnClickListener getMultiClickListener() {
        if (multiClickListener == null) {
            multiClickListener = new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // With no callback set, taps on both buttons are ignored, and cancel does not
                    // stop the countdown either.
                    if (callback != null) {
                        if (v == binding.tvCancel) {
                            if (countdownTask != null) {
                                countdownTask.cancel();
                            }
                            // The dialog does not dismiss itself on cancel; onCancel receives
                            // control.
                            callback.onCancel();
                        } else if (v == binding.tvLogoff) {
                            confirmDeletion();
                        }
                    }
                }
            };
        }
        return multiClickListener;
    }

    public final void confirmDeletion() {
        // Taps before the countdown runs out are ignored without feedback.
        if (remainingSeconds <= 0) {
            if (binding.cbAgree.isChecked()) {
                // The dialog is dismissed before onConfirm runs.
                dismiss();
                callback.onConfirm();
            } else {
                callback.showError(getContext().getString(R.string.delete_account_dialog_hint_input_checkbox));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
        binding = null;
        timer.cancel(); // 停止定时器
        countdownTask = null;
        multiClickListener = null;
        activityRef.clear();
    }

    public static class CountdownTask extends TimerTask {
        public final WeakReference<DeleteAccountDialog> dialogRef;

        public CountdownTask(DeleteAccountDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            // Once the dialog has been collected, each tick does nothing, but the task stays
            // scheduled until the Timer is cancelled.
            if (dialogRef.get() != null) {
                // 先显示当前秒数，再递减
                dialogRef.get().setTvLogoffBtn(dialogRef.get().remainingSeconds--);
                // After the tick that shows 0, the value is -1 and the task stops itself.
                if (dialogRef.get().remainingSeconds < 0) {
                    cancel();
                }
            }
        }
    }

    private void setTvLogoffBtn(int remainingSeconds) {
        if (binding != null) {
            String text;
            if (remainingSeconds <= 0) {
                text = getContext().getString(R.string.delete_account_dialog_confirm);
            } else {
                text = getContext().getString(R.string.delete_account_dialog_time, remainingSeconds);
            }

            // onShow calls this on the main thread and CountdownTask calls it on the Timer thread;
            // only the Timer-thread call is posted.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 确保在主线程中执行UI操作
                Activity activity = activityRef.get();
                if (activity != null) {
                    // If the activity is gone, the update is dropped.
                    activity.runOnUiThread(() -> setButtonText(text));
                }
            } else {
                binding.tvLogoff.setText(text);
            }
        }
    }

    private void setButtonText(String text) {
        // Re-checked because onDestroy may clear binding between posting and running.
        if (binding != null) {
            binding.tvLogoff.setText(text);
        }
    }
}
