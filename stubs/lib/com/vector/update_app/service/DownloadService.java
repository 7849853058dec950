// Stand-in for update_app (com.vector.update_app): the download's progress as the app sees it.
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {
    public interface DownloadCallback {
        void onStart();

        /** The download's size in bytes, once known. */
        void setMax(long totalSize);

        void onProgress(float progress, long totalSize);

        boolean onFinish(File file);

        void onError(String msg);

        /** Asked after onFinish returned true: true means the app installed it, false lets the library install. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
