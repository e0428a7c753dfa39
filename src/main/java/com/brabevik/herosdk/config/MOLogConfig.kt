package com.brabevik.herosdk.config

/**
 * Body of one log entry; esimConfig is null when the action failed before the server gave one.
 */
data class MOLogConfig(
    val action: String,
    val isSuccess: Boolean,
    val sdkVersion: String,
    val error: String,
    val iccid: String,
    val esimConfig: MOESIMConfig?
)
