/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One download, run with OkHttp on its own thread into the target file. Listener calls are posted
 * to the main thread and stop once the download is stopped.
 */
final class DownloadTask implements Runnable {
    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadRequest request;
    private final DownloadInfo info;
    private final File file;
    private volatile Call call;
    private volatile boolean cancelled;

    private DownloadTask(DownloadRequest request) {
        this.request = request;
        info = new DownloadInfo(request.id);
        file = new File(request.filePath);
        if (request.listener != null) {
            request.listener.setDownloadInfo(info);
        }
    }

    static void submit(DownloadRequest request) {
        DownloadTask task = new DownloadTask(request);
        synchronized (TASKS) {
            TASKS.put(request.id, task);
        }
        new Thread(task, "pump-download").start();
    }

    static void stop(String id) {
        DownloadTask task;
        synchronized (TASKS) {
            task = TASKS.get(id);
        }
        if (task != null) {
            task.cancel();
        }
    }

    static void delete(String id) {
        DownloadTask task;
        synchronized (TASKS) {
            task = TASKS.remove(id);
        }
        if (task != null) {
            task.cancel();
            task.file.delete();
        }
    }

    private void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    @Override
    public void run() {
        if (!request.forceReDownload && file.exists()) {
            post(() -> request.listener.onSuccess());
            return;
        }
        for (int attempt = 0; attempt <= request.retryCount && !cancelled; attempt++) {
            try {
                if (attempt > 0) {
                    Thread.sleep(request.retryDelayMillis);
                }
                download();
                post(() -> request.listener.onSuccess());
                return;
            } catch (IOException | InterruptedException e) {
                // tried again below, until the retries run out
            }
        }
        post(() -> request.listener.onFailed());
    }

    private void download() throws IOException {
        call = CLIENT.newCall(request.requestBuilder.url(request.url).build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            info.setContentLength(response.body().contentLength());
            long start = System.nanoTime();
            long done = 0;
            byte[] buffer = new byte[8192];
            // Each attempt writes the file again from its first byte over a single connection,
            // whereas Pump can split a download over threadNum connections and resume a partly
            // written file from where it stopped.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    info.setCompletedSize(done);
                    info.setSpeed(done / Math.max(1e-3, (System.nanoTime() - start) / 1e9));
                    int percent = info.getContentLength() > 0 ? (int) (100 * done / info.getContentLength()) : 0;
                    post(() -> request.listener.onProgress(percent));
                }
            }
        }
    }

    private void post(Runnable runnable) {
        if (request.listener != null) {
            MAIN.post(() -> {
                if (!cancelled) {
                    runnable.run();
                }
            });
        }
    }
}
