/*
 * Gson reads the activation call's status as one raw string. A check for success must compare the
 * exact text, including case and the hyphen.
 */
package com.lordalin.movistar.network.models.EsimActivation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of the activation-code call, "Executed-Success" when done.
 */
public class FunctionExecutionStatus {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
