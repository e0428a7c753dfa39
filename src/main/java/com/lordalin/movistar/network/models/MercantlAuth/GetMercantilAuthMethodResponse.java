/*
 * Top level of the auth-method reply. The GetMercantilAuthMethod object holds the header and body,
 * and errorMessage holds a separate error text. Reaching the method takes four hops, from
 * getGetMercantilAuthMethod through getBody and getGetMercantilAuthMethodBSResponse to
 * getAuthenticationMethod, and each hop can return null.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMercantilAuthMethodResponse {
    @Expose
    @SerializedName("GetMercantilAuthMethod")
    GetMercantilAuthMethod GetMercantilAuthMethod ;
    @Expose
    @SerializedName("errorMessage")
    String errorMessage ;

    //getters
    public GetMercantilAuthMethod getGetMercantilAuthMethod() {
        return GetMercantilAuthMethod;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    //setters
    public void setGetMercantilAuthMethod(GetMercantilAuthMethod getMercantilAuthMethod) {
        this.GetMercantilAuthMethod = getMercantilAuthMethod;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
