/*
 * Asks for Android runtime permissions through XXPermissions, shows a tip dialog explaining why
 * while the system request is open, and sends the user to the settings page once permissions have
 * been refused. checkAndRequestPermissions is the usual entry point: it drops granted permissions,
 * then either opens the settings prompt or hands off to requestPermissions. A refusal is
 * remembered by storing the permission's title as a key in UserCache, and both entry points count
 * those keys to choose their path. The static tipShowing and tipDialog are shared by every
 * request, so at most one tip dialog is tracked at a time.
 */
package com.dalbelia.basemodule.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalbelia.basemodule.BaseApplication;

import app.dialog.PermissionTipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Set to true when a tip dialog opens; while true, a later request shows no tip. It is set
     * back to false only when the grant or deny handler finds the dialog still showing.
     */
    public static boolean tipShowing;
    /**
     * The tip dialog of the latest request; the grant and deny handlers dismiss it and then clear
     * it to null.
     */
    public static PermissionTipDialog tipDialog;

    /**
     * 最近一次权限弹窗
     */
    public static PermissionTipDialog getTipDialog() {
        return tipDialog;
    }

    /**
     * 最近一次权限弹窗
     */
    public static PermissionTipDialog setTipDialog(PermissionTipDialog tipDialog) {
        PermissionHelper.tipDialog = tipDialog;
        return PermissionHelper.tipDialog;
    }

    /**
     * 权限提示弹窗是否已显示
     */
    public static boolean isTipShowing() {
        return tipShowing;
    }

    /**
     * 设置权限提示弹窗是否已显示
     */
    public static boolean setTipShowing(boolean tipShowing) {
        PermissionHelper.tipShowing = tipShowing;
        return PermissionHelper.tipShowing;
    }

    // 权限回调接口
    public interface PermissionCallback {
        void callback(boolean isSuccess);
    }

    /**
     * Pairs a permission with the title and description shown in the tip dialog. The title is also
     * the UserCache key that flags the permission as refused, so permissions with the same title
     * share one flag.
     */
    public static class PermissionMessage {
        public String permission;
        public String title;
        public String description;

        public PermissionMessage(String permission) {
            this.permission = permission;
            // All three storage permissions get the same title, so refusing any one of them flags
            // the others too. A permission not listed here gets an empty title and description.
            switch (permission) {
                case "android.permission.ACCESS_FINE_LOCATION":
                    title = "位置权限使用说明";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取位置权限，用于获取相机WiFi信息来显示可连接的相机WiFi名称";
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    title = "存储权限使用说明";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取存储权限，用于存储文档或照片，以及读取设备中的文档或照片等相关功能";
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    title = "存储权限使用说明";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取存储权限，用于存储文档或照片，以及读取设备中的文档或照片等相关功能";
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                    title = "照片文件";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取存储权限，用于读取本机照片等相关功能";
                    break;
                case "android.permission.READ_MEDIA_VIDEO":
                    title = "视频文件";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取存储权限，用于读取本机视频文件等相关功能";
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    title = "音频文件";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取存储权限，用于读取本机音频文件等相关功能";
                    break;
                case "android.permission.CAMERA":
                    title = "相机权限使用说明";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取相机权限，用于拍摄照片、在线客服等相关功能";
                    break;
                case "android.permission.RECORD_AUDIO":
                    title = "麦克风权限使用说明";
                    description = LazyUtils.getAppName(BaseApplication.getInstance()) + "申请向您获取麦克风权限，用于通过语音方式联系在线客服，获取后，在线客服中的语音功能才能正常使用";
                    break;
                default:
                    title = "";
                    description = "";
                    break;
            }
        }

        /**
         * With caller-supplied text, the refusal flag follows the title passed in, not the
         * permission.
         */
        public PermissionMessage(String permission, String title, String description) {
            this.permission = permission;
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getPermission() {
            return permission;
        }

        public String getDescription() {
            return description;
        }
    }


    /**
     * 申请权限
     *
     * @param permissionCallback 回调
     */
    public static void requestPermissions(Activity activity, PermissionCallback permissionCallback,
                                           List<PermissionMessage> messages, String... permission) {
        // The interceptor runs just before the system dialog opens and shows the tip. The result
        // is then delivered through onGranted and onDenied, which also close the tip.
        XXPermissions.with(activity)
                // 申请权限
                .permission(permission)
                .interceptor(new IPermissionInterceptor() {
                    @Override
                    public void launchPermissionRequest(@NonNull Activity requestActivity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
                        // Counts how many of the messages are already flagged as refused. For
                        // example, with camera and microphone where only camera is flagged, count
                        // is 1 of 2, so the tip is still shown.
                        int count = 0;
                        for (int i = 0; i < messages.size(); i++) {
                            if (UserCache.containsKey(messages.get(i).getTitle())) {
                                //已拒绝标志
                                count++;
                            }
                        }
                        if (count != messages.size() && !isTipShowing()) {
                            setTipShowing(true);
                            // A leftover dialog from an earlier request is dismissed first, so two
                            // tips never stack.
                            if (getTipDialog() != null && getTipDialog().isShowing()) {
                                getTipDialog().dismiss();
                                LongLogUtils.logNoop("permissionTipDialog---关闭");
                            }
                            // The dialog's isAllow result is ignored, so the tip only explains and
                            // does not gate the request.
                            setTipDialog(new PermissionTipDialog(activity, isAllow -> {

                            }, messages));
                            getTipDialog().show();
                            LongLogUtils.logNoop("permissionTipDialog---显示");
                        }
                        // Runs whether or not a tip was shown; without it the system permission
                        // request never opens.
                        IPermissionInterceptor.super.launchPermissionRequest(requestActivity, allPermissions, callback);

                    }
                })
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // all is false after a partial grant, so the caller hears false in that
                        // case.
                        if (permissionCallback != null) {
                            permissionCallback.callback(all);
                        }
                        if (getTipDialog() != null && getTipDialog().isShowing()) {
                            getTipDialog().dismiss();
                            setTipShowing(false);
                            LongLogUtils.logNoop("permissionTipDialog---关闭");
                        }
                        setTipDialog(null);


                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Built from the permissions that were just refused, for the settings
                        // prompt below.
                        String message = buildPermissionMessage(permissions);
                        if (permissions != null && permissions.size() > 0) {
                            for (String permission : permissions) {
                                // Flags the title of each refused permission, so later calls count
                                // it as refused and go to the settings prompt instead of asking
                                // again.
                                PermissionMessage message1 = new PermissionMessage(permission);
                                //已拒绝标志
                                UserCache.putBoolean(message1.getTitle(), true);
                                UserCache.getBoolean("automatic", true);
                            }
                        }
                        // never means permanently denied, so the user is offered the settings
                        // page. Removing "使用说明" turns the titles into plain names, for example
                        // "位置权限、相机权限". When never is false and nothing was granted, the caller is
                        // told here; after a partial grant, onGranted has told it.
                        if (never) {
                            message = message.replaceAll("使用说明", "");
                            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                    .setCancelable(false)
                                    .setTitle("提示:")
                                    .setMessage("为了您的正常使用,是否前往设置页打开" + message)
                                    .setPositiveButton("确定", (dialog, which) -> PermissionHelper.openPermissionSettings(activity, permissions, dialog, which))
                                    .setNegativeButton("取消", (dialog, which) -> PermissionHelper.onCancelClicked(permissionCallback, dialog, which))
                                    .show();
                            // AlertDialog.getButton returns null until the dialog is shown, so the
                            // buttons are coloured only after show().
                            Button btn_no = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            btn_no.setTextColor(Color.parseColor("#0081FF"));
                            Button btn_yes = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            btn_yes.setTextColor(Color.parseColor("#0081FF"));
                        } else if (permissionCallback != null && permissions.size() == permission.length) {
                            permissionCallback.callback(false);
                        }
                        if (getTipDialog() != null && getTipDialog().isShowing()) {
                            getTipDialog().dismiss();
                            setTipShowing(false);
                            LongLogUtils.logNoop("permissionTipDialog---关闭");
                        }
                        setTipDialog(null);
                    }
                });
    }

    /**
     * Cancelling the settings prompt reports failure to the caller.
     */
    public static void onCancelClicked(PermissionCallback permissionCallback, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (permissionCallback != null) {
            permissionCallback.callback(false);
        }
    }

    /**
     * dialog and which are unused and only match the button listener's signature. The caller's
     * callback is not called on this path.
     */
    public static void openPermissionSettings(Activity activity, List<String> permissions, DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }

    /**
     * Array form, used by checkAndRequestPermissions to pass every permission it was given.
     */
    public static void openPermissionSettings(Activity activity, String[] permissions, DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }

    //未授权的权限都曾被拒绝时引导前往设置页，否则申请权限
    public static void checkAndRequestPermissions(Activity activity, PermissionCallback permissionCallback, List<PermissionMessage> messages) {
        // Keeps only the permissions not yet granted; if none are left, the caller gets true at
        // once.
        List<PermissionMessage> mPermissions = new ArrayList<>();
        for (PermissionMessage msg : messages) {
            if (!XXPermissions.isGranted(activity, msg.getPermission())) {
                mPermissions.add(msg);
            }
        }
        if (mPermissions.size() == 0) {
            //已授权所有权限
            LongLogUtils.logNoop("已拥有权限全部权限");
            if (permissionCallback != null) {
                permissionCallback.callback(true);
            }
            return;
        }
        // get() below runs while the activity parameter still holds a strong reference, so it
        // returns that activity.
        WeakReference<Activity> mReference = new WeakReference<Activity>(activity);


        // array_permission takes every message's permission, granted or not, while list_msg takes
        // only the missing ones. The settings page and the request get the full set, but the
        // prompt text names only what is missing. contains matches these same objects because
        // PermissionMessage does not override equals.
        String[] array_permission = new String[messages.size()];
        List<String> list_msg = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            array_permission[i] = messages.get(i).getPermission();
            if (mPermissions.contains(messages.get(i))) {
                list_msg.add(messages.get(i).getPermission());
            }
        }

        // Counts the missing permissions whose title is flagged as refused. For example, storage
        // and camera are missing and only storage is flagged: counter is 1 of 2, so the
        // permissions are requested again.
        int counter = 0;
        for (int i = 0; i < mPermissions.size(); i++) {
            if (UserCache.containsKey(mPermissions.get(i).getTitle())) {
                //已拒绝标志
                counter++;
            }
        }

        // Every missing permission was refused before, so the settings page is offered instead of
        // asking again.
        if (counter == mPermissions.size()) {
            String message = buildPermissionMessage(list_msg).replaceAll("使用说明", "");
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("提示:")
                    .setMessage("为了您的正常使用,是否前往设置页打开" + message)
                    .setPositiveButton("确定", (dialog, which) -> PermissionHelper.openPermissionSettings(activity, array_permission, dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> PermissionHelper.onCancelClicked(permissionCallback, dialog, which))
                    .show();
            Button btn_no = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btn_no.setTextColor(Color.parseColor("#0081FF"));
            Button btn_yes = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btn_yes.setTextColor(Color.parseColor("#0081FF"));
        } else {
            // Only the missing messages feed the tip and the refusal count, but the request gets
            // the full array.
            PermissionHelper.requestPermissions(mReference.get(), permissionCallback, mPermissions, array_permission);
        }
    }


    /**
     * Joins the distinct titles of the given permissions with "、", keeping first-seen order. For
     * example, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and CAMERA give "存储权限使用说明、相机权限使用说明".
     * A null or empty list gives an empty string.
     */
    public static String buildPermissionMessage(List<String> permissions) {
        StringBuilder result = new StringBuilder();

        if (permissions != null && permissions.size() > 0) {
            List<String> titles = new ArrayList<>();
            for (String permission : permissions) {
                PermissionMessage message = new PermissionMessage(permission);
                titles.add(message.getTitle());
            }
            // 去除重复的标题
            for (int i = 0; i < titles.size(); i++) {
                // j walks down from the end, so removing index j never shifts an index that is
                // still to be checked.
                for (int j = titles.size() - 1; j > i; j--) {
                    if (titles.get(i).equals(titles.get(j))) {
                        titles.remove(j);
                    }
                }
            }
            // The separator goes before every title except the first, so the result has no leading
            // or trailing "、".
            for (int i = 0; i < titles.size(); i++) {
                if (i > 0) {
                    result.append("、");
                }
                result.append(titles.get(i));
            }
        }
        return result.toString();
    }
}
