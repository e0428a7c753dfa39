/*
 * Gson fills the plan list, the fault object, or both from the body JSON. Nothing here stops both,
 * or neither, from being present, so test each for null before use.
 */
package com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body: the plans, or the fault.
 */
public class Body {

    @SerializedName("plansList")
    @Expose
    private List<Plans> plansList;

    @SerializedName("findAvailablePrepaidPlansBSResponseFault")
    @Expose
    private FindAvailablePrepaidPlansBSResponseFault findAvailablePrepaidPlansBSResponseFault;

    public List<Plans> getPlansList() {
        return plansList;
    }

    public void setPlansList(List<Plans> plansList) {
        this.plansList = plansList;
    }

    public FindAvailablePrepaidPlansBSResponseFault getFindAvailablePrepaidPlansBSResponseFault() {
        return findAvailablePrepaidPlansBSResponseFault;
    }

    public void setFindAvailablePrepaidPlansBSResponseFault(FindAvailablePrepaidPlansBSResponseFault findAvailablePrepaidPlansBSResponseFault) {
        this.findAvailablePrepaidPlansBSResponseFault = findAvailablePrepaidPlansBSResponseFault;
    }
}
