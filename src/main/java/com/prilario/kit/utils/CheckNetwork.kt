/*
 * Reports whether the device has an active network that uses Wi-Fi, cellular or Ethernet
 * transport.
 */
package com.prilario.kit.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object CheckNetwork {

    fun isNetworkAvailable(context: Context): Boolean {
        // No ConnectivityManager, or no capabilities for the active network (for example when none
        // is active), counts as offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
