/*
 * Builds activation-code strings of the form 1$address$matchingId, and IntentFilters that hold
 * every given action; neither helper keeps any state.
 */
package com.brabevik.herosdk.utils

import android.content.IntentFilter

object MOUtils {

    fun buildActivationCode(smdpAddress: String, matchingId: String): String =
        String.format("1$%s$%s", smdpAddress, matchingId)


    fun intentFilter(vararg params: String): IntentFilter =
        IntentFilter().apply {
            for (action in params)
                addAction(action)
        }

}
