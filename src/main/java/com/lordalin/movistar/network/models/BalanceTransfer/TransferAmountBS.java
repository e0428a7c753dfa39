/*
 * Gson model of the balance-transfer envelope, filled from the keys Header, Body and
 * faultResponse. Each field is set only when its key appears, so a reply may populate the body,
 * the fault response, or both, and callers check each getter.
 */
package com.lordalin.movistar.network.models.BalanceTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.BalanceTransfer.Body.Body;
import com.lordalin.movistar.network.models.BalanceTransfer.FaultResponse.FaultResponse;
import com.lordalin.movistar.network.models.BalanceTransfer.Header.Header;

public class TransferAmountBS {
    @SerializedName("Header")
    @Expose
    Header header;
    @SerializedName("Body")
    @Expose
    Body body;
    @SerializedName("faultResponse")
    @Expose
    FaultResponse faultResponse;

    public Header getHeader() {
        return header;
    }

    public Body getBody() {
        return body;
    }

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }
}
