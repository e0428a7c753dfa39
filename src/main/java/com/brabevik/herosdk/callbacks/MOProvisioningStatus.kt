/*
 * Result given to the install and delete callbacks: success, a failure wrapping an exception, or
 * SDK not configured.
 */
package com.brabevik.herosdk.callbacks

import com.brabevik.herosdk.utils.MOBaseException

sealed class MOProvisioningStatus {
    data class OnFailure(val exception: MOBaseException) : MOProvisioningStatus()
    object Success : MOProvisioningStatus()
    object SDKNotConfigured : MOProvisioningStatus()
}
