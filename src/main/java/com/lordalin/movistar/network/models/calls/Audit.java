/*
 * Audit block sent inside a Payload, holding an operation id, user, application, date and node
 * name. It is built through either constructor or the setters and serialized by Gson under the
 * listed keys.
 */
package com.lordalin.movistar.network.models.calls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Audit {

    /**
     * Primitive int, so an Audit built without an id serializes operationId as 0 rather than
     * omitting it.
     */
    @SerializedName("operationId")
    @Expose
    private int operationId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("applicationId")
    @Expose
    private String applicationId;
    /**
     * Plain string. No date format is checked or produced here, so the caller supplies the exact
     * text to send.
     */
    @SerializedName("operationDate")
    @Expose
    private String operationDate;
    @SerializedName("nodeName")
    @Expose
    private String nodeName;


    /**
     * Leaves every string null and operationId 0. Gson by default omits null fields when
     * serializing.
     */
    public Audit() {

    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public Audit(Integer operationId, String userId, String applicationId, String operationDate, String nodeName) {
        this.operationId = operationId;
        this.userId = userId;
        this.applicationId = applicationId;
        this.operationDate = operationDate;
        this.nodeName = nodeName;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
