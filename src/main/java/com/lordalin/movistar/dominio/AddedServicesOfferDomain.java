/*
 * Keeps a single set of added-service offer values in static fields, so there is one copy per
 * class loader rather than one per object. A set call from any code replaces the value every other
 * reader sees, and the last writer wins.
 */
package com.lordalin.movistar.dominio;

public class AddedServicesOfferDomain {

    /**
     * The fields are public as well as static, so code can also assign them directly without going
     * through the setters.
     */
    public static String idAddedServices;
    public static String nameServices;
    public static String abbreviation;
    public static String durationServices;

    public static String getIdAddedServices() {
        return idAddedServices;
    }

    public static void setIdAddedServices(String idAddedServices) {
        AddedServicesOfferDomain.idAddedServices = idAddedServices;
    }

    public static String getNameServices() {
        return nameServices;
    }

    public static void setNameServices(String nameServices) {
        AddedServicesOfferDomain.nameServices = nameServices;
    }

    public static String getAbbreviation() {
        return abbreviation;
    }

    public static void setAbbreviation(String abbreviation) {
        AddedServicesOfferDomain.abbreviation = abbreviation;
    }

    public static String getDurationServices() {
        return durationServices;
    }

    public static void setDurationServices(String durationServices) {
        AddedServicesOfferDomain.durationServices = durationServices;
    }
}
