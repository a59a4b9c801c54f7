/*
 * Downloads a URL with OkHttp into a file under a cache directory and reports progress, success or
 * failure to a DownloadListener. download enqueues the call. onResponse resolves the target file
 * through getCacheFile, then writeBody hands off to writeToFile, which streams the body and calls
 * the publish methods. Each publish method hops to the activity's UI thread through the weak
 * reference, so the listener runs there. If the activity has been collected, the outcome is
 * dropped. A URL not starting with "http" is treated as a local path and reported as a success at
 * once, on the caller's thread.
 */
package app.download;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    /**
     * Weak so that a running download does not keep the activity alive; once it is cleared, every
     * publish call does nothing.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Null until download enqueues a request; afterwards it holds the most recent call.
     */
    public Call call;
    public DownloadListener listener;

    public DownloadTask(Activity activity, DownloadListener listener) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public static File getCacheFile(String cacheFilePath, String fileName) {
        return ensureFile(cacheFilePath, fileName);
    }

    public static void closeOutput(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the directory if the path already exists or mkdirs creates it, and null if mkdirs
     * fails.
     */
    public static File ensureDir(String dir) {
        File dirFile = new File(dir);
        boolean isDirExists = dirFile.exists();
        if (!isDirExists) {
            isDirExists = dirFile.mkdirs();
        }
        return isDirExists ? dirFile : null;
    }

    /**
     * An existing file is reused as is, and writeToFile later overwrites it. Null comes back when
     * the directory can't be made or createNewFile fails or throws.
     */
    public static File ensureFile(String cacheFilePath, String fileName) {
        File dirFile = ensureDir(cacheFilePath);
        if (dirFile != null) {
            File file = new File(dirFile, fileName);
            boolean isFileExists = file.exists();
            if (!isFileExists) {
                try {
                    isFileExists = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return isFileExists ? file : null;
        }
        return null;
    }

    public static void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Writes the body into the file, reporting progress in percent.
    public final void writeToFile(File file, ResponseBody body) {
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = body.byteStream();
            os = new FileOutputStream(file);
            // contentLength is -1 when the size is unknown; progress is then never published, but
            // success still is.
            long total = body.contentLength();
            int width = 2 * 1024;
            byte[] bytes = new byte[width];
            int len;
            long current = 0;
            while ((len = is.read(bytes)) != -1) {
                os.write(bytes, 0, len);
                current += len;
                if (total > 0) {
                    // Example: total 10000 bytes, after the first 2048-byte chunk current is 2048,
                    // giving 20.48, which is published as 20. One update is posted per chunk, so
                    // the same percent can repeat.
                    float percent = ((float) current / total) * 100;
                    publishProgress((int) percent);
                }
            }
            os.flush();
            publishSuccess(file);
        } catch (Exception e) {
            publishFailure();
        } finally {
            closeStream(is);
            closeOutput(os);
        }
    }

    /**
     * Runs notifyProgress on the activity's UI thread, or drops the update if the activity is
     * gone.
     */
    public final void publishProgress(int percent) {
        if (activityRef.get() != null) {
            activityRef.get().runOnUiThread(() -> notifyProgress(percent));
        }
    }

    public final void publishSuccess(File file) {
        if (activityRef.get() != null) {
            activityRef.get().runOnUiThread(() -> notifySuccess(file));
        }
    }

    public final void publishFailure() {
        if (activityRef.get() != null) {
            activityRef.get().runOnUiThread(listener::onFailure2);
        }
    }

    private void notifySuccess(File file) {
        listener.onSuccess(file);
    }

    private void notifyProgress(int percent) {
        listener.onProgress(percent);
    }

    public static void deleteFile(String dir, String fileName) {
        new File(dir, fileName).delete();
    }

    public void download(String url, String cacheFilePath, String saveFileName) {
        // This check also passes "https" URLs. Any other string is wrapped as a File and passed to
        // onSuccess on the calling thread, without checking that it exists.
        if (!url.startsWith("http")) {
            listener.onSuccess(new File(url));
            return;
        }

        // A new client is built for each download, with 30-second connect and read timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .build();
        call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so the blocking writes in
        // writeToFile stay off the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                notifyFailure(DownloadTask.this);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean success = false;
                // Failure covers a non-2xx status, a null body, and a cache file that can't be
                // created. Only that path closes the response here; on success, writeToFile closes
                // the body's stream.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        File file = getCacheFile(cacheFilePath, saveFileName);
                        if (file != null) {
                            // success is set before writing because errors during the write are
                            // reported by writeToFile itself; this keeps a write error from also
                            // triggering the failure branch below.
                            success = true;
                            writeBody(DownloadTask.this, file, body);
                        }
                    }
                }
                if (!success) {
                    response.close();
                    notifyFailure(DownloadTask.this);
                }
            }
        });
    }

    public static void writeBody(DownloadTask process, File file, ResponseBody body) {
        process.writeToFile(file, body);
    }

    public static void notifyFailure(DownloadTask process) {
        process.publishFailure();
    }

    /**
     * Reached through the publish methods on the UI thread. The one exception is onSuccess for a
     * non-http URL, which runs on download's caller.
     */
    public interface DownloadListener {

        void onFailure2();

        void onSuccess(File file);

        void onProgress(int percent);
    }
}
