/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download.core;

/** Receives a download's progress and outcome on the main thread. Override what is needed. */
public abstract class DownloadListener {
    private volatile DownloadInfo downloadInfo;

    /** progress is the completed percentage, 0 to 100 (0 while the size is unknown). */
    public void onProgress(int progress) {
    }

    public void onSuccess() {
    }

    /** Called once all retries have failed. */
    public void onFailed() {
    }

    /** The download this listener is attached to; null before it is submitted. */
    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
