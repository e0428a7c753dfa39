/*
 * Process-wide registration and session state kept in public static fields, reached directly or
 * through accessors. Most strings start as "", while _clientIdApp and _clientSecretApp start as
 * null until their setters run. A value set by one flow, such as the token, stays visible to all
 * later readers until it is replaced.
 */
package com.lordalin.movistar.dominio;

/**
 * Datos de interes para el registro.
 */
public class Register {
    public static String token = "";
    public static String ip = "";
    public static String rif = "";
    public static String typeRif = "";
    /**
     * channel and applicationId have getters but no setters here, so they change only by direct
     * assignment to these public fields.
     */
    public static String channel = "externalapps";
    public static String documentType = "";
    public static String applicationId = "77";
    public static String _clientIdApp;
    public static String _clientSecretApp;

    public static String status = "";
    public static String planPrincipal = "";
    public static String otp = "";
    /**
     * Being a primitive int, tokenExpires reads 0 until setTokenExpires runs.
     */
    public static int tokenExpires;
    public static String tokenOtherAccount = "";
    /**
     * Token of the older gateway services; nothing in the app sets it, so it stays "".
     */
    public static String tokenGatewey = "";

    public static String getTokenGatewey() {
        return tokenGatewey;
    }

    public static String get_clientIdApp() {
        return _clientIdApp;
    }

    public static void set_clientIdApp(String _clientIdApp) {
        Register._clientIdApp = _clientIdApp;
    }

    public static String get_clientSecretApp() {
        return _clientSecretApp;
    }

    public static void set_clientSecretApp(String _clientSecretApp) {
        Register._clientSecretApp = _clientSecretApp;
    }

    public static String getToken() {
        return token;
    }

    public static String getIp() {
        return ip;
    }

    public static String getRif() { return rif; }

    public static String getTypeRif() { return typeRif; }

    public static String getChannel() {
        return channel;
    }

    public static String getDocumentType() {
        return documentType;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setToken(String token) {
        Register.token = token;
    }

    /**
     * This instance method writes the static ip, so it needs an object yet changes the value every
     * caller of getIp sees.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public static void setDocumentType(String docType) { Register.documentType = docType; }

    public static void setTypeRif(String typeRif) {
        Register.typeRif = typeRif;
    }

    public static void setRif(String rif) {
        Register.rif = rif;
    }

    public static String getStatus() {
        return status;
    }

    public static void setStatus(String status) {
        Register.status = status;
    }

    public static String getPlanPrincipal() {
        return planPrincipal;
    }

    public static void setPlanPrincipal(String planPrincipal) {
        Register.planPrincipal = planPrincipal;
    }

    public static String getOtp() {
        return otp;
    }

    public static void setOtp(String otp) {
        Register.otp = otp;
    }

    public static int getTokenExpires() {
        return tokenExpires;
    }

    public static void setTokenExpires(int tokenExpires) {
        Register.tokenExpires = tokenExpires;
    }

    public static String getTokenOtherAccount() {
        return tokenOtherAccount;
    }

    public static void setTokenOtherAccount(String tokenOtherAccount) {
        Register.tokenOtherAccount = tokenOtherAccount;
    }
}
