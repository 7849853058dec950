/*
 * Singleton factory that builds a new RequestManager each time it is invoked.
 */
package com.garrilix.feed.viewmodel

import com.garrilix.common.network.mvvm.RequestManager

internal object ChatGroupViewModelRequestClosure : () -> RequestManager {
    override fun invoke(): RequestManager {
        return RequestManager()
    }
}
