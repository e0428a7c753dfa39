/*
 * Callback for the account activation date lookup: a date, or an error message.
 */
package com.lordalin.movistar.webservices.FindAccountActivationDate;

public interface FindAccountActivationDateInterface {
    void onSuccess(String fechaActivacion);
    void onFaild(String messageError);
}
