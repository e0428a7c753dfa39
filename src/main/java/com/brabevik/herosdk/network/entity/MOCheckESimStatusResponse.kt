/*
 * Maps the status check reply; its status field reads the JSON key "eSIM status".
 */
package com.brabevik.herosdk.network.entity

import com.google.gson.annotations.SerializedName

data class MOCheckESimStatusResponse(val message: String?, @SerializedName("eSIM status") val status: String?)
