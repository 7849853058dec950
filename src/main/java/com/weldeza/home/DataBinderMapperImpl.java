/*
 * Turns an inflated layout of this module into its binding class. LAYOUTS and TAGS are parallel
 * arrays: index i pairs a layout id with the root tag its view must carry, and the switch picks
 * the binding by that same index. getLayoutId runs the pairing the other way, and variable ids are
 * named through BR.name.
 */
package com.weldeza.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.databinding.ActivityToolGuideBindingImpl;
import com.weldeza.home.databinding.ActivityToolHwMainBindingImpl;
import com.weldeza.home.databinding.ToolFragmentGuideBindingImpl;

/**
 * Maps this module's layouts (by resource id and by root tag) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: entry i here, in TAGS and in the switch cases must describe the same layout,
     * so adding a layout means extending all three together.
     */
    private static final int[] LAYOUTS = {R.layout.activity_tool_guide, R.layout.activity_tool_hw_main, R.layout.tool_fragment_guide};
    private static final String[] TAGS = {"layout/activity_tool_guide_0", "layout/activity_tool_hw_main_0", "layout/tool_fragment_guide_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // A matching layout id with a missing or wrong root tag throws instead of returning
            // null, so a view that doesn't belong to the layout fails loudly.
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            switch (i) {
                case 0: return new ActivityToolGuideBindingImpl(component, view);
                case 1: return new ActivityToolHwMainBindingImpl(component, view);
                default: return new ToolFragmentGuideBindingImpl(component, view);
            }
        }
        // Null means this mapper has no binding for that layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts inflated as several root views are not mapped here; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // 0 means no layout of this module carries that tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
