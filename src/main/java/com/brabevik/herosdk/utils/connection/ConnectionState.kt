/*
 * Describes connectivity as connected or not, each state holding the NetworkCallback that reported
 * it.
 */
package com.brabevik.herosdk.utils.connection

import android.net.ConnectivityManager.NetworkCallback

sealed class ConnectionState(val callback: NetworkCallback) {
    class Connected(callback: NetworkCallback) : ConnectionState(callback)
    class NotConnected(callback: NetworkCallback) : ConnectionState(callback)
}
