/*
 * Maps any dialog object to its runtime Java class through javaClass.
 */
package com.garrilix.feed.ui.fragment

internal object NineLotteryFragmentShowGoldDialogClosure : (Any) -> Class<*> {
    override fun invoke(dialog: Any): Class<*> = dialog.javaClass
}
