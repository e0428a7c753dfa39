/*
 * Builds one Retrofit client for the SDK server and declares the five calls the SDK makes through
 * it. The companion's instance getter creates the client on first read under a lock, and each
 * client builds its HeroSDKApi once, in the constructor. Every call is a suspend function. The
 * licence key and bundle id travel as query values, except in the licence registration, whose body
 * carries them.
 */
package com.brabevik.herosdk.network

import com.brabevik.herosdk.config.MOActivationConfig
import com.brabevik.herosdk.config.MOLogConfig
import com.brabevik.herosdk.network.entity.MOActivationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimInstallationResponse
import com.brabevik.herosdk.network.entity.MOCheckESimStatusResponse
import com.brabevik.herosdk.network.entity.MOLogResponse
import com.lordalin.movistar.network.ApiClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * One Retrofit client for the SDK server. HeroSDKImpl never creates it, so instance builds it on
 * first read.
 */
internal class HeroSDKRetrofitClient private constructor() {

    /**
     * Retrofit resolves each relative path against this base, so "esim/status" lands under …/v1/.
     * The base must end in a slash, or Retrofit refuses it when building.
     */
    val api: HeroSDKApi = Retrofit.Builder()
        // The app's backend setting, when given, replaces scheme, host and port; the path stays.
        .baseUrl(ApiClient.rewrite(BASE_URL))
        .client(
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HeroSDKApi::class.java)

    companion object {
        private const val BASE_URL = "https://api.herosdk.example/v1/"

        // Volatile, so a thread that skips the lock still sees the finished client. The second
        // check inside the lock stops two threads that both saw null from each building a client.
        @Volatile
        var instance: HeroSDKRetrofitClient? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) field = HeroSDKRetrofitClient()
                    }
                }
                return field
            }
            // Only the getter can fill it. Callers still get a nullable type and must unwrap it.
            private set
    }
}

/**
 * The SDK server's calls. Every call returns the raw Response, because the SDK reads the error
 * body of a refused call itself.
 */
internal interface HeroSDKApi {

    @GET("licence")
    suspend fun checkLicenceKey(
        @Query("licenceKey") licenceKey: String,
        @Query("bundleId") bundleId: String
    ): Response<MOActivationResponse>

    /**
     * Same path as the licence check above, but sent as POST with the whole config as the Gson
     * body.
     */
    @POST("licence")
    suspend fun postLicenceKey(@Body config: MOActivationConfig): Response<MOActivationResponse>

    @GET("esim/status")
    suspend fun checkESimStatus(
        @Query("licenceKey") licenceKey: String,
        @Query("bundleId") bundleId: String,
        @Query("iccid") iccid: String
    ): Response<MOCheckESimStatusResponse>

    @GET("esim/installation")
    suspend fun checkESimInstallation(
        @Query("licenceKey") licenceKey: String,
        @Query("bundleId") bundleId: String,
        @Query("iccid") iccid: String
    ): Response<MOCheckESimInstallationResponse>

    @POST("log")
    suspend fun log(
        @Query("licenceKey") licenceKey: String,
        @Query("bundleId") bundleId: String,
        @Query("os") os: String,
        @Body config: MOLogConfig
    ): Response<MOLogResponse>
}
