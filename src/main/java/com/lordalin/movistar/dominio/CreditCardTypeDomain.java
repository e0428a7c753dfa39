/*
 * Plain holder for one credit-card type, filled either by the all-fields constructor or by the
 * empty one plus setters. Nothing here checks or derives values, so whoever builds it must keep
 * subtype and category in agreement.
 */
package com.lordalin.movistar.dominio;

/**
 * A credit-card type. category is the readable name of the subtype letter (e.g. V is CORPORATIVA).
 */
public class CreditCardTypeDomain {

    private int id;
    private String abbreviation;
    private String description;
    private String name;
    private String subtype;
    private String category;

    public CreditCardTypeDomain() {
    }

    /**
     * Arguments follow the field order: id, abbreviation, description, name, subtype, category.
     * The four middle Strings can be swapped without a compile error.
     */
    public CreditCardTypeDomain(int id, String abbreviation, String description, String name, String subtype, String category) {
        this.id = id;
        this.abbreviation = abbreviation;
        this.description = description;
        this.name = name;
        this.subtype = subtype;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
