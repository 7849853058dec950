// Stand-in for update_app (com.vector.update_app): what the update check found (filled by UpdateCallback.parseJson).
package com.vector.update_app;

/**
 * Unlike update_app's bean, which implements Serializable and carries more fields, this stub keeps
 * only these fields and is not Serializable.
 */
public class UpdateAppBean {
    private String update, newVersion, apkFileUrl, updateLog, targetSize, newMd5;
    private boolean constraint;

    public boolean isUpdate() { return "Yes".equals(update); }
    public UpdateAppBean setUpdate(String update) { this.update = update; return this; }
    public String getNewVersion() { return newVersion; }
    public UpdateAppBean setNewVersion(String newVersion) { this.newVersion = newVersion; return this; }
    public String getApkFileUrl() { return apkFileUrl; }
    public UpdateAppBean setApkFileUrl(String apkFileUrl) { this.apkFileUrl = apkFileUrl; return this; }
    public String getUpdateLog() { return updateLog; }
    public UpdateAppBean setUpdateLog(String updateLog) { this.updateLog = updateLog; return this; }
    public String getTargetSize() { return targetSize; }
    public UpdateAppBean setTargetSize(String targetSize) { this.targetSize = targetSize; return this; }
    public boolean isConstraint() { return constraint; }
    public UpdateAppBean setConstraint(boolean constraint) { this.constraint = constraint; return this; }
    public String getNewMd5() { return newMd5; }
    public UpdateAppBean setNewMd5(String newMd5) { this.newMd5 = newMd5; return this; }
}
