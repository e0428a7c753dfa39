/*
 * Runs an eSIM provisioning SDK as one process-wide object: configure checks or registers a
 * licence over the network, and later calls fetch eSIM activation data, install, delete, or check
 * activation status. State shared across calls is the activation config, set by configure and
 * cleared when the licence is rejected, and a communication service that talks to the device's
 * eSIM layer, created once. Network work runs in GlobalScope on the IO dispatcher, and results
 * from those coroutines are handed to the caller's callback on the main thread. Install, delete
 * and verify need a successful configure first and otherwise answer SDKNotConfigured; install and
 * delete also send log entries through the repo.
 */
package com.brabevik.herosdk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.brabevik.herosdk.callbacks.MOActivationStatus
import com.brabevik.herosdk.callbacks.MOProvisioningStatus
import com.brabevik.herosdk.callbacks.MOProvisioningStatus.OnFailure
import com.brabevik.herosdk.callbacks.MOProvisioningStatus.SDKNotConfigured
import com.brabevik.herosdk.callbacks.MOVerifyESIMActivationStatus
import com.brabevik.herosdk.communication.MOCommunicationService
import com.brabevik.herosdk.communication.MOCommunicationServiceImpl
import com.brabevik.herosdk.config.LogActionType
import com.brabevik.herosdk.config.MOActivationConfig
import com.brabevik.herosdk.config.MOESIMConfig
import com.brabevik.herosdk.config.MOLogConfig
import com.brabevik.herosdk.network.entity.MOActivationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimInstallationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimStatusResponse
import com.brabevik.herosdk.repo.HeroSDKRepo
import com.brabevik.herosdk.repo.HeroSDKRepoImpl
import com.brabevik.herosdk.utils.MOBaseException
import com.brabevik.herosdk.utils.MOBaseException.MOException
import com.brabevik.herosdk.utils.connection.awaitConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HeroSDKImpl {

    /**
     * Assigned by configure before the licence is checked, and reset to null when the check fails
     * or throws; install, delete and verify read it to decide whether the SDK is configured, and
     * log sends nothing while it is null.
     */
    private var activationConfig: MOActivationConfig? = null
    /**
     * Created at most once by initializeCommunicationService and never cleared by this object, so
     * it lives for the rest of the process.
     */
    private var moCommunicationService: MOCommunicationService? = null
    /**
     * All network calls go through this repo: licence check and registration, eSIM data fetch,
     * status check and logging.
     */
    private var heroSDKRepo: HeroSDKRepo = HeroSDKRepoImpl()

    fun configure(
        context: Context,
        licenseId: String,
        status: ((MOActivationStatus) -> Unit)
    ) {
        // The whole setup runs off the main thread because it waits on the connection and on
        // network calls; configure returns at once and the caller learns the outcome only through
        // status.
        GlobalScope.launch(Dispatchers.IO) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.awaitConnection()
            activationConfig = MOActivationConfig(licenseId, context.packageName)
            try {
                var response = heroSDKRepo.checkLicenceKey(activationConfig!!)
                // An unknown licence is registered before giving up
                if (!response.isSuccessful) {
                    response = heroSDKRepo.postLicenceKey(activationConfig!!)
                }
                if (!response.isSuccessful) {
                    // The error body is parsed as an MOActivationResponse and its message taken
                    // with !!; if the body is absent or has no message, the exception this raises
                    // is caught below and reported with its own message instead.
                    val errorMsg = Gson().fromJson(
                        response.errorBody()?.string(),
                        MOActivationResponse::class.java
                    ).message!!
                    // Clearing the config makes later install, delete and verify calls report
                    // SDKNotConfigured instead of using a rejected licence.
                    activationConfig = null
                    withContext(Dispatchers.Main) { status.invoke(MOActivationStatus.Error(errorMsg)) }
                    return@launch
                }
            } catch (ex: Exception) {
                val message = ex.localizedMessage ?: "Unable to configure HeroSDK"
                withContext(Dispatchers.Main) { status.invoke(MOActivationStatus.Error(message)) }
                activationConfig = null
                ex.printStackTrace()
                return@launch
            }
            // The service is created only after the licence is accepted, so Success is reported
            // once delete and install have a service to use.
            withContext(Dispatchers.Main) {
                initializeCommunicationService(context)
            }
            withContext(Dispatchers.Main) { status.invoke(MOActivationStatus.Success) }
        }
    }

    /**
     * Works without configure: it creates the service itself and falls back to false only if no
     * service exists.
     */
    fun checkESimSupport(context: Context): Boolean {
        initializeCommunicationService(context)
        return this.moCommunicationService?.checkESimSupport() ?: false
    }

    /**
     * Also independent of configure; gives the subscription id the service finds for this ICCID,
     * or null when it finds none.
     */
    fun getInstalledSubscriptionId(context: Context, iccid: String): Int? {
        initializeCommunicationService(context)
        return this.moCommunicationService?.getInstalledSubscriptionId(iccid)
    }

    fun deleteESim(
        activity: Activity,
        subscriptionId: Int,
        status: (MOProvisioningStatus) -> Unit
    ) {
        // Needs both config and service; unlike install there is no network step first, and the
        // service result is logged as a DELETE outcome before being passed on unchanged.
        if (activationConfig != null && moCommunicationService != null) {
            moCommunicationService!!.deleteESim(activity, subscriptionId) {
                when (it) {
                    is OnFailure -> {
                        log(LogActionType.DELETE, false, error = it)
                        status.invoke(it)
                    }
                    SDKNotConfigured -> {
                        status.invoke(it)
                    }
                    MOProvisioningStatus.Success -> {
                        log(LogActionType.DELETE, true)
                        status.invoke(it)
                    }
                }
            }
        } else {
            status.invoke(SDKNotConfigured)
        }
    }

    fun installESIM(
        currentActivity: Activity,
        iccid: String,
        status: (MOProvisioningStatus) -> Unit
    ) {
        // Copied to a local so the coroutine keeps the value seen at call time even if configure
        // later clears or replaces the field.
        val currentConfig = activationConfig
        if (currentConfig != null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Two steps: the server is asked for this ICCID's activation data, a FETCH log
                    // records that, then the profile is installed on the main thread and an
                    // INSTALL log records the result.
                    val response = heroSDKRepo.checkESimInstallation(currentConfig, iccid)
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        if (responseData != null) {
                            val config = MOESIMConfig(
                                iccid,
                                responseData.activationCode,
                                responseData.message,
                                responseData.url
                            )

                            log(LogActionType.FETCH, true, config)
                            // Relies on the service already existing; configure creates it before
                            // reporting Success, as do checkESimSupport and
                            // getInstalledSubscriptionId.
                            withContext(Dispatchers.Main) { moCommunicationService!!.installESim(currentActivity, config) {
                                when (it) {
                                    is OnFailure -> {
                                        log(LogActionType.INSTALL, false, config, it)
                                        status.invoke(it)
                                    }
                                    SDKNotConfigured -> {
                                        status.invoke(it)
                                    }
                                    MOProvisioningStatus.Success -> {
                                        log(LogActionType.INSTALL, true, config)
                                        status.invoke(it)
                                    }
                                }
                            } }
                        } else {
                            // A successful response with no body is treated as a failed fetch, not
                            // passed on to install.
                            val failure = OnFailure(MOException("Unable to verify eSim installation"))
                            log(LogActionType.FETCH, false, error = failure)
                            withContext(Dispatchers.Main) { status.invoke(failure) }
                        }
                    } else {
                        // The server's error message is read from the error body as an
                        // MOCheckESimInstallationResponse and wrapped in an MOException for the
                        // caller.
                        val errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            MOCheckESimInstallationResponse::class.java
                        ).message
                        val failure = OnFailure(MOException(errorMsg))
                        log(LogActionType.FETCH, false, error = failure)
                        withContext(Dispatchers.Main) { status.invoke(failure) }
                    }
                } catch (ex: Exception) {
                    val message = ex.localizedMessage ?: "Unable to verify eSim installation"
                    val failure = OnFailure(MOException(message))
                    log(LogActionType.FETCH, false, error = failure)
                    withContext(Dispatchers.Main) { status.invoke(failure) }
                    ex.printStackTrace()
                }
            }
        } else {
            status.invoke(SDKNotConfigured)
        }
    }

    /**
     * Only asks the server for the ICCID's status; it does not touch the communication service and
     * sends no log entry.
     */
    fun verifyESIMActivation(iccid: String, status: (MOVerifyESIMActivationStatus) -> Unit) {
        val currentConfig = activationConfig
        if (currentConfig != null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = heroSDKRepo.checkESimStatus(currentConfig, iccid)
                    if (response.isSuccessful) {
                        // With !!, a successful response lacking a body or status throws, and the
                        // catch below turns that into OnFailure with the exception's message.
                        val successStatus = response.body()?.status!!
                        withContext(Dispatchers.Main) {
                            status.invoke(
                                MOVerifyESIMActivationStatus.Success(
                                    successStatus
                                )
                            )
                        }
                    } else {
                        val errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            MOCheckESimStatusResponse::class.java
                        ).message!!
                        withContext(Dispatchers.Main) {
                            status.invoke(
                                MOVerifyESIMActivationStatus.OnFailure(
                                    errorMsg
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    val message = ex.localizedMessage ?: "Unable to verify eSim activation"
                    withContext(Dispatchers.Main) { status.invoke(MOVerifyESIMActivationStatus.OnFailure(message)) }
                    ex.printStackTrace()
                }
            }
        } else {
            // Answered at once on the caller's thread, unlike the network results, which arrive on
            // the main thread.
            status.invoke(MOVerifyESIMActivationStatus.SDKNotConfigured)
        }
    }

    /**
     * Only the first context passed in is used; later calls with another context leave the
     * existing service in place.
     */
    private fun initializeCommunicationService(context: Context) {
        if (moCommunicationService == null) {
            moCommunicationService = MOCommunicationServiceImpl(context)
        }
    }

    /**
     * Fire-and-forget: the entry is sent in its own coroutine, so callers never wait for it or
     * learn whether it succeeded.
     */
    private fun log(
        action: LogActionType,
        isSuccess: Boolean,
        esimConfig: MOESIMConfig? = null,
        error: OnFailure? = null
    ) {
        activationConfig?.let {
            GlobalScope.launch(Dispatchers.IO) {
                // Takes the localised error from either exception type; with no error, or no
                // message, the value becomes an empty string, as does a missing ICCID below.
                val errorMessage = when (val exception = error?.exception) {
                    is MOBaseException.MOEuiccException -> exception.localisedError
                    is MOException -> exception.localisedError
                    null -> null
                } ?: ""
                val config = MOLogConfig(
                    action.value,
                    isSuccess,
                    "1.1.17",
                    errorMessage,
                    esimConfig?.iccid ?: "",
                    esimConfig
                )
                // The licence key and bundle id come from the config captured when log was called,
                // not from the field at send time.
                heroSDKRepo.log(it.licenceKey, it.bundleId, config = config)
            }
        }
    }
}
