/*
 * Carries the successful result of the auth-method lookup: the authenticationMethod string,
 * decoded by Gson as sent, or null when the key is absent.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMercantilAuthMethodBSResponse {

    @Expose
    @SerializedName("authenticationMethod")
    private String authenticationMethod ;

    //Getters
    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    //Setter
    public void setAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }
}
