/*
 * Response body of the limited package query, holding an "error" object and a "limitedPackageMenu"
 * object, each null when absent. The setters let code build or replace them after parsing.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("limitedPackageMenu")
    @Expose
    private LimitedPackageMenu limitedPackageMenu;

    public LimitedPackageMenu getLimitedPackageMenu() {
        return limitedPackageMenu;
    }

    public void setLimitedPackageMenu(LimitedPackageMenu limitedPackageMenu) {
        this.limitedPackageMenu = limitedPackageMenu;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
