package com.garrilix.feed.viewmodel

import com.garrilix.common.bean.RequestFailModel

internal object ChatGroupViewModelRequestChatGroupRefreshPageClosure2 : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        // failures are ignored
    }
}
