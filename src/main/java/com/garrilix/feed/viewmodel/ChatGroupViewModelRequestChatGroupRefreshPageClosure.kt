/*
 * Singleton callback that takes a RequestFailModel and discards it without any action.
 */
package com.garrilix.feed.viewmodel

import com.garrilix.common.bean.RequestFailModel

internal object ChatGroupViewModelRequestChatGroupRefreshPageClosure : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        // failures are ignored
    }
}
