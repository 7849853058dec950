/*
 * Makes a toolbar's navigation button finish the activity, setting the back icon only when none
 * exists and always setting the content description.
 */
package com.garrilix.common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garrilix.common.R

/**
 * 网页标题栏：返回键关闭页面（页面的 finish 会先回退网页历史）
 */
object TitleBarHelper {
    @JvmStatic
    fun setup(activity: AppCompatActivity, toolbar: Toolbar) {
        if (toolbar.navigationIcon == null) toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        toolbar.navigationContentDescription = "返回"
        toolbar.setNavigationOnClickListener { activity.finish() }
    }
}
