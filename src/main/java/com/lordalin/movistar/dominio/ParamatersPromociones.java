/*
 * Holds one promotion entry read from JSON by Gson. Each field maps to the JSON key named in its
 * @SerializedName, and the class offers only getters, so its values come from deserialization
 * alone.
 */
package com.lordalin.movistar.dominio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamatersPromociones {

    @Expose
    @SerializedName("nombre")
    private String nombre;

    @Expose
    @SerializedName("fecha_inicio")
    private String fecha_inicio;

    @Expose
    @SerializedName("fecha_fin")
    private String fecha_fin;

    @Expose
    @SerializedName("titulo")
    private String titulo;

    @Expose
    @SerializedName("descripcion1")
    private String descripcion1;

    @Expose
    @SerializedName("descripcion2")
    private String descripcion2;

    /**
     * Gson fills this float from the "probability" key. If the key is absent, the field keeps the
     * primitive default 0.0f, whereas the String fields stay null.
     */
    @Expose
    @SerializedName("probability")
    private float probability;

    @Expose
    @SerializedName("descripcion3")
    private String descripcion3;

    @Expose
    @SerializedName("descripcion4")
    private String descripcion4;

    @SerializedName("locacion")
    private String locacion;

    @Expose
    @SerializedName("valor_conf")
    private String valor_conf;

    /**
     * This no-argument constructor gives Gson a way to create the object before it sets the
     * fields.
     */
    public ParamatersPromociones() {
    }

    public String getNombre() {
        return nombre;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public String getLocacion() {
        return locacion;
    }

    public float getProbability() {
        return probability;
    }

    public String getDescripcion1() {
        return descripcion1;
    }

    public String getDescripcion2() {
        return descripcion2;
    }

    public String getDescripcion3() {
        return descripcion3;
    }

    public String getDescripcion4() {
        return descripcion4;
    }

    public String getValor_conf() {
        return valor_conf;
    }
}
