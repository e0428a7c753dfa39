/*
 * Top-level reply for an account offer query: an errors string, a FunctionalMessageOffer, the
 * Plan, and lists of value-added services, promotions and quotas. Each list stays null when its
 * key is missing, and the getters return the stored lists themselves.
 */
package com.lordalin.movistar.network.models.AccountOfferModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountOfferResponse {

  @SerializedName("errors")
  @Expose
  public String errors;

  @SerializedName("functionalMessage")
  @Expose
  private FunctionalMessageOffer functionalMessage;

  @SerializedName("plan")
  @Expose
  private Plan plan;

  /**
   * The JSON key valueAddedServices maps into the field services, read through
   * getAddedServicesList. Only the annotation key matters to Gson.
   */
  @SerializedName("valueAddedServices")
  @Expose
  private List<AddedServices> services;

  @SerializedName("promotions")
  @Expose
  private List<Promotions> promotions;

  @SerializedName("quotas")
  @Expose
  private List<Quotas> quotas;

  /**
   * Gson can build the object through this empty constructor, leaving every field null until it
   * sets them.
   */
  public AccountOfferResponse() {
  }

  public String getErrors() {
    return errors;
  }

  public void setErrors(String errors) {
    this.errors = errors;
  }

  public FunctionalMessageOffer getFunctionalMessage() {
    return functionalMessage;
  }

  public void setFunctionalMessage(FunctionalMessageOffer functionalMessage) {
    this.functionalMessage = functionalMessage;
  }

  public Plan getPlan() {
    return plan;
  }

  public List<Promotions> getPromotionsList() {
    return promotions;
  }

  public List<AddedServices> getAddedServicesList() {
    return services;
  }

  public void setPlan(Plan plan) {
    this.plan = plan;
  }

  public void setPromotionsList(List<Promotions> promotions) {
    this.promotions = promotions;
  }

  public List<Quotas> getQuotasList() {
    return quotas;
  }

  public void setQuotasList(List<Quotas> quotas) {
    this.quotas = quotas;
  }

  /**
   * Prints only the functional message and leaves out plan, services, promotions and quotas.
   */
  @Override
  public String toString() {
    return "OfferResponse [ functionalMessage = " + functionalMessage + "]";
  }
}
