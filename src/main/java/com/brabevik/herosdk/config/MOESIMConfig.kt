package com.brabevik.herosdk.config

/**
 * What the server answered for one ICCID; address and activationCode are joined into the
 * "1$address$code" string that the eUICC downloads.
 */
data class MOESIMConfig(
    val iccid: String,
    val activationCode: String,
    val message: String,
    val address: String
)
