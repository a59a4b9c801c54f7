/*
 * Downloads the user agreement or privacy policy HTML into the cache directory and shows it as
 * styled text in a TextView rather than a WebView. init chooses the URL from the isUseAgreement
 * extra and starts the download. The listener then reads the file as UTF-8 and strips head,
 * header, script and style blocks and inline style attributes. It posts showHtml to the UI thread
 * unless the activity is finishing. The static helpers only forward to instance methods, and
 * nothing is shown when the download fails.
 */
package com.selvelio.baselibrary2.business.agreement;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.binding2.AgreementBinding;
import app.settings.UrlConfig;
import app.ui.util.FileNameUtils;

import com.ch.medicine.R;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.FileUtils2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Agreement2Activity extends BaseViewBindingActivity<AgreementBinding> {

    @Override
    public void init() {
        Intent intent = getIntent();
        // A missing extra defaults to true, so the user agreement is shown;
        // AgreementActivity.start writes the same key.
        boolean isUserAgreement = intent.getBooleanExtra("isUseAgreement", true);

        // 设置返回按钮点击事件
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.titleBar.setTitle(isUserAgreement ? R.string.agreement_act_title_yhxy : R.string.agreement_act_title_yszc);
        // 加载数据
        String url;
        if (isUserAgreement) {
            url = UrlConfig.getUserAgreementUrl();
        } else {
            url = UrlConfig.getPrivacyUrl();
        }
        String fileName = FileNameUtils.getFileName(url, true);
        // Falls back to a fixed name per document when no name can be taken from the URL, so the
        // two documents still get separate cache files.
        if (fileName == null) {
            fileName = isUserAgreement ? "yhxy.html" : "yszc.html";
        }
        File outFile = new File(getCacheDir(), fileName);
        FileUtils2.download(new FileUtils2.DownloadTask(url, outFile.getAbsolutePath()), new FileUtils2.DownloadListener() {
            @Override
            public void onFinished(boolean success, String path, File file, FileUtils2.DownloadTask task) {
                // Reading and cleaning run on whatever thread calls this listener; only the
                // TextView update is posted with runOnUiThread.
                if (success) {
                    String content = readAgreementFile(file);
                    String html = cleanHtmlFor(Agreement2Activity.this, content);
                    if (!isFinishing()) {
                        runOnUiThread(() -> setHtmlFor(Agreement2Activity.this, html));
                    }
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 静态方法：显示HTML内容
     * @param activity 调用的Activity实例
     * @param html 要显示的HTML内容
     */
    public static void setHtmlFor(Agreement2Activity activity, String html) {
        activity.showHtml(html);
    }

    /**
     * 去除 HTML 中的特定标签和属性
     */
    public static String cleanHtmlFor(Agreement2Activity activity, String unprocessed) {
        return activity.stripUnwantedTags(unprocessed);
    }

    public final String stripUnwantedTags(String htmlContent) {
        // Each pattern uses the reluctant .*?, so a match ends at the first following closing tag.
        // Without DOTALL the dot stops at line breaks, which matters little here because
        // readTextFile has already joined all lines into one. The last pattern removes a style
        // attribute up to its next double quote.
        return htmlContent
                // 移除所有 head 标签
                .replaceAll("<head>.*?</head>", "")
                // 移除所有 header 标签
                .replaceAll("<header>.*?</header>", "")
                // 移除所有 script 标签
                .replaceAll("<script>.*?</script>", "")
                // 移除所有 style 标签
                .replaceAll("<style>.*?</style>", "")
                // 移除所有 style 属性
                .replaceAll("style=\".*?\"", "");
    }

    public final void showHtml(String html) {
        // Html.fromHtml(String, int) only exists from API 24 (Android 7.0); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 对于 Android 7.0 及以上版本
            binding.contentText.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            // 对于 Android 7.0 以下版本
            binding.contentText.setText(Html.fromHtml(html));
        }
    }

    public static String readAgreementFile(File file) {
        return readTextFile(file);
    }

    // 使用 InputStreamReader + UTF-8 编码读取文本文件
    public static String readTextFile(File file) {
        StringBuilder content = new StringBuilder();
        try {
            // 指定 UTF-8 编码读取
            InputStreamReader isr = new InputStreamReader(
                    new FileInputStream(file),
                    StandardCharsets.UTF_8
            );
            BufferedReader reader = new BufferedReader(isr);

            String line;
            // readLine drops line terminators and the lines are appended with nothing between
            // them, so a block that spanned several lines becomes one line for the patterns in
            // stripUnwantedTags.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            reader.close();

        } catch (Exception e) {
            // Any read error is only logged, and whatever was read so far is returned, which can
            // be an empty string.
            e.printStackTrace();
        }
        return content.toString();
    }


}
