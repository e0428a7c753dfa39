/*
 * Gson maps one package category: its type code, type name and description, plus the nested list
 * of packages in that category. The reply therefore forms a two-level tree of categories and their
 * packages.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A category of packages.
 */
public class CategoryPackage {

    /**
     * The type code stays a string, so values are compared as text.
     */
    @SerializedName("packageTypeCode")
    @Expose
    private String packageTypeCode;

    @SerializedName("packageTypeName")
    @Expose
    private String packageTypeName;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * This list is null when the key is missing and empty for an empty array, so iterating it
     * needs a null check. Its order follows the JSON array.
     */
    @SerializedName("packageResponseList")
    @Expose
    private List<PackageResponse> packageResponseList;

    public String getPackageTypeCode() {
        return packageTypeCode;
    }

    public void setPackageTypeCode(String packageTypeCode) {
        this.packageTypeCode = packageTypeCode;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PackageResponse> getPackageResponseList() {
        return packageResponseList;
    }

    public void setPackageResponseList(List<PackageResponse> packageResponseList) {
        this.packageResponseList = packageResponseList;
    }
}
