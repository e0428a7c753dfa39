/*
 * Holds the Header and Body of a refill reply, both imported from sub-packages of the same names.
 * Only getters exist, so the package-private fields are set by Gson or by code in this package.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.RefillAccountAsynchronous.Body.Body;
import com.lordalin.movistar.network.models.RefillAccountAsynchronous.Header.Header;

public class RefillAccountAsynchronous {
    @SerializedName("Header")
    @Expose
    Header header;

    @SerializedName("Body")
    @Expose
    Body body;

    public Header getHeader() {
        return header;
    }

    public Body getBody() {
        return body;
    }
}
