/*
 * Forwards each repository call to the api of HeroSDKRetrofitClient.instance, unpacking the config
 * into request parameters where needed. Every call is a suspend function, so it must run inside a
 * coroutine. The instance must be set beforehand, because the !! throws a NullPointerException
 * when it is null.
 */
package com.brabevik.herosdk.repo

import com.brabevik.herosdk.config.MOActivationConfig
import com.brabevik.herosdk.config.MOLogConfig
import com.brabevik.herosdk.network.HeroSDKRetrofitClient
import com.brabevik.herosdk.network.entity.MOActivationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimInstallationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimStatusResponse
import com.brabevik.herosdk.network.entity.MOLogResponse

import retrofit2.Response

/**
 * Implementation of the [HeroSDKRepo] interface, covering API calls.
 */
internal class HeroSDKRepoImpl : HeroSDKRepo {

    /**
     * Sends the whole config as the request, unlike the check calls, which pass only licenceKey
     * and bundleId.
     */
    override suspend fun postLicenceKey(config: MOActivationConfig): Response<MOActivationResponse> =
        HeroSDKRetrofitClient.instance!!.api.postLicenceKey(config)

    override suspend fun checkLicenceKey(config: MOActivationConfig): Response<MOActivationResponse> =
        HeroSDKRetrofitClient.instance!!.api.checkLicenceKey(config.licenceKey, config.bundleId)

    override suspend fun checkESimStatus(config: MOActivationConfig, iccid: String): Response<MOCheckESimStatusResponse> =
        HeroSDKRetrofitClient.instance!!.api.checkESimStatus(config.licenceKey, config.bundleId, iccid)

    override suspend fun checkESimInstallation(config: MOActivationConfig, iccid: String): Response<MOCheckESimInstallationResponse> =
        HeroSDKRetrofitClient.instance!!.api.checkESimInstallation(config.licenceKey, config.bundleId, iccid)

    /**
     * The os default of "android" comes from the interface, since Kotlin overrides cannot restate
     * default values.
     */
    override suspend fun log(licenceKey: String, bundleId: String, os: String, config: MOLogConfig): Response<MOLogResponse> =
        HeroSDKRetrofitClient.instance!!.api.log(licenceKey,bundleId,os,config)

}
