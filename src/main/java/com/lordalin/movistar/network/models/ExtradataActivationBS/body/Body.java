/*
 * Holds only the "Fault" object; getFault returns null when the body carries no "Fault" key.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
        @Expose
        @SerializedName("Fault")
        Fault fault;

        public Fault getFault() {
        return fault;
    }
}
