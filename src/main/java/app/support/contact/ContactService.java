/*
 * Static helpers for the support contact options. contactWechat copies the configured WeChat ID to
 * the clipboard, confirms with a toast and then opens WeChat. callService dials the configured
 * phone number. Both read ContactConfig and show a string-resource toast instead of acting when
 * the value is empty.
 */
package app.support.contact;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import config.ContactConfig;

import com.ch.medicine.R;
import com.dalbelia.basemodule.utils.ToastUtils2;

import app.ui.util.ListUtils;
import app.ui.util.PhoneDialer;

public class ContactService {
    /**
     * 复制微信号到剪切板
     */
    public static void contactWechat(Context context) {
        // An empty ID only shows a hint: nothing is copied and WeChat is not opened.
        if (TextUtils.isEmpty(ContactConfig.weiXin)) {
            ToastUtils2.showToastRes(R.string.contact_kf_fun_hint_empty_wx);
        } else {
            ListUtils.copyToClipboard(context, ContactConfig.weiXin);
            ToastUtils2.showToastRes(R.string.contact_kf_fun_hint_copy_wx);
            // Opens WeChat after copying, so the ID is ready to paste there.
            launchWechat(context);
        }
    }

    /**
     * 启动微信app
     */
    public static void launchWechat(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils2.showToast(context.getString(R.string.contact_kf_fun_hint_not_wx_app));
        }
    }

    public static void callService(Context context) {
        if (TextUtils.isEmpty(ContactConfig.tel)) {
            ToastUtils2.showToastRes(R.string.contact_kf_fun_hint_empty_phone);
            return;
        }

        try {
            PhoneDialer.dialPhone(context, ContactConfig.tel);
        } catch (Exception e) {
            ToastUtils2.showToastRes(R.string.contact_kf_fun_hint_empty_phone);
        }
    }
}
