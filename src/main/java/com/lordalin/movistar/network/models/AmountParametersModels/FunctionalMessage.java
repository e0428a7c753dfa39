/*
 * Holds the message type and code strings that the service returns in functionalMessage.
 * FunctionalResponse carries one of these alongside the app parameters.
 */
package com.lordalin.movistar.network.models.AmountParametersModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {

  @SerializedName("msgType")
  @Expose
  String msgType;

  @SerializedName("code")
  @Expose
  String code;

  public String getCode() {
    return code;
  }

  public String getMsgType() {
    return msgType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }
}
