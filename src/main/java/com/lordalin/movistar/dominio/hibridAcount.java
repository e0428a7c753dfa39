package com.lordalin.movistar.dominio;

/**
 * Keeps one balance string in a static field with static accessors; it is null until
 * setBalanceHibrid is called.
 */
public class hibridAcount {
    public static String balanceHibrid;

    public static String getBalanceHibrid() {
        return balanceHibrid;
    }

    public static void setBalanceHibrid(String balanceHibrid) {
        hibridAcount.balanceHibrid = balanceHibrid;
    }
}
