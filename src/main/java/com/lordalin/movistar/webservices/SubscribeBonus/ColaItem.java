/*
 * Holds one pending bonus subscription. Its constructor rejects malformed input and normalizes the
 * platform field. Because it is Serializable, ManagerCola can persist a list of these items to a
 * file. isExpired decides whether a stored item is sent again or dropped.
 */
package com.lordalin.movistar.webservices.SubscribeBonus;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ColaItem implements Serializable {
    private String phone_dest;
    private String platform;
    private String bonus;
    private String ci;
    private String type_ci;
    private String promo;
    private String origen;
    private String expiration_promo;
    private Calendar expiration_cola;

    /**
     * Arguments are checked in order, and the first failure throws an Exception with its own
     * message. A null String argument throws NullPointerException at its length or equals call.
     * The catch rethrows unchanged.
     */
    public ColaItem (String bonus, String phone_dest, String type_ci, String ci, String platform, String promo, String origen, String expiration_promo, Calendar expiration_cola) throws Exception{
        try {
            // For example, "123" is rejected and "1234" is accepted. phone_dest needs at least 9
            // characters, and ci needs more than 5.
            if(bonus.length() < 4) throw new Exception("codigo de bono incorrecto");
            this.bonus = bonus;
            if(phone_dest.length() < 9) throw new Exception("telefono destino incorrecto");
            this.phone_dest = phone_dest;
            if(type_ci.length() > 0) {
                this.type_ci = type_ci;
            }else{
                throw new Exception("tipo de documento no valido");
            }
            if(ci.length() > 5) {
                this.ci = ci;
            }else{
                throw new Exception("documento no valido");
            }
            // Maps "PREPAGO" to "1" and "POSPAGO" to "2", and keeps "1" or "2" as given. So
            // getPlatform returns only "1" or "2".
            if(platform.equals("PREPAGO")){
                this.platform = "1";
            }else if(platform.equals("POSPAGO")){
                this.platform = "2";
            }else if(platform.equals("1") || platform.equals("2")){
                this.platform = platform;
            }else{
                throw new Exception("plataforma invalida");
            }

            if(promo.length() > 0) this.promo = promo;
            else throw new Exception("promo invalida");

            if(origen.length() > 0) this.origen = origen;
            else throw new Exception("origen de ejecucion invalido");

            // Only the length is checked, which must be exactly ten characters. The value is later
            // sent on with " 00:00:00" appended.
            if(expiration_promo.length() == 10) this.expiration_promo = expiration_promo;
            else throw new Exception("duracion promo invalido");

            // Not validated; a null value makes isExpired return true.
            this.expiration_cola = expiration_cola;
        }catch (Exception e){
            throw e;
        }
    }

    public String getBonus() {
        return bonus;
    }
    public String getType_ci(){
        return type_ci;
    }
    public String getCi(){
        return ci;
    }
    public String getPhone_dest() {
        return phone_dest;
    }
    public String getPlatform() {
        return platform;
    }
    public String getOrigen() {
        return origen;
    }
    public String getPromo() {
        return this.promo;
    }
    public String getExpiration_Promo() {
        return this.expiration_promo;
    }

    /**
     * True when no expiry is set or when the expiry instant is strictly earlier than now.
     */
    boolean isExpired(){
        if(expiration_cola == null) return true;
        else {
            if (expiration_cola.getTime().before(new Date()))
                return true;
            else
                return false;
        }
    }
}
