/*
 * Sends one text message through the default SmsManager and logs the outcome. Before sending, it
 * registers two broadcast receivers, one for the sent result and one for the delivery report. Each
 * receiver matches the action string of the PendingIntent that sendTextMessage fires for that
 * event. Each receiver unregisters itself on its first broadcast, so every call adds two receivers
 * that stay registered until their result arrives.
 */
package com.lordalin.movistar.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.util.Log;

public class SMSUtil {


    public static void sendSMS(Context context, String message, String destinationNumber) {
        String SENT = "SMS_SENT";
        String DELIVERED = "SMS_DELIVERED";

        // Both PendingIntents use request code 0, but their actions differ, so they stay distinct.
        // FLAG_ONE_SHOT lets each one fire only once. The receivers read only the result code,
        // never intent extras.
        PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
                new Intent(SENT), PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);

        PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0,
                new Intent(DELIVERED), PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);

//---when the SMS has been sent---
        context.registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first means this receiver handles only the first broadcast with
                // this action.
                context.unregisterReceiver(this);
                // Result codes without a case here are dropped and nothing is logged.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        Log.d("SMS SENT STATUS ", "SMS sent successfully" );
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        Log.d("SMS SENT STATUS ", "Generic failure cause" );
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        Log.d("SMS SENT STATUS ", "Service is currently unavailable" );
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        Log.d("SMS SENT STATUS ", "No pdu provided" );
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        Log.d("SMS SENT STATUS ", "Radio was explicitly turned off" );
                        break;
                }
            }
        }, new IntentFilter(SENT));

//---when the SMS has been delivered---
        context.registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver also handles only its first delivery broadcast.
                context.unregisterReceiver(this);
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        Log.d("SMS SENT STATUS ", "SMS delivered" );
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.d("SMS SENT STATUS ", "SMS not delivered" );
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));

        // The receivers are registered before the send, so a quick result is not missed. A null
        // service-centre address tells SmsManager to use the default.
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(destinationNumber, null, message, sentPI, deliveredPI);
    }


}
