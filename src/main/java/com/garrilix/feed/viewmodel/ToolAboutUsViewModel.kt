/*
 * Holds about-page title and content as observable data, and at construction sets a private hint
 * flag to the inverse of the stored IS_VIVO boolean.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.KeyValueStore

class ToolAboutUsViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    private val showVivoHint = MutableLiveData<Boolean>()

    init {
        showVivoHint.value = !KeyValueStore.getBoolean("IS_VIVO")
    }
}
