/*
 * Contract for the platform eSIM operations: a support check, a lookup from ICCID to subscription
 * id, and delete and install calls whose results arrive later through a status callback.
 */
package com.brabevik.herosdk.communication

import android.app.Activity
import com.brabevik.herosdk.callbacks.MOProvisioningStatus
import com.brabevik.herosdk.config.MOESIMConfig

interface MOCommunicationService {
    fun checkESimSupport(): Boolean
    fun getInstalledSubscriptionId(iccid: String): Int?
    fun deleteESim(
        activity: Activity,
        subscriptionId: Int,
        eSimStatus: (MOProvisioningStatus) -> Unit
    )

    fun installESim(
        currentActivity: Activity,
        config: MOESIMConfig,
        eSimStatus: (MOProvisioningStatus) -> Unit
    )
}
