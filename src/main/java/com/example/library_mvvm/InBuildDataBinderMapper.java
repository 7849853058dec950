package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBindingImpl;

/**
 * This module's layouts whose bindings are already in the build. Its full mapper
 * (DataBinderMapperImpl) names every binding of the module and replaces this one once they all build.
 */
public class InBuildDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.title_bar_white) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/title_bar_white_0".equals(tag)) throw new IllegalArgumentException("The tag for title_bar_white is invalid. Received: " + tag);
        return new TitleBarWhiteBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/title_bar_white_0".equals(tag) ? R.layout.title_bar_white : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return com.weldeza.home.BR.name(localId);
    }
}
