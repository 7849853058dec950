/*
 * Shows one guide page chosen by the index argument, counted from 1 into the three pictures.
 * Tapping the picture advances the guide pager, and the last page sets the view model flag for the
 * start button. The button's click proxy clears the guide flag, opens the tool home and closes the
 * guide activity.
 */
package com.weldeza.home.health.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.base.BaseDbFragment
import com.weldeza.home.R
import com.weldeza.home.databinding.ToolFragmentGuideBinding
import com.weldeza.home.health.viewmodel.ToolGuideViewModel
import unnamed.KeyValueStore
import unnamed.navigate

/**
 * 引导页的一页：展示引导图，最后一页显示“立即体验”按钮
 */
class ToolGuideFragment : BaseDbFragment<ToolGuideViewModel, ToolFragmentGuideBinding>() {

    private val pictures = intArrayOf(R.drawable.tool_guide_1, R.drawable.tool_guide_2, R.drawable.tool_guide_3)

    override fun initView(savedInstanceState: Bundle?) {
        // Example: a missing argument reads as 0 and becomes 1, 5 becomes 3, and the result then
        // picks pictures[index - 1].
        val index = requireArguments().getInt(KEY_INDEX).coerceIn(1, pictures.size)
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickProxy(ClickProxy())
        mDatabind.ivToolGuide.setImageResource(pictures[index - 1])
        // 点击引导图进入下一页
        mDatabind.ivToolGuide.setOnClickListener { mActivity.findViewById<ViewPager2>(R.id.vpGuide)?.currentItem = index }
        mViewModel.data.value = index == pictures.size
    }

    inner class ClickProxy {
        /** 立即体验：不再展示引导页，进入首页 */
        fun onClick() {
            // Cleared before navigating, so on later launches HomeSplashActivity opens the main
            // tool screen directly.
            KeyValueStore.putBoolean("KEY_SHOW_GUIDE", false)
            navigate("/library_mvvm/ToolHuaWeiMainActivity")
            mActivity.finish()
        }
    }

    companion object {
        private const val KEY_INDEX = "index"

        fun newInstance(index: Int) = ToolGuideFragment().apply { arguments = bundleOf(KEY_INDEX to index) }
    }
}
