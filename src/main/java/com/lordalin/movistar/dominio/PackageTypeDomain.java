/*
 * Holds a package category's code, name and description plus its list of package items, all set
 * through setters after the empty constructor.
 */
package com.lordalin.movistar.dominio;

import java.util.ArrayList;

/**
 * A package category of FindLimitedPackageBS with the packages it offers.
 */
public class PackageTypeDomain {

    private String packageTypeCode;
    private String packageTypeName;
    private String description;
    /**
     * Starts as an empty list, so a fresh object never returns null here. The getter hands out
     * this same list, so adding to it changes the object. The setter replaces it with the caller's
     * list, null included.
     */
    private ArrayList<PackageItemDomain> packageItemDomainList = new ArrayList<>();

    public PackageTypeDomain() {
    }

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

    public ArrayList<PackageItemDomain> getPackageItemDomainList() {
        return packageItemDomainList;
    }

    public void setPackageItemDomainList(ArrayList<PackageItemDomain> packageItemDomainList) {
        this.packageItemDomainList = packageItemDomainList;
    }
}
