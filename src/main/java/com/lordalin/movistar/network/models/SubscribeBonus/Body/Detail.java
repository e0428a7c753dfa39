/*
 * Fault detail level that maps the JSON key MessageFault to the MessageFault model, null when
 * absent.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail{

@SerializedName("MessageFault")
@Expose
MessageFault MessageFault;

	public MessageFault getMessageFault(){
		return MessageFault;
	}
}
