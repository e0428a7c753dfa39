/*
 * Keeps total and available quota figures for SMS, data and voice, plus a name and unit, all in
 * static fields shared across the process. The four-argument constructor and the instance setters
 * write those statics, so building an instance publishes values rather than holding them. Later
 * reads through the static getters return whatever was written last. The Integer fields are null
 * until something sets them.
 */
package com.lordalin.movistar.dominio;

public class QuotaOfferAccountDomain {
    public static Integer totalQuantitySMS,
                        totalQuantityData,
                        totalQuantityVoice;
    public static Integer availableQuantityData,
                        availableQuantityVoice,
                        availableQuantitySMS;
    public static String name, unity;

    /**
     * The argument order is name, data, SMS, voice. Totals and unity are untouched and keep their
     * earlier values. Example: new QuotaOfferAccountDomain("P", 100, 5, 30) sets available data to
     * 100, SMS to 5 and voice to 30.
     */
    public QuotaOfferAccountDomain(String name,
                                   Integer availableQuantityData,
                                   Integer availableQuantitySMS,
                                   Integer availableQuantityVoice) {
        this.availableQuantityData = availableQuantityData;
        this.availableQuantityVoice = availableQuantityVoice;
        this.availableQuantitySMS = availableQuantitySMS;
        this.name = name;
    }

    public QuotaOfferAccountDomain() {}

    public static String getName() {
        return name;
    }

    /**
     * Unlike the other getters, getUnity is an instance method, so it needs an object even though
     * it reads the shared static.
     */
    public String getUnity() {
        return unity;
    }

    public static Integer getTotalQuantitySMS() {
        return totalQuantitySMS;
    }

    public static Integer getAvailableQuantitySMS() {
        return availableQuantitySMS;
    }

    public static Integer getTotalQuantityVoice() {
        return totalQuantityVoice;
    }

    public static Integer getAvailableQuantityVoice() {
        return availableQuantityVoice;
    }

    public static Integer getTotalQuantityData() {
        return totalQuantityData;
    }

    public static Integer getAvailableQuantityData() {
        return availableQuantityData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    /**
     * Spelled "Sms" here but "SMS" in getTotalQuantitySMS; it writes the same static field that
     * getter reads.
     */
    public void setTotalQuantitySms(Integer totalQuantitySMS) {
        this.totalQuantitySMS = totalQuantitySMS;
    }

    public void setAvailableQuantitySMS(Integer availableQuantitySMS) {
        this.availableQuantitySMS = availableQuantitySMS;
    }

    public void setTotalQuantityVoice(Integer totalQuantityVoice) {
        this.totalQuantityVoice = totalQuantityVoice;
    }

    public void setAvailableQuantityVoice(Integer availableQuantityVoice) {
        this.availableQuantityVoice = availableQuantityVoice;
    }

    public void setTotalQuantityData(Integer totalQuantityData) {
        this.totalQuantityData = totalQuantityData;
    }

    public void setAvailableQuantityData(Integer availableQuantityData) {
        this.availableQuantityData = availableQuantityData;
    }
}
