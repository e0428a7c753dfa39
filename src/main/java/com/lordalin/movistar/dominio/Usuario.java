package com.lordalin.movistar.dominio;

/**
 * Holds the current user's identity numbers, mobile numbers and name in protected static strings
 * that start as "". The four-argument constructor writes into those statics, so each new Usuario
 * replaces the values for every reader, and the static getters return them.
 */
public class Usuario {

    protected static String _cedula = "", _cellphone = "", _principalCellphone = "", _nameUser = "", _cedula_juridico = "";

    /**
     * The parameter order is cedula, cellphone, principalCellphone, nameUser; _cedula_juridico
     * keeps its previous value.
     */
    public Usuario(String cedula, String cellphone, String principalCellphone, String nameUser) {
        this._cedula = cedula;
        this._cellphone = cellphone;
        // _nameUser has no getter here, so only this class, its subclasses or the package can read
        // it.
        this._nameUser = nameUser;
        this._principalCellphone = principalCellphone;
    }

    public Usuario() {

    }

    public static String get_cedula() {
        return _cedula;
    }

    public static String get_cellphone() {
        return _cellphone;
    }

    public static String get_principalCellphone() {
        return _principalCellphone;
    }

    public static String get_cedula_juridico() {
        return _cedula_juridico;
    }

    public static void set_cedula(String _cedula) {
        Usuario._cedula = _cedula;
    }

    public static void set_cellphone(String _cellphone) {
        Usuario._cellphone = _cellphone;
    }

    public static void set_principalCellphone(String _principalCellphone) {
        Usuario._principalCellphone = _principalCellphone;
    }

    public static void set_cedula_juridico(String _cedula_juridico) {
        Usuario._cedula_juridico = _cedula_juridico;
    }
}
