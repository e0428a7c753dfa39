/*
 * Posts a bill-due reminder for the phone number in the intent extra "numero". It reads that
 * number's cut-off date from the alarmas_app preferences and builds a notification whose action
 * reopens HomeActivity on the recharge fragment for that number. It then registers the
 * notification channel and posts only when a debt value stored under that date is positive.
 */
package com.lordalin.movistar.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

public class service_alerta_cobro_factura extends IntentService {

    /**
     * No-argument form the system needs to instantiate the service; the name only labels the
     * worker thread.
     */
    public service_alerta_cobro_factura() {
        super("mainservice");
    }

    public service_alerta_cobro_factura(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // AQUI SE CREA LA NOTIFICACIÓN
        showNotification(intent.getStringExtra("numero"));
    }

    private void showNotification(String numero) {
        System.out.println("----------------------funcionaaaa alarma");
        SharedPreferences prefs_alarmas_app = getSharedPreferences("alarmas_app", Context.MODE_PRIVATE);
        // A placeholder date string is used when nothing was saved for this number, so the message
        // text is still complete.
        String fecha_corte = prefs_alarmas_app.getString(numero + "_fecha_del_corte_deuda", "00/00/2022");

        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK lets a service context start an activity; CLEAR_TASK replaces any existing
        // HomeActivity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragment_recarga",true);
        intent.putExtra("_currentNumber",numero);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"3344")
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setContentTitle("Se aproxima el vencimiento de tu factura")
                .setContentText("Tu fecha de corte es el "+fecha_corte+", te invitamos a realizar el pago desde la App.")
                .setStyle(new NotificationCompat.BigTextStyle().bigText("Tu fecha de corte es el "+fecha_corte+", te invitamos a realizar el pago desde la App."))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .addAction (R.drawable.icono_mensaje_recargar, "Ir a Pago Factura",pendingIntent)
                .setAutoCancel(true);

        final String CHANNEL_ID = "3344";

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        CharSequence name = "canal_movistar";
        String description = "Mensajes de MiMovistar";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // Keyed by the date string rather than the number. The default 1 means the reminder is
        // posted when no value was stored, while a stored 0 or less suppresses it.
        float deuda = prefs_alarmas_app.getFloat(fecha_corte + "_tiene_deuda", 1 );
        if(deuda>0) {
            // The id is fixed, so a newer reminder replaces the previous one instead of adding
            // another.
            notificationManagerCompat.notify(3344, builder.build());
        }
    }

}
