/*
 * Downloads a URL into a local file with OkHttp and reports byte progress and a final result to a
 * listener, and also saves bitmaps as PNG, dumps camera image bytes, creates files and copies
 * files. A download first checks the task's raw URL, then either finishes at once for a path under
 * external storage or enqueues an HTTP call. That call's response handler uses createFile to
 * prepare the target before streaming into it. Every download outcome, success or failure, reaches
 * the listener once through onFinished.
 */
package com.dalbelia.basemodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileUtils2 {

    /**
     * Process-wide task lists shared by every caller; ArrayList has no internal locking, so access
     * from several threads must be coordinated outside.
     */
    public static final List<DownloadTask> pendingTasks = new ArrayList<>();
    public static final List<DownloadTask> finishedTasks = new ArrayList<>();

    public static String getDownloadDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Early returns call the listener synchronously on the caller's thread; network results arrive
     * later on an OkHttp worker thread, so listener code must not assume the UI thread.
     */
    public static void download(@NonNull DownloadTask task, DownloadListener listener) {
        LongLogUtils.logNoop("开始下载：" + task.getUrl());
        // urlOf returns the raw field, so a null URL and an empty one both end here instead of
        // failing inside the request builder.
        if (TextUtils.isEmpty(DownloadTask.urlOf(task))) {
            listener.onFinished(false, "下载地址为空", null, task);
            return;
        }
        // A URL that begins with the external storage root, such as R + "/a.apk" when the root is
        // R, is taken as an already downloaded file and handed back without any network access.
        if (DownloadTask.urlOf(task).startsWith(getExternalStoragePath())) {
            // 已经下载完成
            listener.onFinished(true, "", new File(DownloadTask.urlOf(task)), task);
            return;
        }
        // 走下载
        OkHttpClient httpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(DownloadTask.urlOf(task)).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                listener.onFinished(false, "下载失败", null, task);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // This runs before the status check, so the parent folders exist and any previous
                // file at the path is replaced by an empty one even if the response then fails.
                createFile(task.getPath(), true);
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onFinished(false, "下载失败", null, task);
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        listener.onFinished(false, "下载文件为空", null, task);
                        return;
                    }
                    inputStream = body.byteStream();
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported, only the final result.
                    long contentLength = body.contentLength();
                    File file = new File(task.getPath());
                    fileOutputStream = new FileOutputStream(file);
                    byte[] b = new byte[2048];
                    long tempSum = 0;
                    int len;
                    while ((len = inputStream.read(b)) != -1) {
                        fileOutputStream.write(b, 0, len);
                        tempSum += len;
                        if (contentLength > 0) {
                            // Float division keeps the fraction before scaling: 1024 of 4096 bytes
                            // gives 0.25 * 100 = 25. With 2048-byte chunks, several reads can
                            // report the same percentage.
                            int progress = (int) (1.0f * tempSum / contentLength * 100);
                            listener.onProgress(progress);
                        }
                    }
                    fileOutputStream.flush();
                    listener.onFinished(true, "", file, task);
                } catch (Exception e) {
                    // getMessage can be null, so listeners must accept a null error text.
                    listener.onFinished(false, e.getMessage(), null, task);
                } finally {
                    // Close errors are ignored because onFinished has already reported the outcome
                    // by this point.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        createFile(path, true);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates missing parent folders. An existing file is kept when allowCover is false; otherwise
     * it is deleted and recreated empty. Failures are only logged, so callers get no signal.
     */
    public static void createFile(String path, boolean allowCover) {
        File file = new File(path);
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            if (!parentFile.exists()) {
                boolean isMkdirs = parentFile.mkdirs();
                LongLogUtils.logError("创建父文件夹 ---> " + parentFile.getAbsolutePath() + " --> " + isMkdirs);
            }
        }
        if (file.exists()) {
            if (!allowCover) {
                LongLogUtils.logError("文件已存在，不再重复创建 ---> " + file.getAbsolutePath());
                return;
            }
            boolean delete = file.delete();
            LongLogUtils.logError("删除文件 ---> " + file.getAbsolutePath() + " --> " + delete);
        }
        try {
            boolean result = file.createNewFile();
            LongLogUtils.logError("创建新文件 ---> " + file.getAbsolutePath() + " --> " + result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only plane 0 is written; for a JPEG reader that plane holds the whole encoded picture. The
     * image is closed on both the success and the IOException path so the reader can reuse its
     * buffer.
     */
    public static boolean saveImage(ImageReader reader, String path) {
        Image image = reader.acquireLatestImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        try {
            LongLogUtils.logNoop("拍照保存地址：" + path);
            File file = new File(path);
            if (file.exists()) {
                LongLogUtils.logNoop("文件已存在,删除：" + file.delete());
            }
            LongLogUtils.logNoop("新建文件：" + file.createNewFile());
            try (FileOutputStream fos = new FileOutputStream(file);
                 FileChannel channel = fos.getChannel()) {
                // Writes the bytes from the buffer's position to its limit.
                channel.write(buffer);
            }
            image.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        image.close();
        return false;
    }


    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Returns false when the source is missing, is a directory or cannot be read, and overwrites
     * any existing destination. Unlike the other writers here, it does not create the
     * destination's parent folders.
     */
    public static boolean copyFile(String sourceFilePath, String newFilePath) {
        try {
            File oldFile = new File(sourceFilePath);
            if (!oldFile.exists()) {
                return false;
            }
            if (!oldFile.isFile()) {
                return false;
            }
            if (!oldFile.canRead()) {
                return false;
            }
            // 文件存在时
            try (FileInputStream fileInputStream = new FileInputStream(sourceFilePath);
                 FileOutputStream fileOutputStream = new FileOutputStream(newFilePath)) {
                byte[] b = new byte[1024];
                int len;
                while ((len = fileInputStream.read(b)) != -1) {
                    fileOutputStream.write(b, 0, len);
                }
                fileOutputStream.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The getters turn null into an empty string, while urlOf exposes the raw field so that
     * download can tell null apart from a real URL.
     */
    public static class DownloadTask {
        public String url;
        public String path;

        public DownloadTask(String url, String path) {
            this.url = url;
            this.path = path;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getPath() {
            return path == null ? "" : path;
        }

        public static String urlOf(DownloadTask task) {
            return task.url;
        }
    }

    public interface DownloadListener {
        void onProgress(int progress);

        /**
         * file is non-null only when isSuccess is true; errorMsg is empty on success.
         */
        void onFinished(boolean isSuccess, String errorMsg, File file, DownloadTask task);
    }
}
