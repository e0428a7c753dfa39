/*
 * Receives Firebase Cloud Messaging callbacks and turns a message's notification payload into a
 * high-importance system notification that reopens HomeActivity when tapped. onMessageReceived
 * reads an optional "id" entry from the data map, sets the instance fields and copies them into a
 * Bundle. mostrarNotificacion builds the channel, the pending intent and the notification again on
 * each call. The fields live on the service instance, so they keep the last message's values
 * between calls.
 */
package com.lordalin.movistar.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

public class FireMsgService extends FirebaseMessagingService {

    Context context;
    int id = 0;
    /**
     * Per-message values that are later copied into the bundle. They are instance state, so each
     * message overwrites the previous one's.
     */
    String type = "", status = "", title = "", message = "", url = "", activity = "";
    Bundle bundle;

    @Override
    public void onNewToken(String s) {
        // Only logs that a token arrived; the token itself is neither stored nor sent anywhere
        // here.
        super.onNewToken(s);
        Log.e("NEW_TOKEN", "Nuevo token recibido");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);

        if (message.getNotification() != null) {
            mostrarNotificacion(message.getNotification().getTitle(),message.getNotification().getBody());
        }

        Log.d("Msg", "Message received [" + message + "]");

        String from = message.getFrom();
        message.getData();


        System.out.println(" Mensaje de from"+from);
        if (message.getNotification() != null)
        {
            System.out.println(" Notificacion "+message.getNotification().getBody());
            mostrarNotificacion(message.getNotification().getTitle(),message.getNotification().getBody());
        }

        if (message.getData() != null) {
            Log.i("Info/FireMsgService", message.getData().toString());
            Object valueId = message.getData().get("id");
            if (valueId != null) {
                // A non-numeric "id" value makes Integer.valueOf throw NumberFormatException, and
                // this method does not catch it.
                this.id = Integer.valueOf(valueId.toString());
            }
        }

        // From here every field takes a fixed value, so the id parsed from the data map is
        // replaced by 2.
        this.id = 2;
        this.type = "hola";
        this.status = "0";
        this.title = "hola";
        this.message = "hola que tal";
        this.url = "elurñ";
        this.activity = "activity";


        try {
            // Packs the current field values as strings under keys named after the fields; the int
            // id goes through String.valueOf.
            bundle = new Bundle();
            bundle.putString("id", String.valueOf(id));
            bundle.putString("type", type);
            bundle.putString("status", status);
            bundle.putString("title", title);
            bundle.putString("message", this.message);
            bundle.putString("url", url);
            bundle.putString("activity", activity);
        } catch (Exception e) {
            Log.e("Error/FireMsgService", e.getMessage());
        }
    }


    public void mostrarNotificacion(String title, String body) {

        try {

            Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("From", "notifyFrag");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With request code 0 and FLAG_ONE_SHOT, the intent can fire only once. FLAG_MUTABLE
            // declares the mutability that Android 12 and later require on every PendingIntent.
            PendingIntent pendingIntenti = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

            // This channel id must match the NotificationChannel created below, because on Android
            // 8 and later a notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "MiMovistar_Notifications_Channel")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(sonido)
                    .setContentIntent(pendingIntenti);

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Recreated on every call. Creating a channel with an id that already exists keeps the
            // existing channel and its user settings.
            NotificationChannel canalNotification = new NotificationChannel(
                    "MiMovistar_Notifications_Channel",
                    "Mi_Movistar_APP", NotificationManager.IMPORTANCE_HIGH
            );

            notificationManager.createNotificationChannel(canalNotification);

            // The notification id is always 0, so each new notification replaces the one still
            // showing instead of stacking.
            notificationManager.notify(0, notificationBuilder.build());

        } catch (Exception e) {

            // Any failure is only printed. No notification appears, and the exception does not
            // reach onMessageReceived.
            e.printStackTrace();

        }
    }


}
