/*
 * Broadcast receiver that looks up the active network through ConnectivityManager on each
 * broadcast and runs the connected or the disconnected callback.
 */
package youtube

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Both callbacks start as no-ops, so a broadcast has no effect until onConnected is replaced.
     */
    private val onDisconnected: () -> Unit = {}
    private var onConnected: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // A missing active network counts as disconnected.
        if (netInfo != null && netInfo.isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }
    }
}
