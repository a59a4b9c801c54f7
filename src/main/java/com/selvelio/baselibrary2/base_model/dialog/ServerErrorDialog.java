/*
 * Shows a centred popup for server errors with four buttons. Exit and retry close the popup and
 * then notify the optional Callback2, while the phone and WeChat buttons hand off to
 * ContactService and leave it open. onCreate binds the inflated layout and attaches one shared
 * debounced listener to all four views. onDestroy clears the binding, listener and callback after
 * the base teardown. The width is 80% of the available screen width.
 */
package com.selvelio.baselibrary2.base_model.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.ch.medicine.R;

import app.ui.util.ScreenSizeHelper;

import app.dialog.DebouncedClickListener;

import app.support.contact.ContactService;

import app.binding2.ServerErrorDialogBinding;

/**
 * 描述 : 服务端错误弹出框
 */
public class ServerErrorDialog extends CenterPopupView {

    public Callback2 callback;
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public interface Callback2{
        void onConfirm();
        /**
         * 重试
         */
        void onCancel();
    }

    public ServerErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        // Example: an available width of 1080 px gives 1080 * 0.8f = 864.0, cast to 864.
        return (int) (ScreenSizeHelper.getAvailableScreenSize(getContext()).getWidth() * 0.8f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_server_error;
    }

    public ServerErrorDialogBinding binding;
    public @Nullable View.OnClickListener clickListener;

    /**
     * Creates the listener once and caches it in clickListener, so the four calls in onCreate
     * share one instance. A listener assigned to the public field before onCreate is used instead
     * of this default one.
     */
    private View.OnClickListener getOnClickListener() {
        return clickListener != null ? clickListener : (clickListener = new DebouncedClickListener() {
            // Buttons are matched by reference against the binding's views, so binding must
            // already be set when a click arrives.
            @Override
            public void onDebouncedClick(View v) {
                // Exit calls dismiss and then onConfirm. Retry calls dismiss and then onCancel. Either
                // way the callback may be null.
                if (v == binding.exitButton) {
                    dismiss();
                    if (callback != null){
                        callback.onConfirm();
                    }
                }else if (v == binding.retryButton){
                    dismiss();
                    if (callback != null){
                        callback.onCancel();
                    }
                }else if (v == binding.phoneButtonLayout){
                    // Unlike exit and retry, the contact actions do not dismiss, so the user can
                    // come back to the dialog.
                    ContactService.callService(getContext());
                }else if (v == binding.wxButtonLayout){
                    ContactService.contactWechat(getContext());
                }
            }
        });
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the dialog drops its own references.
        super.onDestroy();
        binding = null;
        clickListener = null;
        callback = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding comes before any listener is attached, because the listener compares clicked
        // views with binding fields.
        binding = ServerErrorDialogBinding.bind(getPopupImplView());

        binding.phoneButtonLayout.setOnClickListener(getOnClickListener());
        binding.wxButtonLayout.setOnClickListener(getOnClickListener());
        binding.exitButton.setOnClickListener(getOnClickListener());
        binding.retryButton.setOnClickListener(getOnClickListener());
    }
}
