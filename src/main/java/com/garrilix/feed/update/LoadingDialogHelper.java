/*
 * Keeps at most one ProgressDialog in a static field, tied to the activity that created it.
 * showLoadingDialog reuses it for the same activity, replaces it for another activity, and shows
 * it if it is hidden. hideLoading closes it only for its owner; dismissLoading closes it for any
 * caller and clears the field.
 */
package com.garrilix.feed.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class LoadingDialogHelper {
    private static ProgressDialog progressDialog;

    public static void showLoading(Activity activity) {
        showLoadingDialog(activity, "加载中", false, null);
    }

    /**
     * Does nothing when the activity is null or finishing.
     */
    public static void showLoadingDialog(Activity activity, String content, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (activity!=null&&!activity.isFinishing()){
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(content);
                progressDialog.setOwnerActivity(activity);
                progressDialog.setOnCancelListener(cancelListener);
                progressDialog.setCancelable(cancelable);
            } else if (activity.equals(progressDialog.getOwnerActivity())) {
                progressDialog.setMessage(content);
                progressDialog.setCancelable(cancelable);
                progressDialog.setOnCancelListener(cancelListener);
            } else {
                // Different owner: the old dialog is closed first so it does not stay attached to
                // the other activity.
                dismissLoading();
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(content);
                progressDialog.setCancelable(cancelable);
                progressDialog.setOwnerActivity(activity);
                progressDialog.setOnCancelListener(cancelListener);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public static void hideLoading(Activity activity) {
        // Compares by reference, so another activity's request leaves the dialog open.
        if (progressDialog != null && progressDialog.getOwnerActivity() == activity) {
            dismissLoading();
        }
    }

    public static void dismissLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Clearing the field makes the next show create a fresh dialog.
            progressDialog = null;
        }
    }
}
