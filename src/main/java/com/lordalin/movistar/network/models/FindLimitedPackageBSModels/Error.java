package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error inside the body. Same-package name, so it shadows java.lang.Error in Body.
 */
public class Error {

    @SerializedName("mensajeError")
    @Expose
    private String mensajeError;

    public String getMensajeError() {
        return mensajeError;
    }

    public void setMensajeError(String mensajeError) {
        this.mensajeError = mensajeError;
    }
}
