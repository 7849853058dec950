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

        /** Not called: the stand-in installs nothing itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
