/*
 * Holds the "packageItemsList" array of the limited package service as PackageItems entries. The
 * getter returns the stored list itself, or null when the key is absent, and the setter replaces
 * the whole list.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageResponse {

    @SerializedName("packageItemsList")
    @Expose
    private List<PackageItems> packageItemsList = null;

    public List<PackageItems> getPackageItemsList() {
        return packageItemsList;
    }

    public void setPackageItemsList(List<PackageItems> packageItemsList) {
        this.packageItemsList = packageItemsList;
    }
}
