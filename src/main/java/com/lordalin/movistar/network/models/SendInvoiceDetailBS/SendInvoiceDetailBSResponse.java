/*
 * Innermost invoice-detail model: Gson copies contactEmail and exceptionMessage from JSON keys of
 * the same names, and each is null when its key is absent.
 */
package com.lordalin.movistar.network.models.SendInvoiceDetailBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendInvoiceDetailBSResponse{

	@SerializedName("contactEmail")
	@Expose
	String contactEmail;

	@SerializedName("exceptionMessage")
	@Expose
	String exceptionMessage;

	 public String getContactEmail() {
		return contactEmail;
	}

	 public String getExceptionMessage() {
		return exceptionMessage;
	}
}
