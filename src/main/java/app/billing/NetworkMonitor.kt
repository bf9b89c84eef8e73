package app.billing

import G4.Z_2

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow

class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Collection starts when the monitor is created.
     */
    val networkState: Flow<Boolean> = Z_2.j(collectNetworkState())
}
