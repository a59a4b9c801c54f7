/*
 * Shows a centered popup with a title, a content text and cancel and confirm buttons. Callers
 * chain the with* methods and setCallback before showing; onCreate binds the layout, attaches one
 * lazily created debounced listener to both buttons and copies the texts in. Clicks go to onCancel
 * or onConfirm by comparing the clicked view with the bound buttons. onDestroy drops the binding,
 * callback and listener together.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ch.medicine.R;
import com.dalbelia.basemodule.BaseApplication;

import app.binding2.DialogCommonHintTitleBinding;

import app.dialog.DebouncedClickListener;

import app.ui.util.ScreenSizeHelper;

/**
 * Title, content and button texts are copied to the views only in onCreate. The dialog is as wide
 * as getPopupWidth gives, not a fixed maximum.
 */
public class CommonHintTitleDialog extends CenterPopupView {
    public interface Callback2 {
        void onConfirm(CommonHintTitleDialog dialog);
        void onCancel(CommonHintTitleDialog dialog);
    }

    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    public Callback2 callback;
    public DialogCommonHintTitleBinding binding;
    public View.OnClickListener clickListener;

    public CommonHintTitleDialog(@NonNull Context context) {
        super(context);
    }

    private View.OnClickListener getOnClickListener() {
        // onCreate calls this twice, and the cached instance makes both buttons share one
        // listener; after onDestroy clears it, the next call builds a new one.
        if (clickListener != null) return clickListener;
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // onDestroy nulls callback together with binding, so this check runs first and
                // stops a late click from reading the null binding.
                if (callback != null) {
                    if (view == binding.cancelButton) {
                        callback.onCancel(CommonHintTitleDialog.this);
                    } else if (view == binding.confirmButton) {
                        callback.onConfirm(CommonHintTitleDialog.this);
                    }
                }
            }
        };
        return clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint_title;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    // 80% of the screen width
    @Override
    public int getPopupWidth() {
        // The result is truncated to an int: an available width of 1081 px gives 864.8, stored as
        // 864.
        return (int) (ScreenSizeHelper.getAvailableScreenSize(BaseApplication.getInstance()).getWidth() * 0.8f);
    }

    public CommonHintTitleDialog withTitle(String title) {
        this.title = title;
        // Each with* method returns this, so calls chain, as in new
        // CommonHintTitleDialog(context).withTitle("A").withContent("B").
        return this;
    }

    public CommonHintTitleDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public CommonHintTitleDialog withCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonHintTitleDialog withConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
        clickListener = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCommonHintTitleBinding.bind(getPopupImplView());
        binding.cancelButton.setOnClickListener(getOnClickListener());
        binding.confirmButton.setOnClickListener(getOnClickListener());
        if (title != null) {
            binding.titleText.setText(title);
        }
        if (cancelText != null) {
            binding.cancelButton.setText(cancelText);
        }
        if (confirmText != null) {
            binding.confirmButton.setText(confirmText);
        }
        // Unlike the other texts this is set without a null check, so a null content shows an
        // empty text in place of the layout's text.
        binding.contentText.setText(content);
    }

    public void setCallback(Callback2 callback) {
        // The callback is read at click time, so setting it after onCreate still works until
        // onDestroy clears it.
        this.callback = callback;
    }
}
