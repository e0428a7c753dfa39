/*
 * Wraps one nested execution-status object under the JSON key "functionExecutionStatus", so code
 * reading an activation reply reaches that status through getFunctionExecutionStatus, which
 * returns null when the key is absent.
 */
package com.lordalin.movistar.network.models.EsimActivation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {

    @SerializedName("functionExecutionStatus")
    @Expose
    private FunctionExecutionStatus functionExecutionStatus;

    public FunctionExecutionStatus getFunctionExecutionStatus() {
        return functionExecutionStatus;
    }

    public void setFunctionExecutionStatus(FunctionExecutionStatus functionExecutionStatus) {
        this.functionExecutionStatus = functionExecutionStatus;
    }

}
