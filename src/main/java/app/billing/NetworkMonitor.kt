package app.billing

import G4.Z_2

import android.content.Context
import android.net.ConnectivityManager

class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Collection starts when the monitor is created.
     */
    val networkState: G4.h_2 = Z_2.j(collectNetworkState())
}
