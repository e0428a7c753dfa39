/*
 * Describes one menu entry decoded by Gson from a JSON object. Every value, including position and
 * status, is kept as the raw String sent, with no parsing or checks, and a missing key leaves its
 * field null.
 */
package com.lordalin.movistar.network.models.MenuParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuParameters {
    /**
     * Position arrives as text, so ordering entries by it compares strings: "10" sorts before "9"
     * unless it is converted to a number first.
     */
    @SerializedName("posicion")
    @Expose
    public String positionMenu;
    @SerializedName("clave_conf")
    @Expose
    public String keyConf;
    @SerializedName("name")
    @Expose
    public String nameMenu;
    @SerializedName("descripcion_corta")
    @Expose
    public String descriptMenu;
    @SerializedName("tipo_tx")
    @Expose
    public String typeTxmenu;
    @SerializedName("estatus")
    @Expose
    public String statusMenu;
    @SerializedName("nuevo")
    @Expose
    public String newMenu;

    public String getPositionMenu() {
        return positionMenu;
    }

    public void setPositionMenu(String positionMenu) {
        this.positionMenu = positionMenu;
    }

    public String getKeyConf() {
        return keyConf;
    }

    public void setKeyConf(String keyConf) {
        this.keyConf = keyConf;
    }

    public String getNameMenu() {
        return nameMenu;
    }

    public void setNameMenu(String nameMenu) {
        this.nameMenu = nameMenu;
    }

    public String getDescriptMenu() {
        return descriptMenu;
    }

    public void setDescriptMenu(String descriptMenu) {
        this.descriptMenu = descriptMenu;
    }

    public String getTypeTxmenu() {
        return typeTxmenu;
    }

    public void setTypeTxmenu(String typeTxmenu) {
        this.typeTxmenu = typeTxmenu;
    }

    public String getStatusMenu() {
        return statusMenu;
    }

    public void setStatusMenu(String statusMenu) {
        this.statusMenu = statusMenu;
    }

    public String getNewMenu() {
        return newMenu;
    }

    public void setNewMenu(String newMenu) {
        this.newMenu = newMenu;
    }

    /**
     * Joins the seven values in declaration order with " , " and no labels. An entry with position
     * 1 and every other key absent prints "MenuParameters [1 , null , null , null , null , null ,
     * null]".
     */
    @Override
    public String toString() {
        return "MenuParameters [" + positionMenu + " , "+keyConf+" , "+nameMenu+" , "+descriptMenu+" , "+typeTxmenu+" , "+statusMenu+" , "+newMenu+"]";
    }

}
