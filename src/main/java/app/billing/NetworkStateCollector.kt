/*
 * Each collection registers a network callback, emits the current state once and unregisters the
 * callback when collection ends.
 */
package app.billing

import kotlinx.coroutines.channels.awaitClose

import kotlinx.coroutines.flow.callbackFlow

import android.net.NetworkCapabilities

import app.network.NetworkStateCallback

internal fun NetworkMonitor.collectNetworkState() = callbackFlow<Boolean> {
    val networkCallback = NetworkStateCallback(this, 2)

    connectivityManager.registerDefaultNetworkCallback(networkCallback)

    // Initial state
    val activeNetwork = connectivityManager.activeNetwork
    val caps = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    // Emits true only for Wi-Fi, cellular or Ethernet transport, and emits false when there is no
    // active network or no capabilities.
    trySend(caps?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false)

    awaitClose { DispatchingThunk(0, this@collectNetworkState, networkCallback)() }
}
