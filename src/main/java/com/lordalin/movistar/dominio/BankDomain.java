/*
 * Holds one bank's data for the payment screens and is built by one of three chained constructors.
 * The short one sets id, code and name, the seven-argument one adds info code, description, short
 * name and status, and the eight-argument one also adds the code example. Fields that a
 * constructor doesn't take stay null, or 0 for the ints, until a setter fills them.
 */
package com.lordalin.movistar.dominio;

/**
 * A bank for card and Pago Movil payments. The long forms carry the text that tells the user how
 * to get the bank's purchase key (description, example, info code) and its short name.
 */
public class BankDomain {

    private int bankId;
    private String bankCode;
    private String bankName;
    private String bankDescription;
    private String codeExample;
    private String infoCode;
    private String shortName;
    /** 1 for the banks offered; no caller reads it. */
    private int status;

    public BankDomain() {
    }

    public BankDomain(int bankId, String bankCode, String bankName) {
        this.bankId = bankId;
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    /**
     * The argument order differs from the field order: infoCode comes before bankDescription, so
     * swapping these two String arguments compiles but puts each text in the other field.
     */
    public BankDomain(int bankId, String bankCode, String bankName, String infoCode, String bankDescription, String shortName, int status) {
        this(bankId, bankCode, bankName);
        this.bankDescription = bankDescription;
        this.infoCode = infoCode;
        this.shortName = shortName;
        this.status = status;
    }

    /**
     * Here codeExample sits between infoCode and bankDescription, unlike the seven-argument form,
     * which this constructor calls before it sets the example.
     */
    public BankDomain(int bankId, String bankCode, String bankName, String infoCode, String codeExample, String bankDescription, String shortName, int status) {
        this(bankId, bankCode, bankName, infoCode, bankDescription, shortName, status);
        this.codeExample = codeExample;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankDescription() {
        return bankDescription;
    }

    public void setBankDescription(String bankDescription) {
        this.bankDescription = bankDescription;
    }

    public String getCodeExample() {
        return codeExample;
    }

    public void setCodeExample(String codeExample) {
        this.codeExample = codeExample;
    }

    public String getInfoCode() {
        return infoCode;
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

}
