/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download.core;

import okhttp3.Request;

/** Describes one download; each setter returns this, and submit() starts it. */
public final class DownloadRequest {
    final String url;
    final String filePath;
    String id;
    Request.Builder requestBuilder = new Request.Builder();
    DownloadListener listener;
    boolean forceReDownload;
    int retryCount;
    long retryDelayMillis;

    /** Used by Pump.newRequest. The id defaults to the URL. */
    public DownloadRequest(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
        this.id = url;
    }

    /** Builder for the HTTP request (headers etc.); the URL is set here. */
    public DownloadRequest setRequestBuilder(Request.Builder requestBuilder) {
        this.requestBuilder = requestBuilder;
        return this;
    }

    public DownloadRequest listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** With false, an existing file at the path counts as already downloaded. */
    public DownloadRequest forceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    /** Taken and not used: one connection fetches the whole file. */
    public DownloadRequest threadNum(int threadNum) {
        return this;
    }

    public DownloadRequest setId(String id) {
        this.id = id;
        return this;
    }

    /** After a failed attempt, waits delayMillis and tries again, up to retryCount more times. */
    public DownloadRequest setRetry(int retryCount, long delayMillis) {
        this.retryCount = Math.max(0, retryCount);
        this.retryDelayMillis = Math.max(0, delayMillis);
        return this;
    }

    /** Starts the download on a background thread. */
    public void submit() {
        DownloadTask.submit(this);
    }

    /** Used by Pump.stop. */
    public static void stop(String id) {
        DownloadTask.stop(id);
    }

    /** Used by Pump.deleteById. */
    public static void deleteById(String id) {
        DownloadTask.delete(id);
    }
}
