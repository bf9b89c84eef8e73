package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends true when a network comes and false when it goes; [kind] is kept from the merged callback class.
 */
class NetworkStateCallback(private val channel: SendChannel<Boolean>, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // trySend never suspends the callback thread; if the channel is full or closed, the value
        // is dropped.
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        channel.trySend(false)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        channel.trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }
}
