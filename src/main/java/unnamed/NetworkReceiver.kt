/*
 * Invokes the most recently set listener whenever a connectivity-change broadcast arrives. Any
 * other action, a null intent, or no listener set yet does nothing.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** 网络变化广播：网络连接改变时回调 */
class NetworkReceiver : BroadcastReceiver() {
    private var listener: (() -> Unit)? = null

    fun setOnNetworkChangeListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) listener?.invoke()
    }
}
