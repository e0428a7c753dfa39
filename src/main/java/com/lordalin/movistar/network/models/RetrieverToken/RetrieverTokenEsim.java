/*
 * Gson holder for a client id and client secret pair read from the eSIM token reply, each mapped
 * from its camel-case JSON key.
 */
package com.lordalin.movistar.network.models.RetrieverToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth client credentials for the eSIM realm.
 */
public class RetrieverTokenEsim {

    @SerializedName("clientId")
    @Expose
    private String clientId;

    /**
     * Nothing here checks that it is set, so callers get null when the key is missing.
     */
    @SerializedName("clientSecret")
    @Expose
    private String clientSecret;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
