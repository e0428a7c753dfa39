/*
 * Describes one package from the limited package service as Gson reads it. There are nine string
 * fields, each tied by @SerializedName to the JSON key of the same name, with a getter and setter
 * for each. Every value, packageValue and quantity included, is kept as a String, so any
 * arithmetic or numeric comparison needs the caller to parse it first, and a missing key leaves
 * null rather than zero.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageItems {

    /**
     * No constructor is declared, so Gson uses the implicit no-argument one, and every field
     * starts null until a matching key is read.
     */
    @SerializedName("packageCode")
    @Expose
    private String packageCode;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;
    @SerializedName("descriptionPackage")
    @Expose
    private String descriptionPackage;
    /**
     * Kept as text, so values compare by characters, not by amount, until parsed; for example, "9"
     * sorts after "10".
     */
    @SerializedName("packageValue")
    @Expose
    private String packageValue;
    @SerializedName("packageUnity")
    @Expose
    private String packageUnity;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * A plain string here, unlike the ValidFor object used by the account models, so the two types
     * cannot be swapped.
     */
    @SerializedName("validFor")
    @Expose
    private String validFor;
    @SerializedName("destinationType")
    @Expose
    private String destinationType;

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getDescriptionPackage() {
        return descriptionPackage;
    }

    public void setDescriptionPackage(String descriptionPackage) {
        this.descriptionPackage = descriptionPackage;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPackageUnity() {
        return packageUnity;
    }

    public void setPackageUnity(String packageUnity) {
        this.packageUnity = packageUnity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getValidFor() {
        return validFor;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }
}
