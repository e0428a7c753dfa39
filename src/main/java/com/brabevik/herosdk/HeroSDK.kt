/*
 * Public entry point of the SDK, a singleton whose every call forwards its arguments unchanged to
 * HeroSDKImpl and returns whatever that returns. Results of configure, delete, install and
 * activation checks come back through the status callbacks rather than return values.
 */
package com.brabevik.herosdk

import android.app.Activity
import android.content.Context
import com.brabevik.herosdk.callbacks.MOActivationStatus
import com.brabevik.herosdk.callbacks.MOProvisioningStatus
import com.brabevik.herosdk.callbacks.MOVerifyESIMActivationStatus

object HeroSDK {
    fun configure(
        context: Context,
        licenseId: String,
        status: (MOActivationStatus) -> Unit
    ) = HeroSDKImpl.configure(context, licenseId, status)

    fun checkESimSupport(context: Context) =
        HeroSDKImpl.checkESimSupport(context)

    fun getInstalledSubscriptionId(context: Context, iccid: String) =
        HeroSDKImpl.getInstalledSubscriptionId(context, iccid)

    fun deleteESim(
        activity: Activity,
        subscriptionId: Int,
        status: (MOProvisioningStatus) -> Unit
    ) {
        HeroSDKImpl.deleteESim(activity, subscriptionId, status)
    }

    fun installESIM(
        activity: Activity,
        iccid: String,
        status: (MOProvisioningStatus) -> Unit
    ) = HeroSDKImpl.installESIM(activity, iccid, status)

    /**
     * Unlike the other calls, this one takes no context or activity, so the ICCID and callback are
     * all HeroSDKImpl receives.
     */
    fun verifyESIMActivation(iccid: String, status: (MOVerifyESIMActivationStatus) -> Unit) =
        HeroSDKImpl.verifyESIMActivation(iccid, status)

}
