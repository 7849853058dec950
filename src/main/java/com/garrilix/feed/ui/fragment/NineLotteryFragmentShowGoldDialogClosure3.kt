package com.garrilix.feed.ui.fragment

internal object NineLotteryFragmentShowGoldDialogClosure3 : (Any) -> Class<*> {
    override fun invoke(dialog: Any): Class<*> = dialog.javaClass
}
