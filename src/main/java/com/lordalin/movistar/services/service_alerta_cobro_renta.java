/*
 * Posts a rent-due reminder for the phone number in the intent extra "numero". It reads that
 * number's due date from alarmas_app under the _fecha_del_corte suffix and builds a notification
 * whose action opens HomeActivity on the recharge fragment. It then registers the channel and
 * posts only when the balance stored under that date is negative.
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

public class service_alerta_cobro_renta extends IntentService {

    public service_alerta_cobro_renta() {
        super("mainservice");
    }

    public service_alerta_cobro_renta(String name) {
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
        // This suffix differs from the bill reminder's _fecha_del_corte_deuda; a placeholder date
        // fills the text when nothing was saved.
        String fecha_corte = prefs_alarmas_app.getString(numero + "_fecha_del_corte", "00/00/2022");

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragment_recarga",true);
        intent.putExtra("_currentNumber",numero);

        // FLAG_IMMUTABLE fixes the intent and its extras once handed to the system; FLAG_ONE_SHOT
        // lets the action fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"3344")
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setContentTitle("Se acerca el pago de tu renta")
                .setContentText("La fecha de vencimiento de tu renta básica es el "+fecha_corte+". Te invitamos a recargar para mantenerte comunicado.")
                .setStyle(new NotificationCompat.BigTextStyle().bigText("La fecha de vencimiento de tu renta básica es el "+fecha_corte+". Te invitamos a recargar para mantenerte comunicado."))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .addAction (R.drawable.icono_mensaje_recargar, "Ir a Recarga",pendingIntent)
                .setAutoCancel(true);

        final String CHANNEL_ID = "3344";

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        CharSequence name = "canal_movistar";
        String description = "Mensajes de MiMovistar";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // createNotificationChannel with an existing id does not create a duplicate, so
        // registering on each run only keeps the name and description current.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        // The default -1 counts as negative, so a missing balance still triggers the reminder; a
        // stored 0 or more suppresses it.
        float saldo = prefs_alarmas_app.getFloat(fecha_corte + "_saldo", -1 );
        if(saldo<0) {
            // This uses the same id and channel as the bill reminder, so one of these alerts
            // replaces the other if both are showing.
            notificationManagerCompat.notify(3344, builder.build());
        }
    }

}
