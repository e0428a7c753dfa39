/*
 * Reply header made of a message-type string and a VarArg block, each null when its key is absent.
 */
package com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("msgType")
    @Expose
    public String msgType;

    @SerializedName("varArg")
    @Expose
    public VarArg varArg;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public VarArg getVarArg() {
        return varArg;
    }

    public void setVarArg(VarArg varArg) {
        this.varArg = varArg;
    }

    /**
     * Prints varArg before msgType, so a header with type OK and no VarArg gives varArg [null OK].
     */
    @Override
    public String toString() {
        return "varArg [" + varArg + " " + msgType + "]";
    }

}
