/*
 * Receives the outcome of RefillAccountByTDDService: onSuccess for a confirmed refill, onFailed
 * when the response has an error message, and onError for rejections and transport failures.
 */
package com.lordalin.movistar.webservices.RefillAccountByTDD;

import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;

public interface RefillAccountTDDInterface {
    void onSuccess(RefillAccountByTDDGlobalResponse refillAccountByTDDGlobalResponse, String error);

    void onFailed(RefillAccountByTDDGlobalResponse refillAccountByTDDGlobalResponse, String error );

    void onError(Throwable error);
}
