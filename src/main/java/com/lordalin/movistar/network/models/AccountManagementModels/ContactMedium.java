/*
 * Pairs a medium type string with a Characteristic object, which Gson reads from mediumType and
 * characteristic. @Expose only takes effect when Gson is built to exclude fields without it;
 * otherwise every field is mapped anyway.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactMedium {

@SerializedName("mediumType")
@Expose
private String mediumType;
@SerializedName("characteristic")
@Expose
private Characteristic characteristic;

    public String getMediumType() {
        return mediumType;
    }

    public void setMediumType(String mediumType) {
        this.mediumType = mediumType;
    }

    public Characteristic getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(Characteristic characteristic) {
        this.characteristic = characteristic;
    }
}
