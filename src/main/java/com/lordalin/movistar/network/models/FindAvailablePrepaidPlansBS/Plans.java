/*
 * Gson maps one prepaid plan from the plans list: its code, name and payment amount, all as
 * strings, with no check on any of them.
 */
package com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A prepaid plan.
 */
public class Plans {

    @SerializedName("planCode")
    @Expose
    private String planCode;

    @SerializedName("planName")
    @Expose
    private String planName;

    /**
     * The amount stays text, so any arithmetic or sorting needs explicit parsing. A missing or
     * non-numeric value must be handled at that point.
     */
    @SerializedName("planPaymentAmount")
    @Expose
    private String planPaymentAmount;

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

    public String getPlanPaymentAmount() {
        return planPaymentAmount;
    }

    public void setPlanPaymentAmount(String planPaymentAmount) {
        this.planPaymentAmount = planPaymentAmount;
    }
}
