/*
 * Reads connectivity afresh on each access; with no active network, activeNetworkInfo is null and
 * isConnected reports false.
 */
package config

import android.content.Context
import android.net.ConnectivityManager

/** Tells the network layer whether the device has a connected network. */
class GatewayConfig(private val context: Context) {
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
