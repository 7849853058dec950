/*
 * Forwards a stored click to AppUpdateDialog.handleClick, passing the dialog, clicked view and
 * join point held by this invoker.
 */
package com.garrilix.feed.update;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.BaseInvoker;

public class AppUpdateClickInvoker extends BaseInvoker {
    public AppUpdateClickInvoker(Object[] objs) {
        super(objs);
    }

    @Override
    public Object execute(Object[] objs) {
        // Reads this.args, not the objs parameter; entries 0 to 2 must hold these three types or
        // the casts throw ClassCastException.
        AppUpdateDialog.handleClick((AppUpdateDialog) this.args[0], (View) this.args[1], (JoinPoint) this.args[2]);
        return null;
    }
}
