/*
 * Gson holder for one warning of a generic gateway reply, a single content string.
 */
package com.lordalin.movistar.network.models.otpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One warning of a generic gateway reply.
 */
public class Warnings {

    /**
     * Null when the warning has no content key.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
