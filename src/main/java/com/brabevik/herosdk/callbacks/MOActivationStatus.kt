/*
 * Outcome given to the configure callback: success or an error message.
 */
package com.brabevik.herosdk.callbacks

sealed class MOActivationStatus {
    data class Error(val error: String) : MOActivationStatus()
    object Success : MOActivationStatus()
}
