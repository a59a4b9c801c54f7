/*
 * Loading box built in code: a centered square holds an indeterminate spinner above a message
 * line, and the dialog uses the Loading style. Callers show it through setMessage or showMessage.
 * Both set the text and then call show, so each text update also makes sure the dialog is visible.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalbelia.basemodule.BaseDialog;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.LazyUtils;

/**
 * 说明：加载等待框
 */
public class LoadingDialog extends BaseDialog {
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading);
        buildLayout();
    }

    /**
     * canBack decides whether back can close the dialog, replacing the cancelable true set in
     * buildLayout.
     */
    public void showMessage(String msg, boolean canBack) {
        setCancelable(canBack);
        setMessage(msg);
    }

    public final void buildLayout() {
        // size comes from LazyUtils.dp2px for 40. The box is size*3 square and the spinner is size
        // by size, so a size of 120 px gives a 360 px box with a 120 px spinner.
        int size = LazyUtils.dp2px(getContext(), 40.0F);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout baseLayout = new LinearLayout(getContext());
        baseLayout.setLayoutParams(new LinearLayout.LayoutParams(size * 3, size * 3));
        baseLayout.setOrientation(LinearLayout.VERTICAL);
        baseLayout.setGravity(Gravity.CENTER);
        baseLayout.setBackgroundResource(R.drawable.bg_loading);
        // This padding and the 40 top padding on the message are raw pixels, while setTextSize(12)
        // is in sp.
        baseLayout.setPadding(8, 8, 8, 8);

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setLayoutParams(
                new ViewGroup.LayoutParams(size, size));
        progressBar.setIndeterminate(true);
        baseLayout.addView(progressBar);

        messageView = new TextView(getContext());
        messageView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView.setTextColor(Color.BLACK);
        messageView.setTextSize(12);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, 40, 0, 0);
        baseLayout.addView(messageView);

        layout.addView(baseLayout);
        setContentView(layout);
        // By default back may cancel the dialog but outside touches never do.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String msg) {
        this.messageView.setText(msg);
        this.show();
    }
}
