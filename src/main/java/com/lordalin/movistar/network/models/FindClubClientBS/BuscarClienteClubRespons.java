/*
 * Top-level result of the club client lookup, deserialized by Gson. The "BuscarClienteClub" array
 * becomes ClienteClub records and the "warnings" object becomes a Warning.
 */
package com.lordalin.movistar.network.models.FindClubClientBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuscarClienteClubRespons {

    @Expose
    @SerializedName("functionalMessage")
    com.lordalin.movistar.network.models.FindClientBenefitBS.FunctionalMessage functionalMessage;

    @Expose
    @SerializedName("BuscarClienteClub")
    ArrayList<ClienteClub> clientesClub;

    @Expose
    @SerializedName("warnings")
    Warning warning;

    public BuscarClienteClubRespons() {
    }

    public com.lordalin.movistar.network.models.FindClientBenefitBS.FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public ArrayList<ClienteClub> getClientesClub() {
        return clientesClub;
    }

    public Warning getWarning() {
        return warning;
    }
}
