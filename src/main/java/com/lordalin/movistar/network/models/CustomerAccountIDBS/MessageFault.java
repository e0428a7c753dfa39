/*
 * Gson model for the innermost fault node, reached through Fault then Detail, holding five
 * strings: category, code, message, detail and severity of the reported exception. The accessors
 * come first and the fields last, but Gson maps by @SerializedName, so this order has no effect on
 * parsing. Each field stays null when its key is missing.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageFault {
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

    @Expose
    @SerializedName("exceptionCategory")
    private String exceptionCategory;

    @Expose
    @SerializedName("exceptionCode")
    private String exceptionCode;

    @Expose
    @SerializedName("exceptionMessage")
    private String exceptionMessage;

    @Expose
    @SerializedName("exceptionDetail")
    private String exceptionDetail;

    @Expose
    @SerializedName("exceptionSeverity")
    private String exceptionSeverity;

}
