/*
 * Callback for a draw registration's outcome: the success message type, or an error string that is
 * often empty.
 */
package com.lordalin.movistar.webservices.RegisterDrawBS;

public interface RegisterDrawBSInterface {
    void onSuccess(String msgType);

    void onError(String err);
}
