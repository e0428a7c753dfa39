/*
 * Gson-mapped wrapper whose only content is the Header, read from the capitalized JSON key
 * "Header" even though the field and its accessors use other spellings.
 */
package com.lordalin.movistar.network.models.refillAccountByTDDAResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAccountByTDDAsynchronous {

    @Expose
    @SerializedName("Header")

    Header headerObject;

    public RefillAccountByTDDAsynchronous() {
    }

    public Header getHeader() {
        return headerObject;
    }

    public void setHeader(Header headerObject) {
        this.headerObject = headerObject;
    }


}
