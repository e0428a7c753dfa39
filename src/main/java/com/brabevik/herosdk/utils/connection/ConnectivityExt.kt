/*
 * Suspends a coroutine until internet is available. The active network is checked first, and only
 * if that fails is a callback registered, whose onAvailable resumes the coroutine and unregisters
 * itself.
 */
package com.brabevik.herosdk.utils.connection

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the active network has internet capability. If it has none yet,
 * a network callback is registered and removed again once a network becomes available.
 */
suspend fun ConnectivityManager.awaitConnection() {
    suspendCancellableCoroutine<ConnectionState> { continuation ->
        val callback = networkCallback { currentState ->
            when (currentState) {
                is ConnectionState.Connected -> {
                    unregisterNetworkCallback(currentState.callback)
                    continuation.resume(currentState)
                }

                else -> Unit
            }
        }

        val currentState: ConnectionState = getCurrentConnectivityState(callback)

        if (currentState is ConnectionState.Connected) {
            // Already connected: resumes at once, and the callback is never registered, so nothing
            // needs removing.
            continuation.resume(currentState)
        } else {
            // The empty request matches any network, and the when above ignores NotConnected, so
            // only onAvailable ends the wait.
            registerNetworkCallback(NetworkRequest.Builder().build(), callback)
            // If the caller is cancelled before any network appears, this removes the callback the
            // Connected branch never reached.
            continuation.invokeOnCancellation { unregisterNetworkCallback(callback) }
        }
    }
}

private fun ConnectivityManager.getCurrentConnectivityState(callback: NetworkCallback): ConnectionState {
    val state: ConnectionState = ConnectionState.NotConnected(callback)

    // A null capabilities result, or one lacking NET_CAPABILITY_INTERNET, falls back to the
    // NotConnected default.
    return getNetworkCapabilities(activeNetwork)?.takeIf {
        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }?.run {
        ConnectionState.Connected(callback)
    } ?: state
}

private fun networkCallback(callback: (ConnectionState) -> Unit): NetworkCallback {
    return object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Passes this object so the receiver can unregister the very callback that fired.
            callback.invoke(ConnectionState.Connected(this))
        }

        override fun onLost(network: Network) {
            callback.invoke(ConnectionState.NotConnected(this))
        }
    }
}
