package com.garrilix.feed.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickDispatcher extends AroundClosure {

    public ClickDispatcher(Object[] grandSons) {
        super(grandSons);
    }

    @Override
    public Object run(Object[] sion) {
        Object[] grandSons = this.state;
        MessageAuthFragment.handleViewClick((MessageAuthFragment) grandSons[0], (View) grandSons[1], (JoinPoint) grandSons[2]);
        return null;
    }
}
