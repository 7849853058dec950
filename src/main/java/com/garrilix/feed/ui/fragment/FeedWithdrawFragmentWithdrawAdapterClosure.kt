/*
 * Factory function that builds a new FeedWithdrawItemAdapter each time it is invoked.
 */
package com.garrilix.feed.ui.fragment

import com.garrilix.feed.ui.adapter.FeedWithdrawItemAdapter

internal object FeedWithdrawFragmentWithdrawAdapterClosure : () -> FeedWithdrawItemAdapter {
    override fun invoke(): FeedWithdrawItemAdapter = FeedWithdrawItemAdapter()
}
