/*
 * The expiry and the envelope bean sit in caller-owned AtomicReferences, so the caller sees every
 * decrement; the loop stops on cancellation or a negative count.
 */
package com.garrilix.feed.chat_group.ui.fragment

import com.garrilix.feed.chat_group.bean.MessageLeftRedEnvelopeBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Counts the red envelope's expiry down once per second, updating its status on the main thread
class ChatGroupFragmentGoCountDownForSpellSpeedGroupClosure(
    private val expire: AtomicReference<Int?>,
    private val canTakeRedEnvelopeBean: AtomicReference<MessageLeftRedEnvelopeBean?>,
    private val fragment: ChatGroupFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A negative start or a cancelled scope exits before any tick.
        if (expire.get()!! < 0 || !scope.isActive) {
            return
        }

        delay(1000)

        do {
            expire.set(expire.get()!! - 1)
            withContext(Dispatchers.Main) {
                canTakeRedEnvelopeBean.get()!!.expire = expire.get()
                // Zero or below gives status 4, otherwise 1; for example, expire 1 ticks to 0 and
                // yields 4.
                if (expire.get()!! <= 0) {
                    fragment.setRedEnvelopeStatus(canTakeRedEnvelopeBean.get()!!, 4)
                } else {
                    fragment.setRedEnvelopeStatus(canTakeRedEnvelopeBean.get()!!, 1)
                }
            }

            // Zero still passes this check, so one more tick sets -1 and status 4 before
            // returning.
            if (expire.get()!! < 0 || !scope.isActive) {
                return
            }

            delay(1000)
        } while (true)
    }
}
