// Stand-in for update_app (com.vector.update_app): told of exceptions raised while checking for an update.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onError(Exception e);
}
