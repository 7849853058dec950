// Stand-in for update_app (com.vector.update_app): the app's side of an update check: it parses the
// server's answer and shows the new version.
package com.vector.update_app;

public abstract class UpdateCallback {
    protected abstract UpdateAppBean parseJson(String json);

    protected abstract void hasNewApp(UpdateAppBean appBean, UpdateAppManager manager);

    public void onBefore() {}

    public void onAfter() {}

    public void noNewApp(String error) {}
}
