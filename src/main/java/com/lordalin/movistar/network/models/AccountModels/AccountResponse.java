/*
 * Top-level reply for an accounts query: an errors string, the list of Account entries and a
 * FunctionalMessage. That FunctionalMessage comes from the otpModels package, not
 * AmountParametersModels.
 */
package com.lordalin.movistar.network.models.AccountModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;

import java.util.List;

public class AccountResponse {

  @SerializedName("errors")
  @Expose
  public String errors;
  /**
   * Null when the reply has no accounts key. getAccountsList returns this same list, so changes
   * that callers make affect the stored response.
   */
  @SerializedName("accounts")
  @Expose
  private List<Account> accounts;
  @SerializedName("functionalMessage")
  @Expose
  private FunctionalMessage functionalMessage;

  public AccountResponse() {
  }


  public String getErrors() {
    return errors;
  }

  public void setErrors(String errors) {
    this.errors = errors;
  }

  public List<Account> getAccountsList() {
    return accounts;
  }

  public void setAccountsList(List<Account> accounts) {
    this.accounts = accounts;
  }

  public FunctionalMessage getFunctionalMessage() {
    return functionalMessage;
  }

  public void setFunctionalMessage(FunctionalMessage functionalMessage) {
    this.functionalMessage = functionalMessage;
  }

  /**
   * Reports only functionalMessage, printing null when it is absent and otherwise whatever that
   * object's toString yields.
   */
  @Override
  public String toString() {
    return "OtpResponse [ functionalMessage = " + functionalMessage + "]";
  }
}
