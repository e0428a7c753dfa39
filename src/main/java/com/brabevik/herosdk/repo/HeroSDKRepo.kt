package com.brabevik.herosdk.repo

import com.brabevik.herosdk.config.MOActivationConfig
import com.brabevik.herosdk.config.MOLogConfig
import com.brabevik.herosdk.network.entity.MOActivationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimInstallationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimStatusResponse
import com.brabevik.herosdk.network.entity.MOLogResponse

import retrofit2.Response

/**
 * SDK Repository interface.
 */
internal interface HeroSDKRepo {
    /**
     * Method used to post the licenceKey to the server.
     * @param config of the current activation flow
     */
    suspend fun postLicenceKey(config: MOActivationConfig): Response<MOActivationResponse>

    /**
     * Checks the licenceKey.
     * @param config of the current activation flow
     */
    suspend fun checkLicenceKey(config: MOActivationConfig): Response<MOActivationResponse>

    /**
     * Method used to check the status of the eSIM.
     * @param config of the current activation flow
     * @param iccid the iccid of the eSIM
     */
    suspend fun checkESimStatus(config: MOActivationConfig, iccid: String): Response<MOCheckESimStatusResponse>

    /**
     * Method used to check the installation of the eSIM.
     * @param config of the current activation flow
     * @param iccid the iccid of the eSIM
     */
    suspend fun checkESimInstallation(config: MOActivationConfig, iccid: String): Response<MOCheckESimInstallationResponse>

    /**
     * Logging for the current flow activation.
     * @param licenceKey licenceKey of the caller
     * @param bundleId applicationId of the caller
     * @param os the OS
     * @param config the config containing the logging info
     */
    suspend fun log(licenceKey: String, bundleId: String, os: String = "android", config: MOLogConfig): Response<MOLogResponse>
}
