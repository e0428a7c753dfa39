/*
 * Middle level of the invoice-detail reply, mapping the JSON key Body to the Body model.
 */
package com.lordalin.movistar.network.models.SendInvoiceDetailBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendInvoiceDetailBSBS{

	@SerializedName("Body")
	@Expose
	Body body;

	public Body getBody(){
		return body;
	}
}
