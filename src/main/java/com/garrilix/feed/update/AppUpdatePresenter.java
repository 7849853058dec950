/*
 * Checks the server for a newer app version, then downloads and installs it. checkUpdate sends the
 * user id, version code, app id and an optional type by POST through UpdateAppManager, with the
 * download directory as the target. parseJson turns the reply into an UpdateAppBean and records
 * forceUpdate, md5 and apkFilePath. hasNewApp builds an AppUpdateDialog whose onUpdate starts the
 * download, and the download callbacks move its progress bar, then dismiss it and install the
 * finished APK. When accepted is true the dialog is never shown and the download starts at once.
 */
package com.garrilix.feed.update;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.garrilix.common.ApiHost;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.feed.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.FileUtils;
import unnamed.UserManager;

public class AppUpdatePresenter {
    private Activity activity;
    private String updatePath;
    /**
     * Set by parseJson from is_force and handed to the dialog, where true hides the close button.
     */
    public boolean forceUpdate;
    private boolean showProgress;
    private AppUpdateDialog updateDialog;
    /**
     * Static, so it is shared by every presenter: the new version name, a separator and the file
     * name taken from the download link.
     */
    public static String apkFilePath;
    /**
     * Static; holds the md5 from the last successful reply and stays empty until a reply has code
     * 200.
     */
    public static String md5 = "";
    /**
     * Set to true in hasNewApp and cleared only by dismissUpdateDialog.
     */
    public boolean dialogShowing;
    /** 用户已在设置页的更新弹窗中确认：直接下载，不再弹出本弹窗 */
    public boolean accepted;


    public AppUpdatePresenter(Activity activity) {
        this.activity = activity;
    }


