/*
 * Result of a prepaid plan update, carrying a result code and a description string that Gson fills
 * and the setters can overwrite.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePrepaidSubscriberPlanBSResponse {

    /**
     * The key spells "details", plural, while the next field's key spells "detail", singular. Each
     * must match the JSON exactly or the field stays null.
     */
    @SerializedName("detailsResultCodeInfo")
    @Expose
    private String detailsResultCodeInfo;
    /**
     * Singular "detail" in the key, unlike the code field above it.
     */
    @SerializedName("detailResultDescriptionInfo")
    @Expose
    private String detailResultDescriptionInfo;

    /**
     * @return The detailsResultCodeInfo
     */
    public String getDetailsResultCodeInfo() {
        return detailsResultCodeInfo;
    }

    /**
     * @param detailsResultCodeInfo The detailsResultCodeInfo
     */
    public void setDetailsResultCodeInfo(String detailsResultCodeInfo) {
        this.detailsResultCodeInfo = detailsResultCodeInfo;
    }

    /**
     * @return The detailResultDescriptionInfo
     */
    public String getDetailResultDescriptionInfo() {
        return detailResultDescriptionInfo;
    }

    /**
     * @param detailResultDescriptionInfo The detailResultDescriptionInfo
     */
    public void setDetailResultDescriptionInfo(String detailResultDescriptionInfo) {
        this.detailResultDescriptionInfo = detailResultDescriptionInfo;
    }

}
