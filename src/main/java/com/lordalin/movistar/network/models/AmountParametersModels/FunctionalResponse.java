/*
 * Top-level reply that pairs a FunctionalMessage with a ParametersApp block read from the key
 * ParametrosApp. The key is capitalized, so a lowercase parametrosApp in the JSON would leave
 * getParametrosApp returning null.
 */
package com.lordalin.movistar.network.models.AmountParametersModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalResponse {
  @SerializedName("functionalMessage")
  @Expose
  FunctionalMessage functionalMessage;

  @SerializedName("ParametrosApp")
  @Expose
  ParametersApp ParametrosApp;

  public FunctionalMessage getFunctionalMessage() {
    return functionalMessage;
  }

  public ParametersApp getParametrosApp() {
    return ParametrosApp;
  }

  public void setFunctionalMessage(FunctionalMessage functionalMessage) {
    this.functionalMessage = functionalMessage;
  }

  public void setParametrosApp(ParametersApp parametrosApp) {
    this.ParametrosApp = parametrosApp;
  }
}
