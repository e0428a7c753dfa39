/*
 * Fault in a SubscribeBonus body, with faultcode, faultstring, an OSB-Node value and a detail
 * object leading to MessageFault.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fault {

	@SerializedName("detail")
	@Expose
	Detail detail;

	/**
	 * A Java field name cannot contain a hyphen, so SerializedName maps the OSB-Node key onto
	 * OSB_Node.
	 */
	@SerializedName("OSB-Node")
	@Expose
	String OSB_Node;

	@SerializedName("faultstring")
	@Expose
	String faultstring;

	@SerializedName("faultcode")
	@Expose
	String faultcode;

	public String getFaultcode() {return faultcode;}

	public String getFaultstring() {return faultstring;}
	public String getOSB_Node() {return OSB_Node;}
	public Detail getDetail_() {return detail;}

}
