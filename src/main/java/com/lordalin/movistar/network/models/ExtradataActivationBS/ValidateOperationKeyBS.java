/*
 * Same shape as ValidateOperationKey and reuses its Header and Body types, but the envelope binds
 * it under the "ValidateOperationKeyBS" key, so the two stay separate when both appear in one
 * reply.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.ExtradataActivationBS.body.Body;
import com.lordalin.movistar.network.models.ExtradataActivationBS.header.Header;

public class ValidateOperationKeyBS {
    @Expose
    @SerializedName("Header")
    Header header;
    @Expose
    @SerializedName("Body")
    Body body;

    public Header getHeader() {
        return header;
    }

    public Body getBody() {
        return body;
    }
}
