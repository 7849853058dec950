/*
 * AspectJ closure that, when the click aspect runs it, does NineLotteryGoldDialogFragment's real
 * click handling, reading fragment, view and join point from its state array in that order.
 */
package com.garrilix.feed.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class NineLotteryGoldClickInvoker extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        NineLotteryGoldDialogFragment.handleClick((NineLotteryGoldDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public NineLotteryGoldClickInvoker(Object[] args) {
        super(args);
    }
}
