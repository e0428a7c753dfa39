package com.lordalin.movistar.interfaces;

/**
 * Receives the body of each SMS that SMSReceiver gets from the OTP short code.
 */
public interface InterfazSmsListener {

    void messageReceived(String messageText);
}
