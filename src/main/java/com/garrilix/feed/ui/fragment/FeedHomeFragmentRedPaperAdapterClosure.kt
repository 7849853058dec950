/*
 * Supplies a new RedPaperAdapter each time this no-argument factory is invoked.
 */
package com.garrilix.feed.ui.fragment

import com.garrilix.feed.ui.adapter.RedPaperAdapter

internal object FeedHomeFragmentRedPaperAdapterClosure : () -> RedPaperAdapter {
    override fun invoke(): RedPaperAdapter = RedPaperAdapter()
}
