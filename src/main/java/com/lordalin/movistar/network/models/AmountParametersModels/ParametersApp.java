/*
 * Holds app configuration carried by a FunctionalResponse. It has flat string settings read from
 * keys such as categoria, clave_conf, valor_conf, nombre, desc_corta, megas, costo, moneda and
 * estatus, and lists under uppercase keys RECARGA, TRANSFERENCIA, EXTRADATOS, CAMBIOPLAN, ED_ZU,
 * PLANATURITMO and PROMOCIONES. Gson fills each list only when its key appears, so absent sections
 * stay null rather than empty.
 */
package com.lordalin.movistar.network.models.AmountParametersModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.dominio.ExtradatosValues;
import com.lordalin.movistar.dominio.ParamatersExtraZonaU;
import com.lordalin.movistar.dominio.ParamatersPromociones;
import com.lordalin.movistar.dominio.ParametersRecargTransf;
import com.lordalin.movistar.dominio.PlanAtuRitmo;
import com.lordalin.movistar.dominio.PospagoPlansList;

import java.util.ArrayList;

public class ParametersApp {
  @SerializedName("categoria")
  @Expose
  String categoria;

  @SerializedName("clave_conf")
  @Expose
  String clave_conf;

  @SerializedName("valor_conf")
  @Expose
  String valor_conf;


  @SerializedName("nombre")
  @Expose
  String nombre;

  @SerializedName("desc_corta")
  @Expose
  String desc_corta;

  /**
   * megas and costo stay strings, so callers must parse them before doing arithmetic, and a
   * non-numeric value only shows up at that point.
   */
  @SerializedName("megas")
  @Expose
  String megas;

  @SerializedName("costo")
  @Expose
  String costo;

  @SerializedName("moneda")
  @Expose
  String moneda;

  @SerializedName("estatus")
  @Expose
  String estatus;

  /**
   * RECARGA and TRANSFERENCIA both map to ParametersRecargTransf, so one element type serves both
   * lists.
   */
  @SerializedName("RECARGA")
  @Expose
  public ArrayList<ParametersRecargTransf> recargaValues;

  @SerializedName("TRANSFERENCIA")
  @Expose
  public ArrayList<ParametersRecargTransf> transferValues;

  /**
   * Declared as ArrayList rather than List, so Gson builds an ArrayList. The list fields are
   * public, and the getters return the same instances.
   */
  @SerializedName("EXTRADATOS")
  @Expose
  public ArrayList<ExtradatosValues> extradatosValues;

  @SerializedName("CAMBIOPLAN")
  @Expose
  public ArrayList<PospagoPlansList> pospagoPlans;

  @SerializedName("ED_ZU")
  @Expose
  public ArrayList<ParamatersExtraZonaU> extradatosZonaU;

  @Expose
  @SerializedName("PLANATURITMO")
  public ArrayList<PlanAtuRitmo> planesAtuRitmo;

  /**
   * Read from PROMOCIONES and reachable only through this public field, since no getter exposes
   * it.
   */
  @Expose
  @SerializedName("PROMOCIONES")
  public ArrayList<ParamatersPromociones> promociones;

  public ArrayList<ExtradatosValues> getExtradatosValues() {
    return extradatosValues;
  }

  public void setExtradatosValues(ArrayList<ExtradatosValues> extradatosValues) {
    this.extradatosValues = extradatosValues;
  }

  public ArrayList<ParametersRecargTransf> getRecargaValues() {
    return recargaValues;
  }

  public void setRecargaValues(ArrayList<ParametersRecargTransf> recargaValues) {
    this.recargaValues = recargaValues;
  }

  public ArrayList<ParametersRecargTransf> getTransferValues() {
    return transferValues;
  }

  public void setTransferValues(ArrayList<ParametersRecargTransf> transferValues) {
    this.transferValues = transferValues;
  }

  /**
   * Returns the list read from the CAMBIOPLAN key.
   */
  public ArrayList<PospagoPlansList> getPospagoPlanList() {
    return pospagoPlans;
  }

  public ArrayList<ParamatersExtraZonaU> getExtradatosZonaU() {
    return extradatosZonaU;
  }

  public void setExtradatosZonaU(ArrayList<ParamatersExtraZonaU> extradatosZonaU) {
    this.extradatosZonaU = extradatosZonaU;
  }

  public ArrayList<PlanAtuRitmo> getPlanesAtuRitmo() {
    return planesAtuRitmo;
  }

  public void setPlanesAtuRitmo(ArrayList<PlanAtuRitmo> planesAtuRitmo) {
    this.planesAtuRitmo = planesAtuRitmo;
  }
}
