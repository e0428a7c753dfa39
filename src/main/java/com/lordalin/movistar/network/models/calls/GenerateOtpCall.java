/*
 * Request object for generating an OTP: channel, domain and serviceName sit at the top level, and
 * a nested Payload carries the Audit and Customer. It is built through the full constructor or the
 * setters and serialized by Gson with the given keys.
 */
package com.lordalin.movistar.network.models.calls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOtpCall {

    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("payload")
    @Expose
    Payload payload;

    /**
     * Fields stay null until set, and Gson leaves out null fields by default.
     */
    public GenerateOtpCall() {
    }

    public GenerateOtpCall(String channel, String domain, String serviceName, Payload payload) {
        this.channel = channel;
        this.domain = domain;
        this.serviceName = serviceName;
        this.payload = payload;
    }

    public String getChannel() {
        return channel;
    }

    public String getDomain() {
        return domain;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
