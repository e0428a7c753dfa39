/*
 * Response body for the prepaid plan update. Gson fills whichever of the two keys appears: the
 * normal response or the fault. Either getter may return null, so callers check which one is set
 * to tell success from failure.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * The key lacks the Response suffix, yet it maps to UpdatePrepaidSubscriberPlanBSResponse.
     */
    @SerializedName("updatePrepaidSubscriberPlanBS")
    @Expose
    private UpdatePrepaidSubscriberPlanBSResponse updatePrepaidSubscriberPlanBS;

    /**
     * Set only when the JSON has this fault key. Otherwise it stays null.
     */
    @SerializedName("updatePrepaidSubscriberPlanBSResponseFault")
    @Expose
    private UpdatePrepaidSubscriberPlanBSResponseFault updatePrepaidSubscriberPlanBSResponseFault;

    public UpdatePrepaidSubscriberPlanBSResponse getUpdatePrepaidSubscriberPlanBS() {
        return updatePrepaidSubscriberPlanBS;
    }

    public void setUpdatePrepaidSubscriberPlanBS(UpdatePrepaidSubscriberPlanBSResponse updatePrepaidSubscriberPlanBS) {
        this.updatePrepaidSubscriberPlanBS = updatePrepaidSubscriberPlanBS;
    }

    public UpdatePrepaidSubscriberPlanBSResponseFault getUpdatePrepaidSubscriberPlanBSResponseFault() {
        return updatePrepaidSubscriberPlanBSResponseFault;
    }

    public void setUpdatePrepaidSubscriberPlanBSResponseFault(UpdatePrepaidSubscriberPlanBSResponseFault updatePrepaidSubscriberPlanBSResponseFault) {
        this.updatePrepaidSubscriberPlanBSResponseFault = updatePrepaidSubscriberPlanBSResponseFault;
    }
}
