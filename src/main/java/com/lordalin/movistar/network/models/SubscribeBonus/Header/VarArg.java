/*
 * Maps the header's varArg object to one arg entry; it holds a single Arg, not a list.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {

	@SerializedName("arg")
	@Expose
	private Arg arg;

	public Arg getArg(){
		return arg;
	}
}
