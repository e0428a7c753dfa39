/*
 * Static factories that ask ApiClient for a client bound to a base URL and create an
 * ApiInterfaceService from it on each call. Four methods use fixed base URLs, and the last two
 * take theirs from Const.
 */
package com.lordalin.movistar.utils;

import com.lordalin.movistar.network.ApiClient;
import com.lordalin.movistar.network.ApiInterfaceService;

public class UtilsApi {

    public static ApiInterfaceService getAPIServiceeXECUTION(){
        return ApiClient.getClient("https://api.operator.example/RSB/").create(ApiInterfaceService.class);
    }
    public static ApiInterfaceService getAPIService3Scale(){
        return ApiClient.getClient3Scale("https://azapi.operator.example/").create(ApiInterfaceService.class);
    }
    /**
     * The token is passed straight to ApiClient; this overload and getAPIService3ScaleAccount
     * differ only in which ApiClient builder receives it.
     */
    public static ApiInterfaceService getAPIService3Scale(String token){
        return ApiClient.getClientToken3Scale("https://azapi.operator.example/", token).create(ApiInterfaceService.class);
    }
    public static ApiInterfaceService getAPIService3ScaleAccount(String token){
        return ApiClient.getClientToken3ScaleAccount("https://azapi.operator.example/", token).create(ApiInterfaceService.class);
    }
    // Older services: the generic gateway and BS services, on the bases kept in Const.
    public static ApiInterfaceService getAPIService(){
        return ApiClient.getClient(Const.BASE_URL_API_EXECUTION).create(ApiInterfaceService.class);
    }
    /**
     * Uses the same token builder as getAPIService3Scale(String), but with the base URL from
     * Const.
     */
    public static ApiInterfaceService getAPIServiceToken(String token){
        return ApiClient.getClientToken3Scale(Const.BASE_URL_API_3SCALE, token).create(ApiInterfaceService.class);
    }
}
