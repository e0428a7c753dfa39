/*
 * Turns a failed eSIM operation's result code and callback Intent into an MOEuiccException by
 * reading EuiccManager extras from the Intent. parseInstallationErrors reads the detailed code on
 * every API level. From Android 11 (R) it also reads the operation code, the error code and the
 * SM-DX subject and reason codes. When both SM-DX strings are present, the private
 * obtainLocalizedError picks a message from a fixed table of subject/reason pairs; otherwise a
 * generic message lists the numeric codes. No state is kept, so calls need no order, and
 * @file:JvmName gives Java callers the class name MOUtilsKt.
 */
@file:JvmName("MOUtilsKt")

package com.brabevik.herosdk.utils

import android.content.Intent
import android.os.Build

/**
 * Always returns an MOEuiccException, never an MOException; missing integer extras become 0 and
 * missing SM-DX strings become empty strings.
 */
fun parseInstallationErrors(resultCode: Int, intent: Intent): MOBaseException {

    // Read before the version check so that it is filled on every API level; it is 0 when the
    // extra is absent.
    val detailedCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", 0)

    // The other extras are read only from API 30 (R) up; below that, operationCode and errorCode
    // are reported as 0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val operationCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", 0)
        val errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", 0)
        val smdxSubjectCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")
        val smdxReasonCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE")

        // The table lookup needs both codes; if either one is null, the generic branch runs and
        // both fields are set to empty, even the one that was present.
        if (smdxSubjectCode != null && smdxReasonCode != null) {

            val localizedError = obtainLocalizedError(smdxSubjectCode, smdxReasonCode)

            MOBaseException.MOEuiccException(
                resultCode,
                detailedCode,
                operationCode,
                errorCode,
                smdxSubjectCode,
                smdxReasonCode,
                localizedError
            )
        } else {

            // For example, resultCode 2, detailedCode 10, operationCode 0 and errorCode 0 give
            // "eSIM operation failed: resultCode 2, detailedCode 10, operationCode 0 and errorCode
            // 0".
            val localisedError = "eSIM operation failed: resultCode $resultCode, detailedCode $detailedCode, operationCode $operationCode and errorCode $errorCode"

            MOBaseException.MOEuiccException(
                resultCode,
                detailedCode,
                operationCode,
                errorCode,
                "",
                "",
                localisedError
            )
        }
    } else {

        // The operation and error codes are left out of this message because they were never read
        // on this path.
        val localisedError = "eSIM operation failed: resultCode $resultCode and detailedCode $detailedCode"

        MOBaseException.MOEuiccException(
            resultCode,
            detailedCode,
            0,
            0,
            "",
            "",
            localisedError
        )
    }
}

/**
 * Checks the pairs as an ordered if/else chain with exact string equality and no trimming, so the
 * first pair that matches wins.
 */
private fun obtainLocalizedError(smdxSubjectCode: String, smdxReasonCode: String): String {

    // For example, ("EID", "Refused", "EID doesn't match the expected value") yields "eSIM
    // operation failed: EID Refused - EID doesn't match the expected value".
    val localizeError = { subject: String, reason: String, description: String ->
        "eSIM operation failed: $subject $reason - $description"
    }

    return if ("8.1.2" == smdxSubjectCode && "6.1" == smdxReasonCode) {
        localizeError("EUM Certificate", "Verification Failed", "Certificate is invalid")
    } else if ("8.1.2" == smdxSubjectCode && "6.3" == smdxReasonCode) {
        localizeError("EUM Certificate", "Expired", "Certificate has expired")
    } else if ("8.1.3" == smdxSubjectCode && "6.1" == smdxReasonCode) {
        localizeError("eUICC Certificate", "Verification Failed", "Certificate is invalid")
    } else if ("8.1.3" == smdxSubjectCode && "6.3" == smdxReasonCode) {
        localizeError("eUICC Certificate", "Expired", "Certificate has expired")
    } else if ("8.1" == smdxSubjectCode && "6.1" == smdxReasonCode) {
        localizeError("eUICC", "Verification Failed", "eUICC signature is invalid")
    } else if ("8.2.6" == smdxSubjectCode && "3.8" == smdxReasonCode) {
        localizeError("MatchingID", "Refused", "MatchingID (AC_Token) is refused")
    } else if ("8.1.1" == smdxSubjectCode && "3.8" == smdxReasonCode) {
        localizeError("EID", "Refused", "EID doesn't match the expected value")
    } else if ("8.2.7" == smdxSubjectCode && "8.2" == smdxReasonCode) {
        localizeError("Confirmation Code", "Mandatory Element Missing", "Confirmation Code is missing")
    } else if ("8.2.7" == smdxSubjectCode && "3.8" == smdxReasonCode) {
        localizeError("Confirmation Code", "Refused", "Confirmation Code is refused")
    } else if ("8.2.5" == smdxSubjectCode && "4.3" == smdxReasonCode) {
        localizeError("Profile Type", "Stopped on warning", "No eligible Profile for this eUICC/Device")
    } else if ("8.2.1" == smdxSubjectCode && "3.9" == smdxReasonCode) {
        localizeError("Profile ICCID", "Unknown", "Indicates that the Profile, identified by this ICCID is unknown to the SM-DP+")
    } else if ("8.2.1" == smdxSubjectCode && "1.2" == smdxReasonCode) {
        localizeError("Profile ICCID", "Not Allowed (Authorisation", "Indicates that the function caller is not allowed to perform this function on the target Profile")
    } else if ("8.2.5" == smdxSubjectCode && "3.9" == smdxReasonCode) {
        localizeError("Profile Type", "Unknown", "Indicates that the Profile Type identified by this Profile Type is unknown to the SM-DP+")
    } else if ("8.2.5" == smdxSubjectCode && "1.2" == smdxReasonCode) {
        localizeError("Profile Type", "Not Allowed (Authorisation", "Indicates that the function caller is not allowed to perform this function on the Profile Type")
    } else if ("8.2.5" == smdxSubjectCode && "3.7" == smdxReasonCode) {
        localizeError("Profile Type", "Unavailable", "No more Profile available for the requested Profile Type")
    } else if ("8.2.6" == smdxSubjectCode && "3.3" == smdxReasonCode) {
        localizeError("MatchingID", "Already in Use (Uniqueness)", "Conflicting MatchingID value")
    } else if ("8.8.1" == smdxSubjectCode && "3.8" == smdxReasonCode) {
        localizeError("SM-DP+ Address", "Refused", "Invalid SM-DP+ Address")
    } else if ("8.8.2" == smdxSubjectCode && "3.1" == smdxReasonCode) {
        // A pair that matches none of the listed ones falls through to the final branch, whose
        // message has no "eSIM operation failed" prefix and shows both raw codes.
        localizeError("Security configuration", "Unsupported", "The required security configuration (certificate format and curves references) not supported by the SM-DP+")
    } else {
        "Unsupported smdxSubjectCode $smdxSubjectCode and smdxReasonCode $smdxReasonCode"
    }
}
