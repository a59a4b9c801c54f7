/*
 * Shows a centered popup with a content text and cancel and confirm buttons. The caller sets the
 * texts, the callback and showCancel, then shows the dialog; onCreate binds the layout, puts one
 * debounced listener on both buttons and applies the settings. A click is routed by comparing the
 * clicked view with the bound buttons, and the callback receives the dialog itself so it can act
 * on it.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ch.medicine.R;

import app.binding2.DialogCommonHintBinding;

import app.dialog.DebouncedClickListener;

/**
 * Text, callback and showCancel are copied to the views only in onCreate. Setters called after
 * that have no visible effect.
 */
public class CommonHintDialog extends CenterPopupView {
    public interface Callback2 {
        void onConfirm(CommonHintDialog dialog);
        void onCancel(CommonHintDialog dialog);
    }

    public String contentText;
    public String cancelText;
    public String confirmText;
    public boolean showCancel = true;
    public Callback2 callback;
    public DialogCommonHintBinding binding;
    public DebouncedClickListener clickListener;

    public CommonHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_hint;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; the listener already set on both buttons stays attached to
        // them.
        clickListener = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCommonHintBinding.bind(getPopupImplView());
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The callback is read when the click arrives, so a callback set after onCreate is
                // still used; with no callback, clicks do nothing.
                if (callback != null) {
                    if (view == binding.confirmButton) {
                        callback.onConfirm(CommonHintDialog.this);
                    } else if (view == binding.cancelButton) {
                        callback.onCancel(CommonHintDialog.this);
                    }
                }
            }
        };
        binding.cancelButton.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        // A null text keeps whatever the layout defines, while an empty string replaces it with
        // empty text.
        if (contentText != null) {
            binding.contentText.setText(contentText);
        }
        if (cancelText != null) {
            binding.cancelButton.setText(cancelText);
        }
        if (confirmText != null) {
            binding.confirmButton.setText(confirmText);
        }
        // onCreate only ever hides the button; with showCancel true, the layout's own visibility
        // stays as it is.
        if (!showCancel) {
            binding.cancelButton.setVisibility(View.GONE);
        }
    }


    public void setContent(String content) {
       this.contentText = content;
    }

    public void setCancel(String cancel) {
        this.cancelText = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirmText = confirm;
    }

    public void setListener(Callback2 callback) {
        this.callback = callback;
    }

    public void setShowCancelBtn(boolean show) {
        this.showCancel = show;
    }
}
