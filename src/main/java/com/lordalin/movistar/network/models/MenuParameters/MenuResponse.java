/*
 * Wraps a menu reply. Gson decodes the ParametrosMenu array into a list of MenuParameters and the
 * functionalMessage object into FunctionalMessageMenu. Either stays null when its key is absent.
 */
package com.lordalin.movistar.network.models.MenuParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuResponse {

    @Expose
    @SerializedName("ParametrosMenu")
    public ArrayList<MenuParameters>menu;

    @SerializedName("functionalMessage")
    @Expose
    public FunctionalMessageMenu functMsgmenu;

    public FunctionalMessageMenu getFunctMsgmenu() {
        return functMsgmenu;
    }

    public void setFunctMsgmenu(FunctionalMessageMenu functMsgmenu) {
        this.functMsgmenu = functMsgmenu;
    }

    public ArrayList<MenuParameters> getMenu() {
        return menu;
    }

    public void setMenu(ArrayList<MenuParameters> menu) {
        this.menu = menu;
    }

    /**
     * Builds its text from the functional message's toString, then the list, whose elements each
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "IngresosAppResponse [" + functMsgmenu + " , "+ menu +"]";
    }

}
