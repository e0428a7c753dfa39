/*
 * eSIM support result: a supported flag, or SDK not configured.
 */
package com.brabevik.herosdk.callbacks

sealed class MOESIMSupportStatus {
    data class SUCCESS(val isSupported: Boolean) : MOESIMSupportStatus()
    object SDKNotConfigured : MOESIMSupportStatus()
}
