/*
 * Link between Detail and AppDetail; getAppDetail returns null when the "appDetail" key is
 * missing.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageFault {
        @Expose
        @SerializedName("appDetail")
        AppDetail appDetail;

        public AppDetail getAppDetail() {
        return appDetail;
    }
}
