/*
 * Answers connectivity questions from the capabilities of the active network. Both checks ask the
 * ConnectivityManager for the active network and return false when it reports no capabilities, for
 * example when no network is active.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    @JvmStatic
    fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = getConnectivityManager(context)
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isOnWifi(context: Context): Boolean {
        val manager = getConnectivityManager(context)
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Any network that uses Wi-Fi transport counts here, whether or not it has the internet
        // capability.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
