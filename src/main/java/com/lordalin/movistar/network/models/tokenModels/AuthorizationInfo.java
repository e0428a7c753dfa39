/*
 * Gson holder for a token string and its expiry from the older gateway.
 */
package com.lordalin.movistar.network.models.tokenModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token of the older gateway.
 */
public class AuthorizationInfo {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * A boxed Integer, so a missing key leaves it null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("expire")
    @Expose
    private Integer expire;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getExpire() {
        return expire;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }
}
