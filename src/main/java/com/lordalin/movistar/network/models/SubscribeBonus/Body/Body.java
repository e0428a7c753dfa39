/*
 * Body of the SubscribeBonus reply, exposing the fault object mapped from the JSON key Fault.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body{

	@SerializedName("Fault")
	@Expose
	Fault Fault;

	public Fault getFault(){
		return Fault;
	}
}
