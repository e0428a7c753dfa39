/*
 * One account entry holding subscriber id, account number, product line, geographic area, payment
 * method, billing account number and lifecycle status, all as strings. AccountResponse holds a
 * list of these. Gson builds each entry through the implicit no-argument constructor and then sets
 * the private fields directly, so any field absent from the JSON stays null.
 */
package com.lordalin.movistar.network.models.AccountModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {
  /**
   * The JSON key is spelled suscriberId, and a different spelling here would stop Gson from
   * filling this field.
   */
  @SerializedName("suscriberId")
  @Expose
  private String suscriberId;
  @SerializedName("accountNumber")
  @Expose
  private String accountNumber;
  @SerializedName("productLine")
  @Expose
  private String productLine;
  @SerializedName("geographicArea")
  @Expose
  private String geographicArea;
  @SerializedName("paymentMethod")
  @Expose
  private String paymentMethod;
  @SerializedName("billingAccountNumber")
  @Expose
  private String billingAccountNumber;
  /**
   * Status arrives as free text with no enum check, so any value the service sends is accepted.
   */
  @SerializedName("lifecycleStatus")
  @Expose
  private String lifecycleStatus;

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getBillingAccountNumber() {
    return billingAccountNumber;
  }

  public String getGeographicArea() {
    return geographicArea;
  }

  public String getLifecycleStatus() {
    return lifecycleStatus;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public String getProductLine() {
    return productLine;
  }

  public String getSuscriberId() {
    return suscriberId;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setBillingAccountNumber(String billingAccountNumber) {
    this.billingAccountNumber = billingAccountNumber;
  }

  public void setGeographicArea(String geographicArea) {
    this.geographicArea = geographicArea;
  }

  public void setLifecycleStatus(String lifecycleStatus) {
    this.lifecycleStatus = lifecycleStatus;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setProductLine(String productLine) {
    this.productLine = productLine;
  }

  public void setSuscriberId(String suscriberId) {
    this.suscriberId = suscriberId;
  }
}
