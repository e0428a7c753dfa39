/*
 * Structured error description nested under Fault and Detail: category, code, message, detail and
 * severity strings plus an AppDetail object with application-specific data, each assigned by Gson
 * from the key named in its SerializedName.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageFault {

    @SerializedName("exceptionCategory")
    @Expose
    String exceptionCategory;

    @SerializedName("exceptionCode")
    @Expose
    String exceptionCode;

    @SerializedName("exceptionMessage")
    @Expose
    String exceptionMessage;

    @SerializedName("exceptionDetail")
    @Expose
    String exceptionDetail;

    @SerializedName("exceptionSeverity")
    @Expose
    String exceptionSeverity;

    /**
     * A nested object rather than a string, so a missing appDetail key gives a null AppDetail that
     * callers must check before reading the application code or message.
     */
    @SerializedName("appDetail")
    @Expose
    AppDetail appDetail;

    public String getExceptionCategory() {
        return exceptionCategory;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getExceptionDetail() {
        return exceptionDetail;
    }

    public String getExceptionSeverity() {
        return exceptionSeverity;
    }

    public AppDetail getAppDetail() {
        return appDetail;
    }
}
