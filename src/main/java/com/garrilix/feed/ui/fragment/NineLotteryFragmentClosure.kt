package com.garrilix.feed.ui.fragment

internal object NineLotteryFragmentClosure : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
