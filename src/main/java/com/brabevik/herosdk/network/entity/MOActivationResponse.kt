/*
 * Holds the optional server message returned by the licence key calls.
 */
package com.brabevik.herosdk.network.entity

data class MOActivationResponse(val message: String?)
