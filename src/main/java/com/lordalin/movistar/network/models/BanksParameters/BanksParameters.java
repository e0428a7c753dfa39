/*
 * Gson model for a banks-list response. It holds a functionalMessage object and the ListarBancos
 * array, with each element mapped to a ListarBanco. The getters and setters only read and replace
 * the two fields and do no checking.
 */
package com.lordalin.movistar.network.models.BanksParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BanksParameters {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;
    @SerializedName("ListarBancos")
    @Expose
    private List<ListarBanco> listarBancos = null;

    /**
     * @return The functionalMessage
     */
    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    /**
     * @param functionalMessage The functionalMessage
     */
    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    /**
     * @return The listarBancos
     */
    public List<ListarBanco> getListarBancos() {
        return listarBancos;
    }

    /**
     * @param listarBancos The ListarBancos
     */
    public void setListarBancos(List<ListarBanco> listarBancos) {
        this.listarBancos = listarBancos;
    }

}
