/*
 * One entry that Gson reads from the "BuscarClienteClub" array. Each of the seven JSON keys maps
 * to a String field, so dates and flags arrive unparsed, and any absent key leaves its field null.
 */
package com.lordalin.movistar.network.models.FindClubClientBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClienteClub {

    @Expose
    @SerializedName("nombre_completo")
    String nombreCompleto;

    @Expose
    @SerializedName("fecha_nacimiento")
    String fechaNacimiento;

    @Expose
    @SerializedName("fecha_inicio")
    String fecha_inicio;

    @Expose
    @SerializedName("marcaje")
    String marcaje;

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    @Expose
    @SerializedName("estatus")
    String estatus;

    public ClienteClub() {
    }

    public String getEstatus() {
        return estatus;
    }

    public String getCode() {
        return code;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public String getMarcaje() {
        return marcaje;
    }

    public String getResult() {
        return result;
    }

    public String getNombreCompleto() {
        return nombreCompleto;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }
}
