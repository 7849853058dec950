package com.garrilix.feed.viewmodel

import com.garrilix.common.network.mvvm.RequestManager

internal object ChatGroupViewModelRequestClosure2 : () -> RequestManager {
    override fun invoke(): RequestManager {
        return RequestManager()
    }
}
