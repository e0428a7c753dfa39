/*
 * Carries four strings describing an application-level exception: code, message, location and
 * cause. Gson fills each from the JSON key of the same name and leaves it null when that key is
 * missing.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class appDetail {

    /**
     * The code is typed as String, so callers compare codes as text, not as numbers.
     */
    @SerializedName("exceptionAppCode")
    @Expose
    public String exceptionAppCode;
    @SerializedName("exceptionAppMessage")
    @Expose
    public String exceptionAppMessage;
    @SerializedName("exceptionAppLocation")
    @Expose
    public String exceptionAppLocation;
    @SerializedName("exceptionAppCause")
    @Expose
    public String exceptionAppCause;

    /**
     * The fields are public, so reading or writing a field directly gives the same result as using
     * its getter or setter.
     */
    public String getExceptionAppCode() {
        return exceptionAppCode;
    }

    public void setExceptionAppCode(String exceptionAppCode) {
        this.exceptionAppCode = exceptionAppCode;
    }

    public String getExceptionAppMessage() {
        return exceptionAppMessage;
    }

    public void setExceptionAppMessage(String exceptionAppMessage) {
        this.exceptionAppMessage = exceptionAppMessage;
    }

    public String getExceptionAppLocation() {
        return exceptionAppLocation;
    }

    public void setExceptionAppLocation(String exceptionAppLocation) {
        this.exceptionAppLocation = exceptionAppLocation;
    }

    public String getExceptionAppCause() {
        return exceptionAppCause;
    }

    public void setExceptionAppCause(String exceptionAppCause) {
        this.exceptionAppCause = exceptionAppCause;
    }

}
