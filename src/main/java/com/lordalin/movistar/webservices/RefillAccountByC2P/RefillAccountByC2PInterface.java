/*
 * Callback contract for RefillAccountByC2P: onSuccess for an in-process reply, onFailed with a
 * message that may be empty, and onError for transport failures.
 */
package com.lordalin.movistar.webservices.RefillAccountByC2P;

import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;

public interface RefillAccountByC2PInterface {
    void onSuccess(RefillAccountByC2PPrincipal refillAccountByC2Principal);
    void onFailed(RefillAccountByC2PPrincipal refillAccountByC2Principal, String s);
    void onError(Throwable th);
}
