/*
 * Gson model of the transfer result, holding the responseMessage and detailResultCodeInfo strings
 * as sent, with no interpretation of codes.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.Body.TransferAmountBSResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferAmountBSResponse {
    @SerializedName("responseMessage")
    @Expose
    String responseMessage;
    /**
     * Read as a string, so any code value is kept verbatim.
     */
    @SerializedName("detailResultCodeInfo")
    @Expose
    String detailResultCodeInfo;

    public String getDetailResultCodeInfo() {
        return detailResultCodeInfo;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
