/*
 * Waits four seconds inside a coroutine and then dismisses the shared loading dialog, ignoring the
 * given scope entirely.
 */
package com.garrilix.feed.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.garrilix.feed.update.LoadingDialogHelper

internal class ChatGroupViewModelRequestChatGroupTakeNewerRedResultClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000)
        LoadingDialogHelper.dismissLoading()
    }
}
