/*
 * Checks connectivity through ConnectivityManager's active network.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.net.ConnectivityManager

/**
 * True while there is an active network.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the capabilities are null, giving false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
}
