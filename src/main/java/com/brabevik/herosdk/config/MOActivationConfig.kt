package com.brabevik.herosdk.config

/**
 * Licence of the integrating app: sent whole as the body of the licence registration and split
 * into query values by the other calls.
 */
data class MOActivationConfig(val licenceKey: String, val bundleId: String)
