package util

import android.content.Context
import android.net.ConnectivityManager

/** The network check; the context is read only when isConnected() is called. */
class NetworkState(private val context: Context) {
    /** Whether the device is online. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
