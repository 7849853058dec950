/*
 * Supplies a fresh, empty MultiTypeAdapter each time it is invoked.
 */
package com.garrilix.feed.chat_group.ui.fragment

import me.drakeet.multitype.MultiTypeAdapter

object ChatGroupFragmentMultiTypeAdapterClosure : Function0<MultiTypeAdapter> {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter()
}
