package com.garrilix.feed.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MessageAuthClickInvoker extends AroundClosure {

    public MessageAuthClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        MessageAuthFragment.handleViewClick((MessageAuthFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
