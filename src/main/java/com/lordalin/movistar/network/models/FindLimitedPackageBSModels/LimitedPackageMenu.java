/*
 * Holds the "categoryPackageList" array of a limited package menu as CategoryPackage items. When
 * the key is absent the field keeps its explicit null start, so the getter returns null, not an
 * empty list.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LimitedPackageMenu {

    @SerializedName("categoryPackageList")
    @Expose
    private List<CategoryPackage> categoryPackageList = null;

    public List<CategoryPackage> getCategoryPackageList() {
        return categoryPackageList;
    }

    public void setCategoryPackageList(List<CategoryPackage> categoryPackageList) {
        this.categoryPackageList = categoryPackageList;
    }

}
