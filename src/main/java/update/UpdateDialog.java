/*
 * Shows an update prompt on the given activity and carries out whichever update path it chooses.
 * show() decides whether to prompt. startUpdate either hands off to a market app or downloads the
 * APK while a progress dialog tracks it. install() then opens the package installer on the
 * downloaded file. The prompt, progress dialog and download are held in fields so that release()
 * can close and stop them when the screen goes away.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalbelia.basemodule.utils.LazyUtils;
import com.selvelio.baselibrary2.base_model.entity.appconfiginfo.AppUpdateInfoBean;

import java.io.File;

import app.download.DownloadTask;
import app.market.MarketChooser;

/**
 * App update prompt. show() compares the offered version with the installed one; a newer version
 * opens a dialog that updates through the app market (upType 1) or downloads the APK and starts
 * its installation. A forced update (isBow) cannot be dismissed. Outcomes that need a message
 * (already up to date, download failed) go to the result listener.
 */
public class UpdateDialog {

    public interface ResultListener {
        void onResult(String message);
    }

    private final Activity activity;
    /**
     * Optional: messages are dropped while this is null, and release() clears it.
     */
    private ResultListener resultListener;
    /**
     * Kept so a second show() call can see a prompt already on screen and so release() can dismiss
     * it.
     */
    private AlertDialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Kept so release() can cancel its call.
     */
    private DownloadTask downloadTask;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void show(AppUpdateInfoBean info) {
        // Nothing is shown on an activity that is closing.
        if (activity.isFinishing()) {
            return;
        }
        // A newer version must have a strictly higher version code. For example, with 12 offered
        // and 12 installed, the user is told the app is current and no dialog appears. A null info
        // is treated the same way.
        if (info == null || info.getVersionCode() <= LazyUtils.getAppVersionCode(activity)) {
            notifyResult("当前已是最新版本");
            return;
        }
        // This stops a second prompt from stacking on one that is already showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getVersionName())
                .setMessage(info.getVersionMessage())
                .setCancelable(!info.isBow())
                .setPositiveButton("立即更新", (d, which) -> startUpdate(info));
        // A forced update gets no "later" button, so the only way forward is to update.
        if (!info.isBow()) {
            builder.setNegativeButton("以后再说", (d, which) -> d.dismiss());
        }
        dialog = builder.show();
        if (info.isBow()) {
            // The button's own listener, so a forced update keeps the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> startUpdate(info));
        }
    }

    private void startUpdate(AppUpdateInfoBean info) {
        // The market path never downloads anything. If openMarket returns false, the user is told
        // no market was found.
        if (info.isToMarketUp()) {
            if (!MarketChooser.openMarket(activity, activity.getPackageName())) {
                notifyResult("未找到可用的应用市场");
            }
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // The progress dialog cannot be cancelled, so it stays up until the download succeeds,
        // fails or release() dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.show();

        // The APK is stored under the cache directory in an "update" folder, named
        // package-versionCode.apk. Each offered version therefore gets its own file name.
        String dir = activity.getCacheDir().getAbsolutePath() + File.separator + "update";
        String fileName = activity.getPackageName() + "-" + info.getVersionCode() + ".apk";
        downloadTask = new DownloadTask(activity, new DownloadTask.DownloadListener() {
            @Override
            public void onFailure2() {
                // The progress dialog is closed before the message goes out, on failure as on
                // success.
                dismissProgress();
                notifyResult("下载失败，请稍后重试");
            }

            @Override
            public void onSuccess(File file) {
                dismissProgress();
                install(file);
            }

            @Override
            public void onProgress(int percent) {
                // Progress that arrives after dismissProgress or release has cleared the field is
                // ignored.
                if (progressDialog != null) {
                    progressDialog.setProgress(percent);
                }
            }
        });
        downloadTask.download(info.getDownloadPath(), dir, fileName);
    }

    private void install(File apk) {
        // The authority must match a FileProvider declared in the manifest whose paths include the
        // cache update folder. Otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK starts the installer in
        // a task of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so later progress updates
        // skip it.
        progressDialog = null;
    }

    private void notifyResult(String message) {
        if (resultListener != null) {
            resultListener.onResult(message);
        }
    }

    /** Closes the dialogs and stops a running download; null is ignored. */
    public static void release(UpdateDialog updateDialog) {
        if (updateDialog == null) {
            return;
        }
        if (updateDialog.dialog != null && updateDialog.dialog.isShowing()) {
            updateDialog.dialog.dismiss();
        }
        updateDialog.dismissProgress();
        // A task that has not started its call yet has nothing to cancel.
        if (updateDialog.downloadTask != null && updateDialog.downloadTask.call != null) {
            updateDialog.downloadTask.call.cancel();
        }
        updateDialog.downloadTask = null;
        // Clearing the listener keeps later callbacks from delivering messages to a released
        // screen.
        updateDialog.resultListener = null;
    }
}
