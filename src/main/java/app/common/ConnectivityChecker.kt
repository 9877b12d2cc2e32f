package app.common

import android.content.Context

/** Whether the device has a connected network. */
object ConnectivityChecker {
    @JvmStatic
    fun isConnected(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
}
