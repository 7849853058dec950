/*
 * Shows a three-page guide in a ViewPager. Releasing the back key opens the main tab screen and
 * closes the guide.
 */
package com.weldeza.home.health.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.mvvm.ext.bindFragments
import com.weldeza.home.R
import com.weldeza.home.databinding.ActivityToolGuideBinding
import com.weldeza.home.health.fragment.ToolGuideFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActivityUtils
import unnamed.navigate

/**
 * The main activity is opened through the same route scheme.
 */
@Route(path = "/library_mvvm/ToolGuideActivity")
class ToolGuideActivity : BaseDbActivity<BaseViewModel, ActivityToolGuideBinding>() {

    private var fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        ActivityUtils.prepare(this)

        // List order is page order, so the arguments 1, 2 and 3 map to the first, second and third
        // pages.
        fragments.add(ToolGuideFragment.newInstance(1))
        fragments.add(ToolGuideFragment.newInstance(2))
        fragments.add(ToolGuideFragment.newInstance(3))
        mDatabind.vpGuide.bindFragments(this, fragments)
    }

    override fun layoutId(): Int {
        return R.layout.activity_tool_guide
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        //点击返回键，回到首页
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Navigates before finishing so the main screen replaces the guide.
            navigate("/library_mvvm/ToolHuaWeiMainActivity")
            finish()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }


}
