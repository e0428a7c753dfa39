/*
 * Holds the msgType value of a menu reply's functional message, which Gson reads from the msgType
 * key into msgTypemenu.
 */
package com.lordalin.movistar.network.models.MenuParameters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessageMenu {

    @SerializedName("msgType")
    @Expose
    public String msgTypemenu;

    public String getMsgTypemenu() {
        return msgTypemenu;
    }

    public void setMsgTypemenu(String msgTypemenu) {
        this.msgTypemenu = msgTypemenu;
    }

    /**
     * Prints "null" in place of the value when msgType was absent.
     */
    @Override
    public String toString() {
        return "functionalMessage [msgTypemenu = "+msgTypemenu+"]";
    }

}
