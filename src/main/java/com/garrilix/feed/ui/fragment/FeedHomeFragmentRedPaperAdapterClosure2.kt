package com.garrilix.feed.ui.fragment

import com.garrilix.feed.ui.adapter.RedPaperAdapter

internal object FeedHomeFragmentRedPaperAdapterClosure2 : () -> RedPaperAdapter {
    override fun invoke(): RedPaperAdapter = RedPaperAdapter()
}
