/*
 * Gson model for a benefit lookup reply, exposed through getters only: a functional message, a
 * list of ItemBeneficioCliente entries and warnings.
 */
package com.lordalin.movistar.network.models.FindClientBenefitBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuscarBeneficioClienteRespons {


    @Expose
    @SerializedName("functionalMessage")
    FunctionalMessage functionalMessage;

    /**
     * This is null, not an empty list, when the reply has no BuscarBeneficioCliente key.
     */
    @Expose
    @SerializedName("BuscarBeneficioCliente")
    ArrayList<ItemBeneficioCliente> buscarBeneficioCliente;

    /**
     * Fully qualified because this package has its own Warning class, while this field uses the
     * FindClubClientBS one.
     */
    @Expose
    @SerializedName("warnings")
    com.lordalin.movistar.network.models.FindClubClientBS.Warning warning;

    public BuscarBeneficioClienteRespons() {
    }


    public ArrayList<ItemBeneficioCliente> getBuscarBeneficioCliente() {
        return buscarBeneficioCliente;
    }

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }


    public com.lordalin.movistar.network.models.FindClubClientBS.Warning getWarning() {
        return warning;
    }

}
