/*
 * AspectJ closure given to VoiceClickAspect that, when run, performs UpdateDialogFragment's click
 * handling by passing its three state entries to handleClick, and returns null.
 */
package com.garrilix.feed.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClickInvoker extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        // state order matches the array built in UpdateDialogFragment.onClick.
        UpdateDialogFragment.handleClick((UpdateDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public UpdateClickInvoker(Object[] args) {
        super(args);
    }
}
