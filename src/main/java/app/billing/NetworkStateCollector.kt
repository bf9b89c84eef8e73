package app.billing

import F4.s_2

import G4.Z_2

import android.net.NetworkCapabilities

import app.network.NetworkStateCallback

internal fun NetworkMonitor.collectNetworkState() = Z_2.g<Boolean> {
    val networkCallback = NetworkStateCallback(this, 2)

    // Registered before reading the current network, so a change between the two steps still
    // reaches the callback.
    connectivityManager.registerDefaultNetworkCallback(networkCallback)

    // Initial state
    val activeNetwork = connectivityManager.activeNetwork
    val caps = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    (this as s_2).o(caps?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false)

    // On close the callback is unregistered through kind 0.
    I2.f_2.l(this, DispatchingThunk(0, this@collectNetworkState, networkCallback))
}
