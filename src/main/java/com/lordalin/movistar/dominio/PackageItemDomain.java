/*
 * Describes one package through string fields for its code, name, dates, value, unit, quantity and
 * destination, plus an int selection id. The nine-argument constructor fills every string field
 * but never the selection id, which stays 0 until setIdSelecction is called. Until then,
 * constructed items cannot be told apart by that id. Because value and quantity are strings, any
 * arithmetic on them needs parsing first.
 */
package com.lordalin.movistar.dominio;

public class PackageItemDomain {

    /**
     * A primitive int that defaults to 0, and neither constructor assigns it.
     */
    private int idSelecction;
    private String packageCode;
    private String packageName;
    private String expirationDate;
    private String descriptionPackage;
    private String packageValue;
    private String packageUnity;
    private String quantity;
    private String validFor;
    private String destinationType;

    /**
     * Leaves every string field null and idSelecction at 0.
     */
    public PackageItemDomain(){}
    /**
     * The sixth argument, packageUnit, is stored in packageUnity, and the getter and setter use
     * the packageUnity spelling.
     */
    public PackageItemDomain(String packageCode, String packageName, String expirationDate, String descriptionPackage, String packageValue, String packageUnit, String quantity, String validFor, String destinationType) {
        this.packageCode = packageCode;
        this.packageName = packageName;
        this.expirationDate = expirationDate;
        this.descriptionPackage = descriptionPackage;
        this.packageValue = packageValue;
        this.packageUnity = packageUnit;
        this.quantity = quantity;
        this.validFor = validFor;
        this.destinationType = destinationType;
    }

    public int getIdSelecction() {
        return idSelecction;
    }

    public void setIdSelecction(int idSelecction) {
        this.idSelecction = idSelecction;
    }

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

    /**
     * Returns the raw string, so a value such as "1.50" stays text and must be parsed before it
     * can be compared or added.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * Returns the value that the constructor received as packageUnit.
     */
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
