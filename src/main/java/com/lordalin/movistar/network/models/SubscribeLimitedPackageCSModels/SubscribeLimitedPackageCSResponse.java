/*
 * Success data of a limited-package subscription: result code, product description, bolton id, end
 * time and transaction id, read by Gson from same-named keys, with setters for changing them
 * afterwards.
 */
package com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribeLimitedPackageCSResponse{

	/**
	 * A primitive int, so a missing key leaves 0 rather than null, and a reply without the code
	 * reads the same as one carrying code 0.
	 */
	@SerializedName("detailResultCodeInfo")
	@Expose
	private int detailResultCodeInfo;

	@SerializedName("descriptionProductSpecification")
	@Expose
	private String descriptionProductSpecification;

	@SerializedName("boltonId")
	@Expose
	private String boltonId;

	/**
	 * Stored as text; no date conversion happens in this class, so callers parse it themselves.
	 */
	@SerializedName("endDateTime")
	@Expose
	private String endDateTime;

	@SerializedName("transactionId")
	@Expose
	private String transactionId;

	public int getDetailResultCodeInfo(){
		return detailResultCodeInfo;
	}

	public void setDetailResultCodeInfo(int detailResultCodeInfo){
		this.detailResultCodeInfo = detailResultCodeInfo;
	}

	public String getDescriptionProductSpecification(){
		return descriptionProductSpecification;
	}

	public void setDescriptionProductSpecification(String descriptionProductSpecification){
		this.descriptionProductSpecification = descriptionProductSpecification;
	}

	public String getBoltonId(){
		return boltonId;
	}

	public void setBoltonId(String boltonId){
		this.boltonId = boltonId;
	}

	public String getEndDateTime(){
		return endDateTime;
	}

	public void setEndDateTime(String endDateTime){
		this.endDateTime = endDateTime;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}
}
