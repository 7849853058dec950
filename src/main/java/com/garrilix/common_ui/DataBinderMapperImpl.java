package com.garrilix.common_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common_ui.databinding.LayerGuideFingerBindingImpl;
import com.weldeza.home.BR;

/**
 * Maps this module's layout (by resource id and by root tag) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/layer_guide_finger_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.layer_guide_finger) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!TAG.equals(tag)) throw new IllegalArgumentException("The tag for layer_guide_finger is invalid. Received: " + tag);
        return new LayerGuideFingerBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.layer_guide_finger : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
