/*
 * Holds the structured exception inside a fault's detail: category, code, message, detail text and
 * severity, each a String that Gson decodes from the key of the same name. Because code and
 * severity are text, comparing them needs equals rather than ==, and a missing key leaves the
 * field null.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageFault {

    @Expose
    @SerializedName("exceptionCategory")
    private String exceptionCategory ;
    /**
     * The code is kept as text, so leading zeros and non-numeric codes survive. Converting it to a
     * number would drop the zeros and fail on the non-numeric codes.
     */
    @Expose
    @SerializedName("exceptionCode")
    private String exceptionCode ;
    @Expose
    @SerializedName("exceptionMessage")
    private String exceptionMessage ;
    @Expose
    @SerializedName("exceptionDetail")
    private String exceptionDetail ;
    @Expose
    @SerializedName("exceptionSeverity")
    private String exceptionSeverity ;
    // Getters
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

    // Setters
    public void setExceptionCategory(String exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setExceptionDetail(String exceptionDetail) {
        this.exceptionDetail = exceptionDetail;
    }

    public void setExceptionSeverity(String exceptionSeverity) {
        this.exceptionSeverity = exceptionSeverity;
    }
}
