package com.lordalin.movistar.movistar_tv;

/**
 * State shared by the TV screens and SmsRecibir. Every field is static: the screens make their own
 * "new Globals()" and must still see what another instance set (SmsRecibir reads Globals.SMS1 right
 * after setting it through an instance).
 */
public class Globals {

    /** Cédula typed in SecondMainActivity; it goes into every query SMS. */
    public static int ci;
    /** TV account being queried or shown. */
    public static String cuenta;
    /** 1 while the user has one account listed; CuentaInfo only offers the switch otherwise. */
    public static int varias_cuentas;
    /** Parts of a reply that the TV platform splits over two or three SMS. */
    public static String SMS1;
    public static String SMS2;
    public static String SMS3;
    /** The reply parts joined again. */
    public static String mensaje;
    /** Premium packages requested from CuentaInfo in this session. */
    public static boolean hbo;
    public static boolean fox;

    public void setCi(int ci) {
        Globals.ci = ci;
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        Globals.cuenta = cuenta;
    }

    public void setVarias_cuentas(int varias_cuentas) {
        Globals.varias_cuentas = varias_cuentas;
    }

    public void setSMS1(String SMS1) {
        Globals.SMS1 = SMS1;
    }

    public void setSMS2(String SMS2) {
        Globals.SMS2 = SMS2;
    }

    public void setSMS3(String SMS3) {
        Globals.SMS3 = SMS3;
    }

    public void setMensaje(String mensaje) {
        Globals.mensaje = mensaje;
    }

    public void setHbo(boolean hbo) {
        Globals.hbo = hbo;
    }

    public void setFox(boolean fox) {
        Globals.fox = fox;
    }
}
