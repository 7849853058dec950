/*
 * Holds one guide page's state, which ToolGuideFragment sets once the page index is known.
 */
package com.weldeza.home.health.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolGuideViewModel : BaseViewModel() {
    /** 是否显示“立即体验”按钮 */
    val data = MutableLiveData<Boolean>()
}
