package com.garrilix.feed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.databinding.ActivityFeedHomeBindingImpl;
import com.garrilix.feed.databinding.FragmentFeedHomeBindingImpl;

/**
 * This module's layouts whose bindings are already in the build. Its full mapper
 * (DataBinderMapperImpl) names every binding of the module and replaces this one once they all build.
 */
public class InBuildDataBinderMapper extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.activity_feed_home, R.layout.fragment_feed_home};
    private static final String[] TAGS = {"layout/activity_feed_home_0", "layout/fragment_feed_home_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            return i == 0 ? new ActivityFeedHomeBindingImpl(component, view) : new FragmentFeedHomeBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
