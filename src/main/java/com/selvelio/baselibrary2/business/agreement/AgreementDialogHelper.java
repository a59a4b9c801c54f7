/*
 * Shows the consent dialog only when AgreementStore does not yet record agreement. On confirm the
 * agreement is stored first, and the caller's onConfirm runs after the dismiss completes. On
 * cancel the dismiss starts and onCancel runs right away. Back press, outside taps and dragging
 * are all disabled, so only the two buttons close the dialog.
 */
package com.selvelio.baselibrary2.business.agreement;

import android.content.Context;

import com.lxj.xpopup.XPopup;

import app.settings.AgreementStore;

/**
 * 隐私政策弹窗助手类
 */
public class AgreementDialogHelper {

    /**
     * 显示隐私政策弹窗
     *
     * @param context 上下文
     * @param callback 回调接口
     */
    public static void showDialog(Context context, AgreementDialog.Callback2 callback) {
        AgreementDialog dialog = new AgreementDialog(context);
        dialog.setCallback(new AgreementDialog.Callback2() {
            @Override
            public void onConfirm() {
                // Stored before closing, so later checkAndShow calls skip the dialog and confirm
                // immediately.
                AgreementStore.setUserAgreed();
                // 关闭弹窗，并执行回调
                dialog.dismissWith(() -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(context);
        // 配置弹窗参数并显示
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(false).offsetX(-1).asCustom(dialog).show();
    }

    /**
     * 检查用户是否已同意隐私政策，如果没有则显示弹窗
     *
     * @param context 上下文
     * @param callback 回调接口
     */
    public static void checkAndShow(Context context, AgreementDialog.Callback2 callback) {
        if (AgreementStore.isUserAgreed()) {
            // No dialog is shown and onConfirm runs at once; callback must be non-null here
            // because this path calls it without a check.
            callback.onConfirm();
        } else {
            showDialog(context, callback);
        }
    }
}
