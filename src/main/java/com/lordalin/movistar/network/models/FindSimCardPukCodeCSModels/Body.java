/*
 * Gson model of the SIM-card PUK reply body, holding either the response or a fault; the other
 * field stays null.
 */
package com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    /**
     * Set when the lookup succeeded; it carries the PUK and PIN values.
     */
    @Expose
    @SerializedName("findSimCardPukCodeCSResponse")
    private FindSimCardPukCodeCSResponse findSimCardPukCodeCSResponse;
    /**
     * Set when the service answered with a fault under this key.
     */
    @Expose
    @SerializedName("findSimCardPukCodeCSResponseFault")
    private FindSimCardPukCodeCSResponseFault findSimCardPukCodeCSResponseFault;

    public FindSimCardPukCodeCSResponse getFindSimCardPukCodeCSResponse() {
        return findSimCardPukCodeCSResponse;
    }

    public void setFindSimCardPukCodeCSResponse(FindSimCardPukCodeCSResponse findSimCardPukCodeCSResponse) {
        this.findSimCardPukCodeCSResponse = findSimCardPukCodeCSResponse;
    }

    public FindSimCardPukCodeCSResponseFault getFindSimCardPukCodeCSResponseFault() {
        return findSimCardPukCodeCSResponseFault;
    }

    public void setFindSimCardPukCodeCSResponseFault(FindSimCardPukCodeCSResponseFault findSimCardPukCodeCSResponseFault) {
        this.findSimCardPukCodeCSResponseFault = findSimCardPukCodeCSResponseFault;
    }
}
