/*
 * Holds a decoded eSIM activation reply, made of a nested header object plus two text fields, each
 * bound by Gson to the JSON key named in its annotation; keys missing from the JSON leave their
 * field null.
 */
package com.lordalin.movistar.network.models.EsimActivation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsimActivationCode {

    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("qrCodeString")
    @Expose
    private String qrCodeString;
    @SerializedName("message")
    @Expose
    private String message;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
