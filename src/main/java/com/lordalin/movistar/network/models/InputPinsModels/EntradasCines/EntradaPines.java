/*
 * One element of the EntradaPines list in the EntradasCines reply. Gson fills it, and it is read
 * through getters only, since no setters exist.
 */
package com.lordalin.movistar.network.models.InputPinsModels.EntradasCines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntradaPines {
    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    /**
     * Up to eight item codes arrive, under codigo_item and codigo_item1 through codigo_item7. Any
     * code the JSON omits stays null, so each of these getters can return null.
     */
    @Expose
    @SerializedName("codigo_item")
    String codigo_item;

    @Expose
    @SerializedName("codigo_item1")
    String codigo_item1;

    @Expose
    @SerializedName("codigo_item2")
    String codigo_item2;

    @Expose
    @SerializedName("codigo_item3")
    String codigo_item3;

    @Expose
    @SerializedName("codigo_item4")
    String codigo_item4;

    @Expose
    @SerializedName("codigo_item5")
    String codigo_item5;

    @Expose
    @SerializedName("codigo_item6")
    String codigo_item6;

    @Expose
    @SerializedName("codigo_item7")
    String codigo_item7;

    public String getResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each getter returns the field whose name matches it exactly; for example, getCodigo_item3
     * reads the "codigo_item3" key.
     */
    public String getCodigo_item() {
        return codigo_item;
    }

    public String getCodigo_item1() {
        return codigo_item1;
    }

    public String getCodigo_item2() {
        return codigo_item2;
    }

    public String getCodigo_item3() {
        return codigo_item3;
    }

    public String getCodigo_item4() {
        return codigo_item4;
    }

    public String getCodigo_item5() {
        return codigo_item5;
    }

    public String getCodigo_item6() {
        return codigo_item6;
    }

    public String getCodigo_item7() {
        return codigo_item7;
    }
}
