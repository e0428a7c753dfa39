/*
 * Gson holder for the OAuth token reply, with the snake-case keys access_token, expires_in and
 * token_type mapped to fields of the same names.
 */
package com.lordalin.movistar.network.models.Token3scale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth token reply; expires_in is read as text.
 */
public class ResponseToken {

    @SerializedName("access_token")
    @Expose
    private String access_token;

    /**
     * Because this is a String, a numeric JSON value arrives as text, e.g. 3600 becomes "3600".
     * Callers must parse it before doing arithmetic, and Integer.parseInt throws on null.
     */
    @SerializedName("expires_in")
    @Expose
    private String expires_in;

    @SerializedName("token_type")
    @Expose
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
