package com.brabevik.herosdk.network.entity

/**
 * Body of the log call; the SDK never reads it.
 */
data class MOLogResponse(val message: String?)
