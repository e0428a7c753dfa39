/*
 * Carries one plan's data to the plan-change screens. Which fields are set depends on the
 * constructor: prepaid plans have no quotas text or description (both null), while postpaid plans
 * have all five.
 */
package com.lordalin.movistar.dominio;

/**
 * A plan offered for a change: code, name, price, quotas text and description.
 */
public class PlanCompleteDomain {

    private String planCode;
    private String planName;
    private String planPaymentAmount;
    private String planCupos;
    private String planDescription;

    /**
     * The empty constructor leaves every field null for setters to fill.
     */
    public PlanCompleteDomain() {
    }

    /** Prepaid plans, as FindAvailablePrepaidPlansBS gives them. */
    public PlanCompleteDomain(String planCode, String planName, String planPaymentAmount) {
        this.planCode = planCode;
        this.planName = planName;
        this.planPaymentAmount = planPaymentAmount;
    }

    /** Postpaid plans from the parameters list: code, name, description, short text and price. */
    public PlanCompleteDomain(String planCode, String planName, String planDescription, String planCupos, String planPaymentAmount) {
        // In this form the price comes last and the description comes before the quotas text. That
        // order differs from the fields and from the three-argument form, where the price is
        // third.
        this.planCode = planCode;
        this.planName = planName;
        this.planDescription = planDescription;
        this.planCupos = planCupos;
        this.planPaymentAmount = planPaymentAmount;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * The price is kept as text, so any sum or comparison needs a parse first.
     */
    public String getPlanPaymentAmount() {
        return planPaymentAmount;
    }

    public void setPlanPaymentAmount(String planPaymentAmount) {
        this.planPaymentAmount = planPaymentAmount;
    }

    public String getPlanCupos() {
        return planCupos;
    }

    public void setPlanCupos(String planCupos) {
        this.planCupos = planCupos;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }
}
