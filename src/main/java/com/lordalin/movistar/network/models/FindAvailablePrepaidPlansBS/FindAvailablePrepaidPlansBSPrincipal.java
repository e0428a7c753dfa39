/*
 * Top-level object of the prepaid plans reply. On a normal reply Gson fills the nested envelope.
 * When only the gateway's error, code and message arrive, the envelope stays null. The two
 * outcomes are told apart by null checks on these fields.
 */
package com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply root: the envelope or the gateway error fields.
 */
public class FindAvailablePrepaidPlansBSPrincipal {

    /**
     * The JSON key starts with a capital letter and the field does not, so the name is given
     * explicitly.
     */
    @SerializedName("FindAvailablePrepaidPlansBS")
    @Expose
    private FindAvailablePrepaidPlansBS findAvailablePrepaidPlansBS;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    public FindAvailablePrepaidPlansBS getFindAvailablePrepaidPlansBS() {
        return findAvailablePrepaidPlansBS;
    }

    public void setFindAvailablePrepaidPlansBS(FindAvailablePrepaidPlansBS findAvailablePrepaidPlansBS) {
        this.findAvailablePrepaidPlansBS = findAvailablePrepaidPlansBS;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
