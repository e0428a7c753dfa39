/*
 * Gson wrapper for the top-level JSON object whose single key holds the product-offer service
 * reply.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferMigrations {

    /**
     * The field has the same name as its type; in the setter, the bare name on the left of the
     * assignment resolves to this field.
     */
    @Expose
    @SerializedName("FindProductOfferByCustomerAccountSS")
    private FindProductOfferByCustomerAccountSS FindProductOfferByCustomerAccountSS;

    public FindProductOfferByCustomerAccountSS getFindProductOfferByCustomerAccountSS() {
        return FindProductOfferByCustomerAccountSS;
    }

    public void setFindProductOfferByCustomerAccountSS(FindProductOfferByCustomerAccountSS findProductOfferByCustomerAccountSS) {
        FindProductOfferByCustomerAccountSS = findProductOfferByCustomerAccountSS;
    }
}
