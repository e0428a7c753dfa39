package com.lordalin.movistar.dominio;

/**
 * Holds a promotion's type and description as two mutable strings, both null until set.
 */
public class PromocionData {

    String tipoPromo;
    String descripPromo;

    public PromocionData() {}

    public String getTipoPromo() {
        return tipoPromo;
    }

    public void setTipoPromo(String tipoPromo) {
        this.tipoPromo = tipoPromo;
    }

    public String getDescripPromo() {
        return descripPromo;
    }

    public void setDescripPromo(String descripPromo) {
        this.descripPromo = descripPromo;
    }
}
