/*
 * Exposes whether the device has a usable network as a Boolean flow from collectNetworkState,
 * dropping consecutive duplicate values.
 */
package app.billing

import kotlinx.coroutines.flow.distinctUntilChanged

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow

class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkState: Flow<Boolean> = collectNetworkState().distinctUntilChanged()
}
