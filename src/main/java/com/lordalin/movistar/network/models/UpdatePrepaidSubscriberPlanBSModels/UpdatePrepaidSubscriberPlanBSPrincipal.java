/*
 * Gson root for the plan-change reply. It holds the envelope under its own key and the gateway
 * error fields at the root, and Gson leaves null whichever fields have no key in the reply.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply root: envelope or gateway error fields.
 */
public class UpdatePrepaidSubscriberPlanBSPrincipal {

    /**
     * Null when the reply lacks this key, so check it before reading the header or body.
     */
    @SerializedName("UpdatePrepaidSubscriberPlanBS")
    @Expose
    private UpdatePrepaidSubscriberPlanBS updatePrepaidSubscriberPlanBS;

    /**
     * Unlike the purchase root there is no code field here, so Gson ignores a code key in the
     * JSON.
     */
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("message")
    @Expose
    private String message;

    public UpdatePrepaidSubscriberPlanBS getUpdatePrepaidSubscriberPlanBS() {
        return updatePrepaidSubscriberPlanBS;
    }

    public void setUpdatePrepaidSubscriberPlanBS(UpdatePrepaidSubscriberPlanBS updatePrepaidSubscriberPlanBS) {
        this.updatePrepaidSubscriberPlanBS = updatePrepaidSubscriberPlanBS;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
