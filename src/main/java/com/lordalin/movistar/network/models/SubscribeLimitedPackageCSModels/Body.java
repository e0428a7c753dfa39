/*
 * Body of the limited-package subscription reply with two slots, a success response and a response
 * fault; Gson fills whichever key the JSON carries and leaves the other null, and the setters let
 * code build or alter a Body.
 */
package com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body{

	@SerializedName("subscribeLimitedPackageCSResponse")
	@Expose
	private SubscribeLimitedPackageCSResponse subscribeLimitedPackageCSResponse;

	/**
	 * If both keys appear, both fields are filled; nothing in this class makes the two exclusive.
	 */
	@SerializedName("subscribeLimitedPackageCSResponseFault")
	@Expose
	private SubscribeLimitedPackageCSResponseFault subscribeLimitedPackageCSResponseFault;

	public SubscribeLimitedPackageCSResponse getSubscribeLimitedPackageCSResponse(){
		return subscribeLimitedPackageCSResponse;
	}

	public void setSubscribeLimitedPackageCSResponse(SubscribeLimitedPackageCSResponse subscribeLimitedPackageCSResponse){
		this.subscribeLimitedPackageCSResponse = subscribeLimitedPackageCSResponse;
	}

	public SubscribeLimitedPackageCSResponseFault getSubscribeLimitedPackageCSResponseFault(){
		return subscribeLimitedPackageCSResponseFault;
	}

	public void setSubscribeLimitedPackageCSResponseFault(SubscribeLimitedPackageCSResponseFault subscribeLimitedPackageCSResponseFault){
		this.subscribeLimitedPackageCSResponseFault = subscribeLimitedPackageCSResponseFault;
	}
}
