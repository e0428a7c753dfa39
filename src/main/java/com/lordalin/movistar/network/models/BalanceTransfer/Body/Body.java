/*
 * Gson model of the balance-transfer reply body, which can carry a TransferAmountBSResponse, a
 * Fault, or both; any key absent from the JSON leaves its field null, so a caller checks each
 * getter for null. The Fault type here comes from the MercantlAuth model package.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.BalanceTransfer.Body.TransferAmountBSResponse.TransferAmountBSResponse;
import com.lordalin.movistar.network.models.MercantlAuth.Fault;

public class Body {

    @SerializedName("TransferAmountBSResponse")
    @Expose
    TransferAmountBSResponse transferAmountBSResponse;
    @SerializedName("Fault")
    @Expose
    Fault fault;

    public TransferAmountBSResponse getTransferAmountBSResponse() {
        return transferAmountBSResponse;
    }

    public Fault getFault() {
        return fault;
    }
}
