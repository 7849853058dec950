package com.zalrelix.djcl

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks, first moving the clock on by [seconds]. */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs the main looper until [condition] holds: answers from the backend stand-in arrive from other threads. */
fun waitFor(condition: () -> Boolean) {
    val end = System.nanoTime() + 5_000_000_000
    while (!condition()) {
        assertTrue("timed out", System.nanoTime() < end)
        idle()
        Thread.sleep(10)
    }
}
