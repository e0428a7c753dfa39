/*
 * Carries payment-account data in two ways. Instance fields describe one line (mobile, product
 * type, paying account, line type, account number) and are set through the five-argument
 * constructor or setters. Static fields hold values shared by the whole process, such as debt, due
 * date and an Android Context. Whatever one caller stores in a static stays visible to every later
 * caller until it is overwritten, and nothing here resets them.
 */
package com.lordalin.movistar.dominio;

import android.content.Context;

public class PaymentAccountDomain {
    /**
     * These package-private instance fields stay null until set when the no-argument constructor
     * is used.
     */
    String movil;
    String cuentaPagadora;
    String tipoLinea;
    String accountNumber;
    String tipoProducto;

    /**
     * These statics belong to the class, not to an instance, so setCuenta called on any path
     * changes what getCuenta returns everywhere.
     */
    static String cuenta, product, number, account, deuda;
    static String fechaVec;
    static String linea;
    /**
     * Holds whichever Context setContext last received; being static, it stays referenced as long
     * as the class is loaded.
     */
    static Context context;

    /**
     * The argument order is movil, tipoProducto, cuentaPagadora, tipoLinea, accountNumber, which
     * differs from the field order. Swapping two String arguments still compiles, so check the
     * order at each call.
     */
    public PaymentAccountDomain(String movil, String tipoProducto, String cuentaPagadora, String tipoLinea, String accountNumber) {
        this.movil = movil;
        this.tipoProducto = tipoProducto;
        this.cuentaPagadora = cuentaPagadora;
        this.tipoLinea = tipoLinea;
        this.accountNumber = accountNumber;
    }

    public PaymentAccountDomain() {}

    public String getTipoProducto() {
        return tipoProducto;
    }

    public void setTipoProducto(String tipoProducto) {
        this.tipoProducto = tipoProducto;
    }

    public String getMovil() {
        return movil;
    }

    public void setMovil(String movil) {
        this.movil = movil;
    }

    public String getCuentaPagadora() {
        return cuentaPagadora;
    }

    public void setCuentaPagadora(String cuentaPagadora) {
        this.cuentaPagadora = cuentaPagadora;
    }

    public String getTipoLinea() {
        return tipoLinea;
    }

    public void setTipoLinea(String tipoLinea) {
        this.tipoLinea = tipoLinea;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public static String getCuenta() {
        return cuenta;
    }

    public static void setCuenta(String cuenta) {
        PaymentAccountDomain.cuenta = cuenta;
    }

    public static String getProduct() {
        return product;
    }

    public static void setProduct(String product) {
        PaymentAccountDomain.product = product;
    }

    public static String getNumber() {
        return number;
    }

    public static void setNumber(String number) {
        PaymentAccountDomain.number = number;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        PaymentAccountDomain.account = account;
    }

    public static String getDeuda() {
        return deuda;
    }

    public static void setDeuda(String deuda) {
        PaymentAccountDomain.deuda = deuda;
    }

    public static String getFechaVec() {
        return fechaVec;
    }

    public static void setFechaVec(String fechaVec) {
        PaymentAccountDomain.fechaVec = fechaVec;
    }

    public static String getLinea() {
        return linea;
    }

    public static void setLinea(String linea) {
        PaymentAccountDomain.linea = linea;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        PaymentAccountDomain.context = context;
    }

    /**
     * Builds a one-line label from the instance fields only, leaving out the statics. Null fields
     * print as "null", e.g. "SUP [movil = null, cuenta contrato = null, ...]".
     */
    @Override
    public String toString() {
        return "SUP [movil = " + movil + ", cuenta contrato = " + cuentaPagadora + ", tipoProducto = " + tipoProducto + ", tipoLinea = " + tipoLinea + ", accountNumber = " + accountNumber + "]";
    }
}
