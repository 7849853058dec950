package com.zalrelix.djcl

import android.os.Looper
import com.zalrelix.djcl.server.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import unnamed.AdSwitchConfig
import unnamed.AppConfigCallback
import unnamed.UserManager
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

/** Asks the backend stand-in for the app config, as the splash does, and waits until it has answered. */
fun requestConfig() {
    var done = false
    AdSwitchConfig(object : AppConfigCallback {
        override fun onSuccess(code: Int, msg: String?) { done = true }
        override fun onFail(code: Int, msg: String?) {}
    }).requestConfig()
    waitFor { done }
}

/** Starts the backend stand-in with money mode for new users, fetches the config and returns this device's user. */
fun startMoneyUser(server: BackendServer): BackendServer.User {
    server.start()
    server.setNewUserMode(false)
    requestConfig()
    return server.userById(UserManager.getInstance().userId)
}
