/*
 * Declares one method that takes two cellphone numbers, an amount, a pin and an authorization.
 */
package com.lordalin.movistar.webservices;

public interface TransferService {

    void balanceTransfer(String cellphone, String transferCellphone,
                         String amount, String pin, String authorization);

}
