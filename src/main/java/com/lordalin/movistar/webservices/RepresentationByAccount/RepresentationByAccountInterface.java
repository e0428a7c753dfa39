/*
 * Callbacks for the representation lookup: a matching item, no matching item in a valid response,
 * or an error.
 */
package com.lordalin.movistar.webservices.RepresentationByAccount;

import com.lordalin.movistar.network.models.RepresentationByAccount.RepresentationByAccountResponse;

public interface RepresentationByAccountInterface {
    void onRepresentation(RepresentationByAccountResponse response);
    void notRepresentation(RepresentationByAccountResponse response);
    void onError(Throwable error);
}
