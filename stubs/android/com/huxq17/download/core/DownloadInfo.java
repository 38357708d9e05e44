/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download.core;

import java.util.Locale;

/** Live state of one download, updated by the download threads. */
public final class DownloadInfo {
    private final String id;
    private volatile long completedSize;
    private volatile long contentLength = -1;
    private volatile String speed = formatSpeed(0);

    DownloadInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Recent transfer rate, e.g. "512B/s", "1.5KB/s" or "2.0MB/s". */
    public String getSpeed() {
        return speed;
    }

    /** Bytes written so far. */
    public long getCompletedSize() {
        return completedSize;
    }

    /** Total size in bytes, or -1 while unknown. */
    public long getContentLength() {
        return contentLength;
    }

    void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setSpeed(double bytesPerSecond) {
        this.speed = formatSpeed(bytesPerSecond);
    }

    private static String formatSpeed(double bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return Math.round(bytesPerSecond) + "B/s";
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024);
        }
        return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024 * 1024));
    }
}
