/*
 * Root object that Gson builds from the balance query's JSON reply. It has three top-level strings
 * for the code, error and message keys, plus the nested FindSubscriberBalanceBS object. Callers go
 * through getFindSubscriberBalanceBS, then its Header or Body, to reach the balance data.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Json raiz
 */

public class FindSubscriberBalanceBSResp {

    /**
     * The Java names carry a Hibrid suffix, but the JSON keys are the plain "code", "error" and
     * "message"; to follow a key change, edit the annotation, not the field name.
     */
    @Expose
    @SerializedName("code")
    public String codeHibrid;
    @Expose
    @SerializedName("error")
    public String errorHibrid;
    @Expose
    @SerializedName("message")
    public String messageHibrid;
    @Expose
    @SerializedName("FindSubscriberBalanceBS")
    public FindSubscriberBalanceBSHibrid FindSubscriberBalanceBS;

    public String getErrorHibrid() {
        return errorHibrid;
    }

    public void setErrorHibrid(String error) {
        this.errorHibrid = error;
    }

    public String getCodeHibrid() {
        return codeHibrid;
    }

    public void setCodeHibrid(String code) {
        this.codeHibrid = code;
    }

    public String getMessageHibrid() {
        return messageHibrid;
    }

    public void setMessageHibrid(String message) {
        messageHibrid = message;
    }

    public FindSubscriberBalanceBSHibrid getFindSubscriberBalanceBS() {
        return FindSubscriberBalanceBS;
    }

    public void setFindSubscriberBalanceBS(FindSubscriberBalanceBSHibrid FindSubscriberBalanceBS) {
        this.FindSubscriberBalanceBS = FindSubscriberBalanceBS;
    }

    @Override
    public String toString() {
        return "FindSubscriberBalanceBS [ " + FindSubscriberBalanceBS + " ]";
    }

}
