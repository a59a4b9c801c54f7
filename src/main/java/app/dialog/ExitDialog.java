/*
 * Full-screen confirmation dialog that inflates base_dialog_exit in its constructor and wires two
 * buttons: the exit button ends the app through BaseApplication.exitApp, and the cancel button
 * dismisses the dialog. Gravity, animation, size and background are applied to the window in show,
 * after the dialog is shown. Back presses and outside touches are both turned off there, so only
 * the two buttons close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseApplication;
import com.dalbelia.basemodule.R;

public class ExitDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public TextView exitButton;
    public TextView cancelButton;

    public ExitDialog(@NonNull Context context) {
        // A theme id of 0 lets Dialog use its default dialog theme.
        this(context, 0);
    }

    public ExitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // The window is configured after super.show so the settings act on the window being
        // displayed. MATCH_PARENT with a clear background lets the inflated layout fill the whole
        // screen.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.TopInputTopOutput);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void initViews() {
        setContentView(R.layout.base_dialog_exit);
        // 初始化控件
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        exitButton = findViewById(R.id.tvBtnExit);
        cancelButton = findViewById(R.id.tvBtnCancel);

        exitButton.setOnClickListener(v -> onExitClick(v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    public static void onExitClick(View v) {
        // 关闭应用
        BaseApplication.exitApp();
    }

    private void onCancelClick(View v) {
        // 消失弹窗
        dismiss();
    }
}
