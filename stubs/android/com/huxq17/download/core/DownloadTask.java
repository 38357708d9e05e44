/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download, run with OkHttp on a worker thread. The data goes to "<path>.part", which is
 * renamed to the target path once complete. When the server answers a Range request with 206 and
 * more than one thread was asked for, the file is fetched in that many parts at once. Listener
 * calls are posted to the main thread and stop once the download is stopped.
 */
final class DownloadTask implements Runnable {
    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "pump-download");
        thread.setDaemon(true);
        return thread;
    });
    private static final long REPORT_INTERVAL_NANOS = 500_000_000L;
    private static final long MIN_PART_SIZE = 64 * 1024;

    /** Where listener calls run; the main looper unless replaced (e.g. in a plain JVM test). */
    static Executor callbackExecutor;
    private static OkHttpClient client;

    private final DownloadInfo info;
    private final String url;
    private final File file;
    private final File partFile;
    private final Request.Builder requestBuilder;
    private final boolean forceReDownload;
    private final int threadNum;
    private final int retryCount;
    private final long retryDelayMillis;
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final AtomicLong completed = new AtomicLong();
    private volatile DownloadListener listener;
    private volatile boolean cancelled;
    private volatile boolean finished;
    private volatile boolean attemptFailed;
    private int lastPercent = -1;
    private long lastReportNanos;
    private long speedNanos;
    private long speedBytes;

    private DownloadTask(DownloadRequest request) {
        info = new DownloadInfo(request.id);
        url = request.url;
        file = new File(request.filePath);
        partFile = new File(request.filePath + ".part");
        requestBuilder = request.requestBuilder;
        forceReDownload = request.forceReDownload;
        threadNum = request.threadNum;
        retryCount = request.retryCount;
        retryDelayMillis = request.retryDelayMillis;
        setListener(request.listener);
    }

    static void submit(DownloadRequest request) {
        DownloadTask task;
        synchronized (TASKS) {
            DownloadTask running = TASKS.get(request.id);
            if (running != null && !running.finished) {
                running.setListener(request.listener);
                return;
            }
            task = new DownloadTask(request);
            TASKS.put(request.id, task);
        }
        WORKERS.execute(task);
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
            task.partFile.delete();
            task.file.delete();
        }
    }

    private void setListener(DownloadListener newListener) {
        if (newListener != null) {
            newListener.setDownloadInfo(info);
        }
        listener = newListener;
    }

    private void cancel() {
        cancelled = true;
        finished = true;
        for (Call call : calls) {
            call.cancel();
        }
    }

    @Override
    public void run() {
        if (!forceReDownload && file.isFile()) {
            info.setContentLength(file.length());
            info.setCompletedSize(file.length());
            finish(true);
            return;
        }
        for (int attempt = 0; !cancelled; attempt++) {
            try {
                download();
                if (!cancelled) {
                    finish(true);
                }
                return;
            } catch (IOException | RuntimeException e) {
                if (cancelled) {
                    return;
                }
                if (attempt >= retryCount || !sleep(retryDelayMillis)) {
                    finish(false);
                    return;
                }
            }
        }
    }

    private void download() throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        partFile.delete();
        attemptFailed = false;
        completed.set(0);
        info.setCompletedSize(0);
        info.setContentLength(-1);
        speedNanos = System.nanoTime();
        speedBytes = 0;

        Request base = requestBuilder.url(url).get().build();
        long total;
        boolean split;
        try (Response probe = execute(base.newBuilder().header("Range", "bytes=0-").build())) {
            if (!probe.isSuccessful()) {
                throw new IOException("HTTP " + probe.code() + " for " + url);
            }
            boolean ranged = probe.code() == 206;
            total = ranged ? totalOf(probe.header("Content-Range")) : probe.body().contentLength();
            info.setContentLength(total);
            split = ranged && threadNum > 1 && total >= MIN_PART_SIZE * 2;
            if (!split) {
                writeRange(probe.body(), 0, total);
            }
        }
        if (split) {
            downloadParts(base, total);
        }
        if (cancelled) {
            return;
        }
        if (total >= 0 && partFile.length() != total) {
            throw new IOException("Incomplete download: " + partFile.length() + " of " + total);
        }
        file.delete();
        if (!partFile.renameTo(file)) {
            throw new IOException("Cannot rename " + partFile + " to " + file);
        }
        info.setCompletedSize(file.length());
        report(true);
    }

    /** Fetches [0, total) in threadNum byte ranges at once; waits for all of them. */
    private void downloadParts(Request base, long total) throws IOException {
        long partSize = Math.max(MIN_PART_SIZE, (total + threadNum - 1) / threadNum);
        List<Future<?>> parts = new ArrayList<>();
        for (long start = 0; start < total; start += partSize) {
            final long from = start;
            final long length = Math.min(partSize, total - start);
            parts.add(WORKERS.submit(() -> {
                String range = "bytes=" + from + "-" + (from + length - 1);
                try (Response response = execute(base.newBuilder().header("Range", range).build())) {
                    if (response.code() != 206) {
                        throw new IOException("HTTP " + response.code() + " for range " + range);
                    }
                    writeRange(response.body(), from, length);
                }
                return null;
            }));
        }
        IOException failure = null;
        for (Future<?> part : parts) {
            try {
                part.get();
            } catch (ExecutionException | InterruptedException e) {
                if (failure == null) {
                    // One part failed: make the others stop, then wait for them before retrying.
                    failure = new IOException("Part download failed", e.getCause());
                    attemptFailed = true;
                    for (Call call : calls) {
                        call.cancel();
                    }
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    private Response execute(Request request) throws IOException {
        Call call = client().newCall(request);
        calls.add(call);
        if (cancelled || attemptFailed) {
            call.cancel();
        }
        try {
            return call.execute();
        } finally {
            calls.remove(call);
        }
    }

    /** Writes the body into the part file at offset; length -1 means until the body ends. */
    private void writeRange(ResponseBody body, long offset, long length) throws IOException {
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = body.byteStream();
             RandomAccessFile out = new RandomAccessFile(partFile, "rw")) {
            out.seek(offset);
            while (length < 0 || written < length) {
                if (cancelled || attemptFailed) {
                    throw new IOException("Canceled");
                }
                int wanted = length < 0 ? buffer.length : (int) Math.min(buffer.length, length - written);
                int read = in.read(buffer, 0, wanted);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
                written += read;
                info.setCompletedSize(completed.addAndGet(read));
                report(false);
            }
        }
    }

    /** Posts onProgress when the percentage changed or every half second, with the speed. */
    private void report(boolean force) {
        final int percent;
        synchronized (this) {
            long now = System.nanoTime();
            long done = completed.get();
            long total = info.getContentLength();
            int current = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
            if (force && total < 0) {
                current = 100;
            }
            if (!force && current == lastPercent && now - lastReportNanos < REPORT_INTERVAL_NANOS) {
                return;
            }
            if (now - speedNanos >= REPORT_INTERVAL_NANOS) {
                info.setSpeed((done - speedBytes) * 1e9 / (now - speedNanos));
                speedNanos = now;
                speedBytes = done;
            }
            lastPercent = current;
            lastReportNanos = now;
            percent = current;
        }
        post(l -> l.onProgress(percent));
    }

    private void finish(boolean success) {
        finished = true;
        info.setSpeed(0);
        post(success ? DownloadListener::onSuccess : DownloadListener::onFailed);
    }

    private void post(ListenerCall call) {
        callbacks().execute(() -> {
            DownloadListener current = listener;
            if (!cancelled && current != null) {
                call.on(current);
            }
        });
    }

    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** The total size from a "bytes 0-99/1234" header, or -1 if it is missing or "*". */
    private static long totalOf(String contentRange) {
        if (contentRange == null) {
            return -1;
        }
        int slash = contentRange.lastIndexOf('/');
        try {
            return slash < 0 ? -1 : Long.parseLong(contentRange.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static synchronized Executor callbacks() {
        if (callbackExecutor == null) {
            callbackExecutor = new Handler(Looper.getMainLooper())::post;
        }
        return callbackExecutor;
    }

    /** One call on a listener (java.util.function needs API 24). */
    private interface ListenerCall {
        void on(DownloadListener listener);
    }
}
