/*
 * Supplies a new default Gson instance each time it is invoked.
 */
package com.garrilix.feed.chat_group.ui.fragment

import com.google.gson.Gson

object ChatGroupFragmentGsonClosure : Function0<Gson> {
    override fun invoke(): Gson = Gson()
}
