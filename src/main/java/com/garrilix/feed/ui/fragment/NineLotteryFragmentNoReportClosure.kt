/*
 * Callback that accepts an integer code, ignores it and returns Unit.
 */
package com.garrilix.feed.ui.fragment

internal object NineLotteryFragmentNoReportClosure : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
