/*
 * Callback contract for RefillAccountAsynchronousService: onSuccess gets the reply and its header
 * value, onFailed gets the fault message, and onError gets any exception.
 */
package com.lordalin.movistar.webservices.RefillAccountAsynchronous;

import com.lordalin.movistar.network.models.RefillAccountAsynchronous.RefillAccountAsynchronousResponse;

public interface RefillAccountAsynchronousInterface {
    void onSuccess(RefillAccountAsynchronousResponse response, String value);
    void onFailed(RefillAccountAsynchronousResponse response, String s);
    void onError(Throwable th);
}
