/*
 * Single error string that Gson maps by field name from the key "error".
 */
package com.lordalin.movistar.network.models.otpModels;

public class BaseResponse {
    String error;

    public String getError() {
        return error;
    }
}
