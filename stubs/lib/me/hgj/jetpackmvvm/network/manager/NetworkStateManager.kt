// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): network state. The manager posts a NetState each time
// the device's default network comes or goes; the base activities start the watch.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetState(val isSuccess: Boolean = true)

class NetworkStateManager private constructor() {
    val mNetworkStateCallback = EventLiveData<NetState>()
    private var watching = false
    private var online: Boolean? = null

    internal fun watch(context: Context) {
        if (watching) return
        watching = true
        runCatching {
            (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = post(true)
                    override fun onLost(network: Network) = post(false)
                })
        }
    }

    private fun post(isSuccess: Boolean) {
        if (online == isSuccess) return
        online = isSuccess
        mNetworkStateCallback.postValue(NetState(isSuccess))
    }

    companion object {
        val instance by lazy { NetworkStateManager() }
    }
}
