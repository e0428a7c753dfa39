/*
 * SubscribeBonus payload that splits the reply into a Header with routing data and a Body whose
 * Fault carries the error details.
 */
package com.lordalin.movistar.network.models.SubscribeBonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.SubscribeBonus.Body.Body;
import com.lordalin.movistar.network.models.SubscribeBonus.Header.Header;

public class SubscribeBonus {

    @SerializedName("Header")
    @Expose
    Header Header;

    @SerializedName("Body")
    @Expose
    Body Body;

    /**
     * Both getters return the Gson-filled objects as they are, null when the matching key is
     * missing.
     */
    public com.lordalin.movistar.network.models.SubscribeBonus.Body.Body getBody() {
        return Body;
    }

    public com.lordalin.movistar.network.models.SubscribeBonus.Header.Header getHeader() {
        return Header;
    }
}
