package com.brabevik.herosdk.receiver

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.telephony.euicc.EuiccManager

import com.brabevik.herosdk.callbacks.MOProvisioningStatus
import com.brabevik.herosdk.utils.parseInstallationErrors

/**
 * MO eSIM Broadcast Receiver.
 * Catch and process results coming from the Euicc.
 */
internal class MOBroadcastReceiver(val eSimStatus: (status: MOProvisioningStatus) -> Unit) : BroadcastReceiver() {

    companion object {
        const val ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION = "resolve_download_subscription"
        const val ACTION_DOWNLOAD_SUBSCRIPTION = "download_subscription"
        const val ACTION_SWITCH_TO_SUBSCRIPTION = "switch_to_subscription"
        const val ACTION_DELETE_SUBSCRIPTION = "delete_subscription"
    }

    /**
     * Set only by install(), which must run before any broadcast arrives.
     */
    private lateinit var context: Context
    private lateinit var currentActivity: Activity
    private lateinit var euiccManager: EuiccManager

    /**
     * Method used to instantiate the contexts.
     * @param context context of the class that calls this method
     * @param currentActivity the current activity
     * @param euiccManager the eUiccManager
     */
    internal fun install(context: Context, currentActivity: Activity, euiccManager: EuiccManager) {
        this.context = context
        this.currentActivity = currentActivity
        this.euiccManager = euiccManager
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The result code was set on this broadcast by the eUICC system service.
        val code = resultCode
        val moBaseException = parseInstallationErrors(code, intent)
        when (code) {
            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> eSimStatus(MOProvisioningStatus.Success)
            // The resolution flow reports back later through another broadcast, so this receiver
            // stays registered.
            EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> resolveDownloadSubscriptionError(intent, context)
            else -> eSimStatus(MOProvisioningStatus.OnFailure(moBaseException))
        }

        // Stay registered while a resolvable error is being handled
        if (EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR != code) {
            // Unregisters through the context passed to install(), not the one given to onReceive.
            this.context.unregisterReceiver(this)
        }
    }

    /**
     * Method used to cover certain errors related to eSIM.
     * @param resultIntent the intent that comes from the Euicc library
     * @param context the context of the class that calls the method
     */
    private fun resolveDownloadSubscriptionError(resultIntent: Intent, context: Context) {
        // setPackage keeps the callback broadcast inside this app.
        val intent = Intent(ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION).setPackage(context.packageName)
        // From S, a PendingIntent must declare its mutability. It stays mutable so the system can
        // add result extras to the callback.
        val mutabilityFlag = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntent.FLAG_MUTABLE
                } else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            }
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with the same action resolves to the same PendingIntent on repeated
        // errors.
        val callbackIntent = PendingIntent.getBroadcast(context, 0, intent, mutabilityFlag)

        try {
            euiccManager.startResolutionActivity(currentActivity, 0, resultIntent, callbackIntent)
        } catch (e: IntentSender.SendIntentException) {
            // The resolution flow could not start, so report the error and stop listening
            eSimStatus(MOProvisioningStatus.OnFailure(parseInstallationErrors(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR, resultIntent)))
            this.context.unregisterReceiver(this)
        }
    }
}
