/*
 * Resolves data binding classes for six layouts. LAYOUTS and TAGS are parallel arrays, so the same
 * index gives a layout id and the root tag it must carry. getDataBinder finds the layout's index,
 * checks the view's tag and builds the matching binding. getLayoutId maps a tag back to its
 * layout.
 */
package com.garrilix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.databinding.DialogFinishTaskBindingImpl;
import com.garrilix.common.databinding.ActivityWebBindingImpl;
import com.garrilix.common.databinding.FragmentLogOutBindingImpl;
import com.garrilix.common.databinding.LayoutBaseTitlebarBindingImpl;
import com.garrilix.common.databinding.LayoutDefaultPageBindingImpl;
import com.garrilix.common.databinding.ToolFragmentWebBindingImpl;
import com.weldeza.home.BR;

/**
 * Maps this module's layouts (by resource id and by root tag) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.tool_fragment_web, R.layout.layout_default_page, R.layout.dialog_finish_task,
            R.layout.activity_web, R.layout.layout_base_titlebar, R.layout.fragment_log_out};
    private static final String[] TAGS = {"layout/tool_fragment_web_0", "layout/layout_default_page_0", "layout/dialog_finish_task_0",
            "layout/activity_web_0", "layout/layout_base_titlebar_0", "layout/fragment_log_out_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // A matched layout with an untagged view throws. A wrong tag throws
            // IllegalArgumentException naming both the expected and the received tag.
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            // The case number is the shared array index, and index 0 falls to the default branch,
            // tool_fragment_web. For example, R.layout.activity_web is index 3, so its view must
            // be tagged layout/activity_web_0 and gets ActivityWebBindingImpl.
            switch (i) {
                case 1: return new LayoutDefaultPageBindingImpl(component, view);
                case 2: return new DialogFinishTaskBindingImpl(component, view);
                case 3: return new ActivityWebBindingImpl(component, view);
                case 4: return new LayoutBaseTitlebarBindingImpl(component, view);
                case 5: return new FragmentLogOutBindingImpl(component, view);
                default: return new ToolFragmentWebBindingImpl(component, view);
            }
        }
        // Layouts not in the list yield null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // An unknown tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR.name(localId);
    }
}
