/*
 * Outermost Gson model of the balance-transfer reply, wrapping the envelope found under key
 * TransferAmountBS; null when that key is absent.
 */
package com.lordalin.movistar.network.models.BalanceTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferAmountBSService {
    @SerializedName("TransferAmountBS")
    @Expose
    TransferAmountBS transferAmountBS;

    public TransferAmountBS getTransferAmountBS() {
        return transferAmountBS;
    }
}
