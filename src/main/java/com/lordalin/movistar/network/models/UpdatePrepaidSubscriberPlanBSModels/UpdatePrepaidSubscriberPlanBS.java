/*
 * Gson holder for the prepaid plan-change envelope: a faultResponse, a Header and a Body, each
 * null when its key is missing, so callers test which ones arrived.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels.FaultResponse.FaultResponse;

/**
 * The plan-change envelope; faultResponse MSG008 is a wrong key.
 */
public class UpdatePrepaidSubscriberPlanBS {

    /**
     * This FaultResponse comes from this package's FaultResponse subpackage, imported explicitly,
     * not from any other models package.
     */
    @SerializedName("faultResponse")
    @Expose
    private FaultResponse faultResponse;

    @SerializedName("Header")
    @Expose
    private Header header;

    /**
     * Body is this package's own type.
     */
    @SerializedName("Body")
    @Expose
    private Body body;

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }

    public void setFaultResponse(FaultResponse faultResponse) {
        this.faultResponse = faultResponse;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
