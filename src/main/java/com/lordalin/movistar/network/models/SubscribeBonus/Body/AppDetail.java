/*
 * Application-level error data found under appDetail in a SubscribeBonus fault message; Gson fills
 * its string fields from identically named JSON keys, and each field is null if its key is
 * missing.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDetail {

	@SerializedName("exceptionAppCode")
	@Expose
	String exceptionAppCode;

	@SerializedName("exceptionAppMessage")
	@Expose
	String exceptionAppMessage;

	@SerializedName("exceptionAppCause")
	@Expose
	String exceptionAppCause;

	@SerializedName("exceptionAppLocation")
	@Expose
	String exceptionAppLocation;

	public String getExceptionAppCode() {
		return exceptionAppCode;
	}

	public String getExceptionAppMessage() {
		return exceptionAppMessage;
	}

	public String getExceptionAppCause() {
		return exceptionAppCause;
	}
}
