/*
 * Envelope for several reply shapes: Gson fills whichever of the four keys appear in the JSON and
 * leaves the rest null, so a caller uses the getter that matches its request and null-checks the
 * result. ValidateOperationKey and ValidateOperationKeyBS share the same Header and Body types.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBS;

public class ExtradataActivationRespons {
    @Expose
    @SerializedName("ExtradataActivation")
    ExtradataActivation extradataActivation_;

    @Expose
    @SerializedName("validateOperationKey")
    ValidateOperationKey validateOperationKey_;

    /**
     * The field name differs from both its key and its type; Gson matches the key
     * "TransferAmountBS", not the field name.
     */
    @Expose
    @SerializedName("TransferAmountBS")
    TransferAmountBS extradataTransferOtp;

    @Expose
    @SerializedName("ValidateOperationKeyBS")
    ValidateOperationKeyBS validateOperationKeyBS;

    public ExtradataActivation getExtradataActivation(){
        return  extradataActivation_;
    }

    public ValidateOperationKey getValidateOperationKey(){
        return validateOperationKey_;
    }

    public ValidateOperationKeyBS getValidateOperationKeyBS(){return  validateOperationKeyBS;}

    public TransferAmountBS getExtradataTransferOtp(){
        return extradataTransferOtp;
    }
}
