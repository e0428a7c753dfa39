/*
 * Top-level reply for the extra-data activation call, split into a header, a body and a separate
 * fault response, each bound by Gson to its key. The fields are package-private and have no
 * setters, so Gson fills them through reflection.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.ExtradataActivationBS.FaultResponse.FaultResponse;
import com.lordalin.movistar.network.models.ExtradataActivationBS.body.Body;
import com.lordalin.movistar.network.models.ExtradataActivationBS.header.Header;

public class ExtradataActivation {

    @Expose
    @SerializedName("Header")
    Header header;
    @Expose
    @SerializedName("Body")
    Body body;
    /**
     * This key is lowercase, unlike the capitalised "Header" and "Body" keys beside it.
     */
    @Expose
    @SerializedName("faultResponse")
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