    /**
     * A finishing or destroyed activity cannot host the dialog, so checks and showing are skipped
     * for it.
     */
    private boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Clearing the reference makes any later download callbacks skip their dialog updates.
     */
    private void dismissUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        dialogShowing = false;
    }

    public void checkUpdate(String type) {
        if (isActivityInvalid()) {
            return;
        }
        // If no download directory is available, the target path stays an empty string.
        File file = FileUtils.getDownloadDir(activity);
        updatePath = "";
        if (file != null) {
            updatePath = file.getAbsolutePath();
        }
        Map<String, String> params = new HashMap<>();
        String uid = UserManager.getInstance().getUserId();
        params.put("uid", uid);
        params.put("version", "" + AppUtils.getVersionCode());
        params.put("app_id", "60203");
        // A null or empty type is left out of the request.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        AppLogger.info("AppUpdatePresenter", "mUpdatePath = " + updatePath);
        UpdateAppManager.Builder builder = new UpdateAppManager.Builder();
        builder.setActivity(activity);
        builder.setHttpManager(new OkGoUpdateHttpUtil());
        builder.setUpdateUrl(ApiHost.getBaseUrl() + "Index/update");
        // Check failures are only printed, so the user sees nothing.
        builder.handleException(new ExceptionHandler() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
        builder.setPost(true);
        builder.setParams(params);
        builder.setTargetPath(updatePath);
        builder.build().checkNewApp(new UpdateCallback() {
            @Override
            public void onAfter() {
                if (activity != null) {
                    // hideLoading closes the loading dialog only if this activity owns it.
                    if (showProgress) {
                        LoadingDialogHelper.hideLoading(activity);
                    }
                }
            }

            @Override
            public void onBefore() {
                if (activity != null) {
                    if (showProgress) {
                        LoadingDialogHelper.showLoading(activity);
                    }
                }
            }

            @Override
            public void noNewApp(String string) {
                if (activity != null) {
                    if (showProgress) {
                        ToastHelper.show("当前已是最新版本！");
                    }
                }
            }

            @Override
            protected UpdateAppBean parseJson(String string) {
                AppLogger.info("AppUpdatePresenter", "App update json = " + string);
                UpdateAppBean updateAppBean = new UpdateAppBean();
                String newMd5 = "";
                String size = "";
                boolean isUpdate = false;
                String newVersion = "";
                String updateLog = "";
                String downloadUrl = "";
                try {
                    // Only code 200 with a result object marks an update. Any other code returns a
                    // bean marked "No". If "result" is missing, getJSONObject throws, and the
                    // catch returns a bean with none of its setters applied.
                    JSONObject jObj = new JSONObject(string);
                    int code = jObj.optInt("code");
                    if (code == 200) {
                        JSONObject resultObj = jObj.getJSONObject("result");
                        if (resultObj != null) {
                            isUpdate = true;
                            newVersion = resultObj.optString("versionname");
                            updateLog = resultObj.optString("message");
                            // Any value other than "0" or "1" keeps the forceUpdate left by an
                            // earlier check on this presenter.
                            String temp_force = resultObj.optString("is_force");
                            if ("0".equals(temp_force)) {
                                forceUpdate = false;
                            } else if ("1".equals(temp_force)) {
                                forceUpdate = true;
                            }
                            size = resultObj.optString("fileSize");
                            downloadUrl = resultObj.optString("link");
                            newMd5 = resultObj.optString("md5");
                            md5 = newMd5;
                            apkFilePath = newVersion + File.separator + FileUtils.getFileName(downloadUrl);
                        }
                    } else if (code == 300) {
                        String message = jObj.optString("msg");
                    }
                    // The library takes the update flag as the string "Yes" or "No".
                    updateAppBean.setUpdate(isUpdate ? "Yes" : "No")
                            .setNewVersion(newVersion)
                            .setApkFileUrl(downloadUrl)
                            .setUpdateLog(updateLog)
                            .setTargetSize(size)
                            .setConstraint(forceUpdate)
                            .setNewMd5(newMd5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean appBean, final UpdateAppManager manager) {
                // The old dialog is dismissed before it is replaced, so repeated checks do not
                // stack dialogs.
                if (updateDialog != null) {
                    updateDialog.dismiss();
                    AppLogger.info("AppUpdatePresenter", "mUpdateDialog  isShowing");
                }
                AppLogger.info("AppUpdatePresenter", "mUpdateDialog  showUpdateDialog");
                dialogShowing = true;
                updateDialog = new AppUpdateDialog(activity, appBean.getNewVersion(), appBean.getUpdateLog(), forceUpdate);
                AppUpdateDialog.UpdateListener listener = new AppUpdateDialog.UpdateListener() {
                    @Override
                    public void onClose() {
                        dismissUpdateDialog();
                    }

                    @Override
                    public void onUpdate() {
                        // A tap that FileUtils.isFastClick flags is ignored, which keeps one burst
                        // of taps from starting several downloads.
                        if (FileUtils.isFastClick()) {
                            return;
                        }
                        // manager comes from the hasNewApp call that built this listener, so a
                        // download always uses the manager that found the update.
                        if (manager != null) {
                            manager.download(new DownloadService.DownloadCallback() {
                                @Override
                                public boolean onInstallAppAndAppOnForeground(File file) {
                                    return false;
                                }

                                @Override
                                public void onError(String msg) {
                                    AppLogger.error("AppUpdatePresenter", "onError = " + msg);
                                    if (updateDialog != null) {
                                        // Shows the button again that handleClick hid, so the user
                                        // can retry.
                                        updateDialog.findViewById(R.id.dialog_update).setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onStart() {
                                    AppLogger.error("AppUpdatePresenter", "onStart ");
                                    if (updateDialog==null){
                                        return;
                                    }
                                    ProgressBar bar = updateDialog.getProgressBar();
                                    if (null==bar){
                                        return;
                                    }
                                    bar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public boolean onFinish(File file) {
                                    AppLogger.error("AppUpdatePresenter", "onFinish ");
                                    if (updateDialog != null) {
                                        if (updateDialog.getProgressBar() != null) {
                                            updateDialog.getProgressBar().setProgress(100);
                                        }
                                        dismissUpdateDialog();
                                        AppLogger.info("AppUpdatePresenter", "mUpdateDialog dismiss");
                                    }
                                    if (file != null && file.exists()) {
                                        FileUtils.installApk(AppConfig.INSTANCE, file.getAbsolutePath());
                                        AppLogger.info("AppUpdatePresenter", "installApk");
                                    }
                                    return false;
                                }

                                @Override
                                public void onProgress(float progress, long totalSize) {
                                    // Logged at error level, like onStart and onFinish, even
                                    // though these are routine events.
                                    AppLogger.error("AppUpdatePresenter", "progress = " + progress + " totalSize = " + totalSize);
                                    if (updateDialog==null){
                                        return;
                                    }
                                    ProgressBar bar = updateDialog.getProgressBar();
                                    if (null==bar){
                                        return;
                                    }
                                    bar.setVisibility(View.VISIBLE);
                                    // progress is a fraction. For example, 0.425 × 100 = 42.5, and
                                    // the cast truncates it to 42 on the bar's default 0–100
                                    // range.
                                    bar.setProgress((int) (progress * 100));
                                }

                                @Override
                                public void setMax(long length) {

                                }

                            });
                        }
                    }
                };
                updateDialog.setListener(listener);
                // With accepted true the dialog is built but never shown. It still has to exist,
                // because the download callbacks move its progress bar, and dialogShowing is
                // already true.
                if (accepted) {
                    listener.onUpdate();
                } else if (updateDialog != null && !isActivityInvalid()) {
                    updateDialog.show();
                }
            }
        });
    }

}
