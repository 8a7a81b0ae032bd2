/*
 * Reports whether the device's active network can carry traffic over Wi-Fi or cellular, returning
 * false when there is no active network or its capabilities cannot be read.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChecker {
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val activeNetwork = cm.getNetworkCapabilities(network)
            ?: return false

        // Other transports, such as Ethernet or VPN-only networks, give false here.
        return (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
}
