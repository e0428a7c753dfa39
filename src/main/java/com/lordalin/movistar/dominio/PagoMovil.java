/*
 * Gathers the inputs for one payment: origin number, a bank object, C2P code and number, identity
 * document, amount, number to recharge, customer account and recharge type. Every value except the
 * bank is a string, so the amount keeps whatever text was entered and nothing is checked here. The
 * object can be filled all at once through the nine-argument constructor, or field by field after
 * the no-argument constructor.
 */
package com.lordalin.movistar.dominio;

public class PagoMovil {
    // Numero de origen
    private String numOrigin;
    // Banco
    private BankDomain bank;
    // Codigo C2P
    private String c2pCode;
    // Numero de c2p
    private String numC2P;

    // Documento de identificacion
    private String documentId;
    // Monto
    private String amount;
    // Numero a recargar
    private String numDestiny;
    // Numero de cliente
    private String numberCustomerAccount;
    // Tipo de recarga
    private String typeRecharge;



    /**
     * Arguments follow the field declaration order, with numC2P fourth, between c2pCode and
     * documentId. Swapping two adjacent strings still compiles but stores the values in the wrong
     * fields.
     */
    public PagoMovil(String numOrigin, BankDomain bank, String c2pCode,String numC2P, String documentId, String amount, String numDestiny, String numberCustomerAccount, String typeRecharge){
        this.numOrigin = numOrigin;
        this.bank = bank;
        this.c2pCode= c2pCode;
        this.numC2P=numC2P;
        this.documentId = documentId;
        this.amount = amount;
        this.numDestiny = numDestiny;
        this.numberCustomerAccount = numberCustomerAccount;
        this.typeRecharge = typeRecharge;
    }

    /**
     * Leaves every field null, so each needed value must be set before the object is read.
     */
    public PagoMovil(){

    }


    public String getNumOrigin() {
        return numOrigin;
    }

    public void setNumOrigin(String numOrigin) {
        this.numOrigin = numOrigin;
    }

    /**
     * Returns the stored reference itself, so changes made through it are also seen by this
     * object.
     */
    public BankDomain getBank() {
        return bank;
    }

    public void setBank(BankDomain bank) {
        this.bank = bank;
    }

    public String getC2pCode() {
        return c2pCode;
    }

    public void setC2pCode(String c2pCode) {
        this.c2pCode = c2pCode;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNumDestiny() {
        return numDestiny;
    }

    public void setNumDestiny(String numDestiny) {
        this.numDestiny = numDestiny;
    }

    public String getNumberCustomerAccount() {
        return numberCustomerAccount;
    }

    public void setNumberCustomerAccount(String numberCustomerAccount) {
        this.numberCustomerAccount = numberCustomerAccount;
    }

    public String getTypeRecharge() {
        return typeRecharge;
    }

    public void setTypeRecharge(String typeRecharge) {
        this.typeRecharge = typeRecharge;
    }

    public String getNumC2P() {
        return numC2P;
    }

    public void setNumC2P(String numC2P) {
        this.numC2P = numC2P;
    }
}
