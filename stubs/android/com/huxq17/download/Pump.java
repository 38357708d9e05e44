/*
 * Stand-in for Pump (com.huxq17.download), which no registry serves. It has only the members this
 * app calls.
 */
package com.huxq17.download;

import com.huxq17.download.core.DownloadRequest;

/** Entry point: start file downloads, stop them, and delete them with their files. */
public final class Pump {

    private Pump() {
    }

    /** Starts describing a download of url into the file at filePath; submit() starts it. */
    public static DownloadRequest newRequest(String url, String filePath) {
        return new DownloadRequest(url, filePath);
    }

    /** Cancels the download with this id; its listener gets no further calls. */
    public static void stop(String id) {
        DownloadRequest.stop(id);
    }

    /** Cancels the download with this id, forgets it and deletes its file. */
    public static void deleteById(String id) {
        DownloadRequest.deleteById(id);
    }
}
