/*
 * Holds one benefit entry from a JSON reply, with a getter and setter for each field. Every field
 * is a raw String mapped by a SerializedName equal to its own name. Nothing is parsed or checked
 * here, so callers convert values such as contador or valor_beneficio themselves and handle null
 * for any key the reply omits.
 */
package com.lordalin.movistar.network.models.FindClientBenefitBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance pass through Java serialization. That holds because every field is
 * a String, and any field added later must itself be serializable. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping
 * fields makes previously serialized copies unreadable.
 */
public class ItemBeneficioCliente implements Serializable {

    /**
     * The field names mirror the JSON keys, so SerializedName keeps the mapping intact if a field
     * is renamed to Java style.
     */
    @Expose
    @SerializedName("id_beneficio")
    String id_beneficio;

    @Expose
    @SerializedName("id_aliado")
    String id_aliado;

    @Expose
    @SerializedName("nombre_aliado")
    String nombre_aliado;


    @Expose
    @SerializedName("titulo_beneficio")
    String titulo_beneficio;

    @Expose
    @SerializedName("descripcion_beneficio")
    String descripcion_beneficio;

    @Expose
    @SerializedName("tipo_tx_img")
    String tipo_tx_img;

    @Expose
    @SerializedName("pin")
    String pin;


    @Expose
    @SerializedName("fecha_asignacion")
    String fecha_asignacion;

    @Expose
    @SerializedName("fecha_vencimiento")
    String fecha_vencimiento;


    @Expose
    @SerializedName("estatus")
    String estatus;


    /**
     * Kept as a String even if the reply sends a number, because Gson fills a String field from a
     * JSON number as its text. Counting with it needs an explicit parse.
     */
    @Expose
    @SerializedName("contador")
    String contador;

    @Expose
    @SerializedName("tipo_beneficio")
    String tipo_beneficio;

    @Expose
    @SerializedName("valor_beneficio")
    String valor_beneficio;

    @Expose
    @SerializedName("tipo_cuenta_valor")
    String tipo_cuenta_valor;


    @Expose
    @SerializedName("marcaje")
    String marcaje;

    public String getValor_beneficio() {
        return valor_beneficio;
    }

    public String getTitulo_beneficio() {
        return titulo_beneficio;
    }

    public String getTipo_cuenta_valor() {
        return tipo_cuenta_valor;
    }

    public String getTipo_beneficio() {
        return tipo_beneficio;
    }

    public String getPin() {
        return pin;
    }

    public String getFecha_vencimiento() {
        return fecha_vencimiento;
    }

    public String getNombre_aliado() {
        return nombre_aliado;
    }

    public String getFecha_asignacion() {
        return fecha_asignacion;
    }

    public String getEstatus() {
        return estatus;
    }

    public String getId_beneficio() {
        return id_beneficio;
    }

    public String getContador() {
        return contador;
    }

    public String getId_aliado() {
        return id_aliado;
    }

    public String getDescripcion_beneficio() {
        return descripcion_beneficio;
    }

    public String getTipo_tx_img() {
        return tipo_tx_img;
    }

    public String getMarcaje() {
        return marcaje;
    }


    /**
     * The setters let code build or adjust an item by hand, for example before passing it on as a
     * Serializable value.
     */
    public void setValor_beneficio(String valor_beneficio) {
        this.valor_beneficio = valor_beneficio;
    }

    public void setId_aliado(String id_aliado) {
        this.id_aliado = id_aliado;
    }

    public void setId_beneficio(String id_beneficio) {
        this.id_beneficio = id_beneficio;
    }

    public void setNombre_aliado(String nombre_aliado) {
        this.nombre_aliado = nombre_aliado;
    }

    public void setTitulo_beneficio(String titulo_beneficio) {
        this.titulo_beneficio = titulo_beneficio;
    }

    public void setDescripcion_beneficio(String descripcion_beneficio) {
        this.descripcion_beneficio = descripcion_beneficio;
    }

    public void setTipo_tx_img(String tipo_tx_img) {
        this.tipo_tx_img = tipo_tx_img;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setFecha_asignacion(String fecha_asignacion) {
        this.fecha_asignacion = fecha_asignacion;
    }

    public void setFecha_vencimiento(String fecha_vencimiento) {
        this.fecha_vencimiento = fecha_vencimiento;
    }

    public void setContador(String contador) {
        this.contador = contador;
    }

    public void setTipo_beneficio(String tipo_beneficio) {
        this.tipo_beneficio = tipo_beneficio;
    }

    public void setTipo_cuenta_valor(String tipo_cuenta_valor) {
        this.tipo_cuenta_valor = tipo_cuenta_valor;
    }

    public void setMarcaje(String marcaje) {
        this.marcaje = marcaje;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

}
