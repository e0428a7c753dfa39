/*
 * Carries the activation code, ICCID, message and URL from the installation check.
 */
package com.brabevik.herosdk.network.entity

data class MOCheckESimInstallationResponse(val activationCode: String, val iccid: String, val message: String, val url: String)
