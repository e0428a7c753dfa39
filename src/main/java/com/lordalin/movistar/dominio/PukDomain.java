package com.lordalin.movistar.dominio;

/**
 * Wraps one SIM PUK string given at construction; getSimPuk and setSimPuk read and replace it
 * under names that differ from the field.
 */
public class PukDomain {
    private String numberSimPUK;

    public PukDomain(String numberSimPUK) {
        this.numberSimPUK = numberSimPUK;
    }

    public String getSimPuk() {
        return numberSimPUK;
    }

    public void setSimPuk(String numberSimPUK) {
        this.numberSimPUK = numberSimPUK;
    }
}
