package androidx.compose.ui.graphics

import android.content.Context
import android.net.ConnectivityManager

/** The network check; the context is read only when b() is called. */
class l0_2(private val context: Context) {
    /** Whether the device is online. */
    @Suppress("DEPRECATION")
    fun b(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
