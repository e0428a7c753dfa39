/*
 * Result of an activation check: a status string on success, an error string on failure, or SDK
 * not configured.
 */
package com.brabevik.herosdk.callbacks

sealed class MOVerifyESIMActivationStatus {
    data class OnFailure(val error: String) : MOVerifyESIMActivationStatus()
    data class Success(val status: String) : MOVerifyESIMActivationStatus()
    object SDKNotConfigured : MOVerifyESIMActivationStatus()
}
