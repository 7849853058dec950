// Stand-in for update_app (com.vector.update_app): asks the update URL through the app's HttpManager,
// lets the UpdateCallback parse and show the answer, and downloads the new APK into
// <targetPath>/<newVersion>/ through the same HttpManager; as in update_app, a finished download is
// installed unless the app's onFinish declines or onInstallAppAndAppOnForeground installs it itself.
package com.vector.update_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean appBean;

    private UpdateAppManager(Builder builder) { this.builder = builder; }

    public void checkNewApp(UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    UpdateAppBean bean = callback.parseJson(result);
                    if (bean != null && bean.isUpdate()) {
                        if (builder.activity == null || builder.activity.isFinishing()) return;
                        appBean = bean;
                        callback.hasNewApp(bean, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                } catch (Exception e) {
                    if (builder.exceptionHandler != null) builder.exceptionHandler.onError(e);
                    callback.noNewApp(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        else builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
    }

    /**
     * update_app runs the download in its DownloadService with a progress notification; this stub
     * calls the HttpManager directly, with no service or notification.
     */
    public void download(DownloadService.DownloadCallback callback) {
        if (appBean == null) return;
        String url = appBean.getApkFileUrl();
        callback.onStart();
        builder.httpManager.download(url, builder.targetPath + File.separator + appBean.getNewVersion(),
                url.substring(url.lastIndexOf('/') + 1), new HttpManager.FileCallback() {
                    private long max = -1;

                    @Override
                    public void onProgress(float progress, long total) {
                        if (total != max) callback.setMax(max = total);
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(String error) { callback.onError(error); }

                    @Override
                    public void onResponse(File file) {
                        if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) install(file);
                    }
                });
    }

    /** The system installer, as update_app opens it. */
    private void install(File file) {
        // update_app builds the install intent with a FileProvider content URI on Android 7 and
        // later; this stub always passes a file URI.
        builder.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl, targetPath;
        private Map<String, String> params = new HashMap<>();
        private boolean post;
        private ExceptionHandler exceptionHandler;

        public Builder setActivity(Activity activity) { this.activity = activity; return this; }
        public Builder setHttpManager(HttpManager httpManager) { this.httpManager = httpManager; return this; }
        public Builder setUpdateUrl(String updateUrl) { this.updateUrl = updateUrl; return this; }
        public Builder handleException(ExceptionHandler handler) { this.exceptionHandler = handler; return this; }
        public Builder setPost(boolean post) { this.post = post; return this; }
        public Builder setParams(Map<String, String> params) { this.params = params; return this; }
        public Builder setTargetPath(String targetPath) { this.targetPath = targetPath; return this; }

        /**
         * update_app's build() throws when the activity, HttpManager or update URL is missing, and
         * defaults the target path to a cache folder; this stub does neither.
         */
        public UpdateAppManager build() { return new UpdateAppManager(this); }
    }
}
