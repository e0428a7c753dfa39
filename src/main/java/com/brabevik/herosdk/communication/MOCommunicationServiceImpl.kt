/*
 * Carries out eSIM operations on Android's EuiccManager and SubscriptionManager, both fetched from
 * the given context the first time they are used. Delete and install follow the same path. Each
 * builds an MOBroadcastReceiver that forwards results to the caller's callback and calls its
 * install with the context, activity and manager. It then registers the receiver for the
 * operation's action plus the resolve-download action, wraps a broadcast intent scoped to this
 * package in a PendingIntent, and hands that to the manager. Exceptions caught along the way
 * become an OnFailure status carrying the exception's message.
 */
package com.brabevik.herosdk.communication

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import com.brabevik.herosdk.callbacks.MOProvisioningStatus
import com.brabevik.herosdk.config.MOESIMConfig
import com.brabevik.herosdk.receiver.MOBroadcastReceiver
import com.brabevik.herosdk.utils.MOBaseException
import com.brabevik.herosdk.utils.MOUtils

class MOCommunicationServiceImpl(private val context: Context) : MOCommunicationService {

    private val euiccManager by lazy {
        context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
    }

    private val subscriptionManager by lazy {
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    }

    /**
     * Reports whether the eUICC service says it is enabled. The lazy manager lookup runs here if
     * nothing has used it yet.
     */
    override fun checkESimSupport() = euiccManager.isEnabled

    /**
     * Scans the accessible subscriptions for an exact ICCID match. It returns null when the list
     * is null or empty or has no match, and the first match when several share the ICCID.
     */
    override fun getInstalledSubscriptionId(iccid: String): Int? =
        subscriptionManager.accessibleSubscriptionInfoList?.firstOrNull { it.iccId == iccid }?.subscriptionId

    override fun deleteESim(
        activity: Activity,
        subscriptionId: Int,
        eSimStatus: (MOProvisioningStatus) -> Unit
    ) {
        val receiver = MOBroadcastReceiver { eSimStatus(it) }
        // This runs before the try, so an exception here reaches the caller directly instead of
        // becoming an OnFailure status, unlike in installESim.
        receiver.install(context, activity, euiccManager)

        try {
            // Register receiver
            val resolutionReceiverIntentFilter = MOUtils.intentFilter(
                MOBroadcastReceiver.ACTION_DELETE_SUBSCRIPTION,
                MOBroadcastReceiver.ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION
            )
            // From API 33 a receiver registered at runtime must declare whether it is exported.
            // NOT_EXPORTED keeps other apps from sending to it, while broadcasts from this app's
            // own PendingIntent still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(
                    receiver,
                    resolutionReceiverIntentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            else context.registerReceiver(receiver, resolutionReceiverIntentFilter)

            // Android 14 rejects a mutable PendingIntent that wraps an implicit intent, so the
            // package is set to make the broadcast explicit.
            val intent = Intent(MOBroadcastReceiver.ACTION_DELETE_SUBSCRIPTION).setPackage(context.packageName)

            // FLAG_MUTABLE lets the eUICC service add result extras when it fires the intent, and
            // the flag exists only from API 31. For example, API 34 uses MUTABLE alone, API 33
            // uses UPDATE_CURRENT or MUTABLE, and API 30 uses UPDATE_CURRENT alone.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) //api level 34
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_MUTABLE
                        )
                    else
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                } else
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

            // The result comes later as a broadcast to the registered receiver, not as a return
            // value.
            euiccManager.deleteSubscription(subscriptionId, pendingIntent)
        } catch (e: Exception) {
            // A null message becomes an empty string, so the failure always carries non-null text.
            eSimStatus(MOProvisioningStatus.OnFailure(MOBaseException.MOException(e.localizedMessage.orEmpty())))
        }
    }

    override fun installESim(
        currentActivity: Activity,
        config: MOESIMConfig,
        eSimStatus: (MOProvisioningStatus) -> Unit
    ) {
        try {
            // Here the receiver is created and installed inside the try, so failures at this step
            // are reported as OnFailure too.
            val receiver = MOBroadcastReceiver { eSimStatus(it) }
            receiver.install(context, currentActivity, euiccManager)

            val resolutionReceiverIntentFilter = MOUtils.intentFilter(
                MOBroadcastReceiver.ACTION_DOWNLOAD_SUBSCRIPTION,
                MOBroadcastReceiver.ACTION_RESOLVE_DOWNLOAD_SUBSCRIPTION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(
                    receiver,
                    resolutionReceiverIntentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            else context.registerReceiver(receiver, resolutionReceiverIntentFilter)

            // Merges the config's address and activation code into the single string passed to
            // forActivationCode.
            val activationCode =
                MOUtils.buildActivationCode(config.address, config.activationCode)
            val intent = Intent(MOBroadcastReceiver.ACTION_DOWNLOAD_SUBSCRIPTION).setPackage(context.packageName)
            val sub = DownloadableSubscription.forActivationCode(activationCode)

            // Same flag choice by API level as in deleteESim, for the same reasons.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_MUTABLE
                        )//api level 34
                    else
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                } else
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

            // The true argument asks the system to switch to the new subscription once it has been
            // downloaded.
            euiccManager.downloadSubscription(sub, true, pendingIntent)
        } catch (e: Exception) {
            eSimStatus(MOProvisioningStatus.OnFailure(MOBaseException.MOException(e.localizedMessage.orEmpty())))
        }
    }
}
