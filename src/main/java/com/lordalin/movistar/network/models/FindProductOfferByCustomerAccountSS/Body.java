/*
 * Gson data holder for the body of a product-offer reply, which carries either a normal response
 * or a fault under its own key. Gson fills each field from the JSON key of the same name and
 * leaves it null when that key is absent, so callers test both getters to tell success from
 * failure.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    /**
     * Filled only when the reply carries the success key; otherwise null.
     */
    @Expose
    @SerializedName("findProductOfferByCustomerAccountSSResponse")
    private FindProductOfferByCustomerAccountSSResponse findProductOfferByCustomerAccountSSResponse;
    /**
     * Filled only when the reply carries the fault key, and is then the place to read the error
     * from.
     */
    @Expose
    @SerializedName("findProductOfferByCustomerAccountSSResponseFault")
    private FindProductOfferByCustomerAccountSSResponseFault findProductOfferByCustomerAccountSSResponseFault;

    public FindProductOfferByCustomerAccountSSResponseFault getFindProductOfferByCustomerAccountSSResponseFault() {
        return findProductOfferByCustomerAccountSSResponseFault;
    }

    public void setFindProductOfferByCustomerAccountSSResponseFault(FindProductOfferByCustomerAccountSSResponseFault findProductOfferByCustomerAccountSSResponseFault) {
        this.findProductOfferByCustomerAccountSSResponseFault = findProductOfferByCustomerAccountSSResponseFault;
    }

    public FindProductOfferByCustomerAccountSSResponse getFindProductOfferByCustomerAccountSSResponse() {
        return findProductOfferByCustomerAccountSSResponse;
    }

    public void setFindProductOfferByCustomerAccountSSResponse(FindProductOfferByCustomerAccountSSResponse findProductOfferByCustomerAccountSSResponse) {
        this.findProductOfferByCustomerAccountSSResponse = findProductOfferByCustomerAccountSSResponse;
    }
}
