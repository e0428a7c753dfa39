/*
 * Receives incoming SMS broadcasts and, for text from a fixed set of senders, parses the reply,
 * stores what it finds through DataBaseManager, and opens a screen or posts a notification. A body
 * with the account prefix is cut by its length into up to ten 8-character account numbers, which
 * infoUsuario records and CuentaTv receives. Known error texts from two of the senders raise
 * Firebase Analytics events, toasts or notifications. Plan details arrive either in one message or
 * split into two or three numbered parts, gathered in Globals' static fields until every part is
 * present. They are then parsed into plan, packages, cut-off date, balance, rent and paying
 * account, written by paquetesPremium, read back and sent to CuentaInfo, while messages from any
 * other sender are only checked for the insufficient-balance text.
 */
package com.lordalin.movistar.movistar_tv;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;

/**
 * Parse results live in instance fields that each branch overwrites, and later steps of the same
 * onReceive call read them back: paquetesPremium reads paquetes, planes, fecha_corte, saldo, renta
 * and cuenta_pagadora, and infoUsuario reads cuenta1 to cuenta3 and caso. Any step that needs one
 * of these fields must therefore run after the parsing that fills it.
 */
public class SmsRecibir extends BroadcastReceiver {

    public static final String CUENTA_VALIDA = "cuentaValida";
    public static final String CUENTA_INVALIDA = "errorMessage";
    /**
     * Set to true as soon as any part from a listed sender arrives, whatever its text; nothing in
     * this class sets it back to false, so it stays true for the life of the process once set.
     */
    public static Boolean llego = false;

    /**
     * Marks an account-list reply. The prefix is 24 characters long, and the offsets below take
     * the first account number to start at index 29 and run for 8 characters, with each later
     * number 12 characters further on.
     */
    private final String CUENTA_RECIBIDA          = "Tu cuenta de Movistar TV";
    /**
     * These reply texts are matched with contains, so the received body must hold each one
     * character for character, including spelling and punctuation; any difference in wording means
     * that branch does not fire and the message falls through to the later checks.
     */
    private final String FALTA_SALDO              = "Tu saldo es insuficiente para realizar la compra del Servicio Movistar TV que deseas adquirir. Te invitamos a recargar tu saldo";
    private final String MANTENIMIENTO            = "La plataforma de compra del Servicio de Movistar TV que deseas adquirir esta en mantenimiento, por favor intenta mas tarde.";
    private final String CEDULA_INVALIDA          = "Movistar te informa que la cedula ingresada no esta asociada a ninguna cuenta de Tv";
    private final String NO_ASOCIADO              = "Movistar TV: Tu numero telefonico no esta asociado a ninguna cuenta de TV. Por favor actualiza tus datos llamando al 811";
    private final String NO_EXITOSA               = "La activacion del Servicio de Movistar TV que deseas adquirir no pudo ser procesada. Exn breves minutos realizaremos el reverso.";
    private final String PLAN_INCOMPATIBLE        = "Movistar te informa que ya estas suscrito a un servicio con el mismo contenido de los canales solicitados.";
    private final String SOLICITUD_RECIBIDA       = "Se ha recibido tu solicitud del Servicio";

    /**
     * Markers of a reply split in two; each is 5 characters long, which is why the parser drops 5
     * characters at the start of the joined text and after each marker it splits on.
     */
    private final String PLANES1 = "(1/2)";
    private final String PLANES2 = "(2/2)";

    /**
     * Markers of a reply split in three, handled by a separate block that runs whether or not the
     * two-part or single-message branch matched.
     */
    private final String PLANES3 = "(1/3)";
    private final String PLANES4 = "(2/3)";
    private final String PLANES5 = "(3/3)";

    /**
     * Copies of the latest part kept on this instance only; the completeness checks read Globals'
     * static SMS fields instead, so these are not what decides when parsing starts.
     */
    public String SMS1 = null;
    public String SMS2 = null;
    public String SMS3 = null;

    DbHelper dbhelper;
    Cursor cursor;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Fields parsed from a plan reply; paquetesPremium passes them to insertar_cuenta, so all of
     * them must be set before it is called, and paquetes in particular must not be null.
     */
    public String id, fecha_corte, saldo, renta, cuenta_pagadora, paquetes, planes;
    /**
     * cuenta1 to cuenta10 hold the 8-character numbers cut from an account-list reply; caso holds
     * how many were cut, as a string from "1" to "10", and is sent both to the database and to
     * CuentaTv.
     */
    String cuenta10, cuenta9, cuenta8, cuenta7, cuenta6, cuenta5, cuenta4, cuenta3, cuenta2, cuenta1, caso;
    /**
     * Working strings for rebuilding a split reply: mensaje2 is the raw joined parts, mensaje_fil
     * to mensaje_fil3 the text of each part after its marker, and mensaje_filtrado the rejoined
     * text in which all labels are searched.
     */
    public String mensaje2,envio_sms2,mensaje_fil3, mensaje_fil2, mensaje_fil, mensaje_filtrado;

    /**
     * usuario ends up holding the six columns of the last user row read by infoUsuario; cuenta
     * holds the ten columns of the last account row read back after paquetesPremium, and its
     * values become the CuentaInfo extras.
     */
    String[] usuario= new String[6],  cuenta = new String[10];

    Cursor cursor2;

    DataBaseManager manager;

    /**
     * Supplies g.ci to the user insert and g.cuenta to every account insert.
     */
    Globals g = new Globals();

    /**
     * Starts true and is not changed anywhere in this class, so every message from a listed sender
     * is aborted.
     */
    Boolean abortar=true;

    /**
     * Handles each PDU of the broadcast in turn. A null extras bundle does nothing. Any exception
     * thrown by a step without its own try, such as a substring index error, lands in the outer
     * catch, which logs it and skips the rest of this broadcast's PDUs.
     */
    @Deprecated
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // Both helpers are rebuilt from the context on each call; manager is what infoUsuario and
        // paquetesPremium write through, so it must exist before either runs.
        dbhelper = new DbHelper(context);
        manager = new DataBaseManager(context);

        if (bundle != null) {

            try {

                // The raw PDU array under the standard "pdus" extra; its length sets how many
                // rounds the loop runs.
                Object[] pdus = (Object[]) bundle.get("pdus");

                for(int i=0; i<pdus.length; i++){

                    String senderNum, message;

                    SmsMessage smsMessage;

                    // From API 23 the messages are rebuilt from the intent with the platform
                    // helper and the i-th one is taken; older releases decode each PDU directly
                    // with createFromPdu.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        smsMessage = Telephony.Sms.Intents.getMessagesFromIntent(intent)[i];
                        senderNum = smsMessage.getDisplayOriginatingAddress();

                        message = smsMessage.getDisplayMessageBody();

                    } else {

                        smsMessage = SmsMessage.createFromPdu((byte[])pdus[i]);
                        senderNum = smsMessage.getDisplayOriginatingAddress();
                        message = smsMessage.getDisplayMessageBody();
                    }

                    Log.i("SMSReceiver", "senderNum: "+ senderNum + "; message: " + message);

                    // Opens SecondMainActivity; wrapped in a PendingIntent and attached as the tap
                    // action of the error notifications below.
                    Intent intent2 = new Intent(context, SecondMainActivity.class);

                    // Numeros desde los que llegan los SMS de Movistar TV
                    if (senderNum.contains("7999") || senderNum.contains("28863") || senderNum.contains("+58 424-5550100")) {

                        // The sender test is a substring match, so an address that merely contains
                        // one of the listed numbers also counts; every such message sets llego and
                        // is aborted before its text is examined.
                        llego = true;

                        // abortBroadcast only has an effect when the broadcast is delivered in
                        // order; when it is, receivers of lower priority, including the default
                        // inbox, do not get this message.
                        if(abortar==true){
                            this.abortBroadcast();//bloquea que las llegadas sms lleguen al inbox del telefono del usuario
                        }

                        // onReceive normally runs on the main thread, so this pause blocks it for
                        // half a second for every matching part.
                        Thread.sleep(500);

                        // The body length picks how many numbers to cut: the n-th starts at 29 +
                        // 12 * (n - 1) and is 8 characters long. Example: a 50-character body
                        // falls in the 41 to 51 range, so two numbers are cut, at 29-36 and 41-48.
                        // Lengths between the ranges, such as 40, 52 or 53, or any length over
                        // 153, run no branch here.
                        if (message.contains(CUENTA_RECIBIDA)) {

                            // 37 to 39 characters: a single account at 29-36. This is the only
                            // count with its own try, so a failure here is logged under its own
                            // tag and the later marker checks of this part still run.
                            if (message.length() > 36 && message.length() < 40) {

                                try {

                                    cuenta1 = message.substring(29, 37);

                                    caso = "1";

                                    // Must run before the intent is built, because it fills
                                    // usuario[0], which is sent as the ID extra.
                                    infoUsuario();

                                    Intent intent1 = new Intent(context, CuentaTv.class);

                                    intent1.putExtra("caso", caso);
                                    intent1.putExtra("cuenta1", cuenta1);
                                    intent1.putExtra("ID", usuario[0]);
                                    // Needed because the activity is started from a receiver's
                                    // context rather than from an activity.
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);

                                } catch (Throwable t) {

                                    Log.e("SmSRecibir", t.toString());
                                }

                            } else if (message.length() > 40 && message.length() <= 51) {

                                // 41 to 51 characters: two accounts. Besides opening CuentaTv,
                                // this count alone also posts a notification listing both numbers.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);

                                caso = "2";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                                PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

                                // From API 26 a notification must name a channel; calling
                                // createNotificationChannel again with an existing id does not add
                                // a second channel, so creating it on every post is harmless.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                                    final String CHANNEL_ID_n = "Mi_Movistar_CH_ID";
                                    // Every notification in this class uses this one channel id,
                                    // so any settings the user changes for the channel apply to
                                    // all of them.
                                    Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID_n)
                                            .setContentTitle("Cuentas Movistar TV")
                                            .setContentText("Seleccione su cuenta "+cuenta1+" "+cuenta2)
                                            .setSmallIcon(R.drawable.ic_launcher);

                                    builder.setAutoCancel(true);
                                    Notification notification = builder.build();

                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_n, "Movistar TV", NotificationManager.IMPORTANCE_DEFAULT));
                                    // Id 0 is shared by every notification posted here, so each
                                    // new one replaces whichever is still showing.
                                    notificationManager.notify(0, notification);

                                }else{

                                    // Before API 26 the builder takes no channel, and no channel
                                    // is created.
                                    Notification.Builder builder = new Notification.Builder(context)
                                            .setContentTitle("Cuentas Movistar TV")
                                            .setContentText("Seleccione su cuenta "+cuenta1+" "+cuenta2)
                                            .setSmallIcon(R.drawable.ic_launcher);

                                    builder.setAutoCancel(true);
                                    Notification notification = builder.build();

                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(0, notification);
                                }

                            } else if (message.length() > 53 && message.length() <= 62) {

                                // 54 to 62 characters: three accounts at 29-36, 41-48 and 53-60;
                                // from this count on, failures go to the outer catch.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);

                                caso = "3";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 64 && message.length() <= 75) {

                                // 65 to 75 characters: four accounts; the fourth, at 65-72, and
                                // all later ones are only sent to CuentaTv, because infoUsuario
                                // stores no more than the first three.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);

                                caso = "4";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 77 && message.length() <= 88) {

                                // 78 to 88 characters: five accounts, the fifth at 77-84.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);

                                caso = "5";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 90 && message.length() <= 101) {

                                // 91 to 101 characters: six accounts, the sixth at 89-96.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);
                                cuenta6 = message.substring(89, 97);

                                caso = "6";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("cuenta6", cuenta6);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 103 && message.length() <= 114) {

                                // 104 to 114 characters: seven accounts, the seventh at 101-108.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);
                                cuenta6 = message.substring(89, 97);
                                cuenta7 = message.substring(101, 109);

                                caso = "7";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("cuenta6", cuenta6);
                                intent1.putExtra("cuenta7", cuenta7);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 116 && message.length() <= 127) {

                                // 117 to 127 characters: eight accounts, the eighth at 113-120.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);
                                cuenta6 = message.substring(89, 97);
                                cuenta7 = message.substring(101, 109);
                                cuenta8 = message.substring(113, 121);

                                caso = "8";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("cuenta6", cuenta6);
                                intent1.putExtra("cuenta7", cuenta7);
                                intent1.putExtra("cuenta8", cuenta8);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 129 && message.length() <= 140) {

                                // 130 to 140 characters: nine accounts, the ninth at 125-132.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);
                                cuenta6 = message.substring(89, 97);
                                cuenta7 = message.substring(101, 109);
                                cuenta8 = message.substring(113, 121);
                                cuenta9 = message.substring(125, 133);

                                caso = "9";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("cuenta6", cuenta6);
                                intent1.putExtra("cuenta7", cuenta7);
                                intent1.putExtra("cuenta8", cuenta8);
                                intent1.putExtra("cuenta9", cuenta9);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() > 142 && message.length() <= 153) {

                                // 143 to 153 characters: ten accounts, the last at 137-144; no
                                // longer body is handled by any branch.
                                cuenta1 = message.substring(29, 37);
                                cuenta2 = message.substring(41, 49);
                                cuenta3 = message.substring(53, 61);
                                cuenta4 = message.substring(65, 73);
                                cuenta5 = message.substring(77, 85);
                                cuenta6 = message.substring(89, 97);
                                cuenta7 = message.substring(101, 109);
                                cuenta8 = message.substring(113, 121);
                                cuenta9 = message.substring(125, 133);
                                cuenta10 = message.substring(137, 145);

                                caso = "10";

                                infoUsuario();

                                Intent intent1 = new Intent(context, CuentaTv.class);

                                intent1.putExtra("caso", caso);
                                intent1.putExtra("cuenta1", cuenta1);
                                intent1.putExtra("cuenta2", cuenta2);
                                intent1.putExtra("cuenta3", cuenta3);
                                intent1.putExtra("cuenta4", cuenta4);
                                intent1.putExtra("cuenta5", cuenta5);
                                intent1.putExtra("cuenta6", cuenta6);
                                intent1.putExtra("cuenta7", cuenta7);
                                intent1.putExtra("cuenta8", cuenta8);
                                intent1.putExtra("cuenta9", cuenta9);
                                intent1.putExtra("cuenta10", cuenta10);
                                intent1.putExtra("ID", usuario[0]);

                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);

                            } else if (message.length() < 37) {

                                // Bodies under 37 characters hold no complete account number and
                                // are reported as a failed operation; tapping the notification
                                // opens SecondMainActivity through this pending intent.
                                PendingIntent pending_intent=PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                                    final String CHANNEL_ID_n = "Mi_Movistar_CH_ID";
                                    Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID_n)
                                            .setContentTitle("Atención")
                                            .setContentText("Su operacion no puede ser realizada en este momento. Vuelva a intentar")
                                            .setSmallIcon(R.drawable.ic_launcher);
                                    // setAutoCancel removes the notification once tapped, and
                                    // setContentIntent makes that tap fire pending_intent.
                                    builder.setAutoCancel(true);
                                    builder.setContentIntent(pending_intent);
                                    Notification notification = builder.build();
                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_n, "Movistar TV", NotificationManager.IMPORTANCE_DEFAULT));
                                    notificationManager.notify(0, notification);


                                }else{
                                    Notification.Builder builder = new Notification.Builder(context)
                                            .setContentTitle("Atención")
                                            .setContentText("Su operacion no puede ser realizada en este momento. Vuelva a intentar")
                                            .setSmallIcon(R.drawable.ic_launcher);
                                    builder.setAutoCancel(true);
                                    builder.setContentIntent(pending_intent);
                                    Notification notification = builder.build();
                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(0, notification);

                                }
                            }
                        } else if (senderNum.contains("28863") || senderNum.contains("7999")) { //MENSAJES DE MOVISTAR

                            // Error replies are tested only when the account prefix was absent,
                            // and only for the first two listed senders; the third listed sender
                            // gets no error handling here. The tests run in order, so at most one
                            // of them applies to a body.
                            if (message.contains(CEDULA_INVALIDA)) {

                                // Each error type logs its own Firebase Analytics event with an
                                // empty parameter bundle, then shows the received text itself in a
                                // long toast.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("error_tx_tv_ci_inv", params);


                                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                                toast.show();

                            } else if (message.contains(MANTENIMIENTO) || message.contains(NO_EXITOSA)) {

                                // Maintenance and failed-activation texts share one event and one
                                // notification; the notification carries a fixed text, while the
                                // toast shows the body as received.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("error_tx_mtv",params);

                                PendingIntent pending_intent=PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                                    final String CHANNEL_ID_n = "Mi_Movistar_CH_ID";
                                    Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID_n)
                                            .setContentTitle("Atención")
                                            .setContentText("El servicio de consulta se encuentra en mantenimiento")
                                            .setSmallIcon(R.drawable.ic_launcher);
                                    builder.setAutoCancel(true);
                                    builder.setContentIntent(pending_intent);
                                    Notification notification = builder.build();
                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_n, "Movistar TV", NotificationManager.IMPORTANCE_DEFAULT));
                                    notificationManager.notify(0, notification);


                                }else{
                                    Notification.Builder builder = new Notification.Builder(context)
                                            .setContentTitle("Atención")
                                            .setContentText("El servicio de consulta se encuentra en mantenimiento")
                                            .setSmallIcon(R.drawable.ic_launcher);
                                    builder.setAutoCancel(true);
                                    builder.setContentIntent(pending_intent);
                                    Notification notification = builder.build();
                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                    notificationManager.notify(0, notification);

                                }

                                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                                toast.show();
                            }
                            else if (message.contains(NO_ASOCIADO)) {

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("error_tx_mtv_tlf_no_aso", params);

                                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                                toast.show();

                            } else if (message.contains(PLAN_INCOMPATIBLE)) {

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("error_tx_mtv_plan_incompatible", params);

                                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }

                        // Two-part reply: each part is stored in Globals according to its marker,
                        // and parsing starts only once both slots are filled, whatever order the
                        // parts arrive in. A body holding both markers is stored only as the first
                        // part.
                        if(message.contains(PLANES1) || message.contains(PLANES2)){
                            if(message.contains(PLANES1)){
                                SMS1 = message;
                                Globals globals = new Globals();
                                globals.setSMS1(SMS1);
                            }

                            else if (message.contains(PLANES2)){
                                SMS2 = message;
                                Globals globals2 = new Globals();
                                globals2.setSMS2(SMS2);
                            }

                            // Reads the static fields rather than this instance's SMS1 and SMS2,
                            // so parts delivered in separate broadcasts can meet here.
                            if ((Globals.SMS1 != null) && (Globals.SMS2 != null)){

                                try{
                                    // Joined as first part then second regardless of arrival
                                    // order; the slots are set back to null through the setters
                                    // before any parsing, so a parse failure below still leaves
                                    // them empty for the next reply.
                                    mensaje2 = Globals.SMS1 +" "+ Globals.SMS2;

                                    Globals globals = new Globals();
                                    globals.setMensaje(mensaje2);
                                    globals.setSMS1(null);
                                    globals.setSMS2(null);

                                    // Drops the first 5 characters, the length of a marker such as
                                    // (1/2), and splits at the (2/2) marker, skipping its 5
                                    // characters. Example: "(1/2)ab (2/2)cd" gives "ab " and "cd",
                                    // rejoined as "ab  cd".
                                    mensaje_fil = mensaje2.substring(5, mensaje2.indexOf("(2/2)"));
                                    mensaje_fil2 = mensaje2.substring(mensaje2.indexOf("(2/2)")+5,mensaje2.length());

                                    mensaje_filtrado = mensaje_fil+" "+ mensaje_fil2;

                                    // "Fecha de corte es " is 18 characters, so the date starts
                                    // right after the label and runs up to "cuenta contrato:";
                                    // commas are stripped a few lines below.
                                    fecha_corte = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Fecha de corte es ")+18 , mensaje_filtrado.indexOf("cuenta contrato:"));
                                    // Skips only 5 of the 6 characters of "Bs.S: ", so the balance
                                    // keeps a leading space, and it runs up to "y monto". If any
                                    // end label is missing, indexOf returns -1, substring throws,
                                    // and the catch below logs it.
                                    saldo = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Bs.S: ")+5 , mensaje_filtrado.indexOf("y monto"));
                                    // Starts 13 characters after "IVA ", its 4 characters plus 9
                                    // more, and ends at the first "(in" in the text.
                                    renta = mensaje_filtrado.substring(mensaje_filtrado.indexOf("IVA ")+13 , mensaje_filtrado.indexOf("(in"));
                                    // Starts 16 characters after the first "cuenta" in the text,
                                    // the length of "cuenta contrato:", and ends at "Saldo"; an
                                    // earlier "cuenta" anywhere in the text moves the start with
                                    // it.
                                    cuenta_pagadora = mensaje_filtrado.substring(mensaje_filtrado.indexOf("cuenta")+16 , mensaje_filtrado.indexOf("Saldo"));
                                    if(fecha_corte.contains(",")){
                                        fecha_corte = fecha_corte.replace("," , "");
                                        System.out.print("entro");
                                    }
                                    // Dots are stripped from the paying account, so "1.234.567"
                                    // becomes "1234567".
                                    if(cuenta_pagadora.contains(".")){
                                        cuenta_pagadora = cuenta_pagadora.replace("." , "");
                                    }

                                    // The plural form is tested first; its offset of 8 skips
                                    // "paquetes" but leaves the following space, while for
                                    // "paquete " the 8 skips the space too. The list ends at
                                    // "Decos" when that word is present, otherwise at "Fecha de
                                    // corte".
                                    if(mensaje_filtrado.contains("paquetes")){
                                        if(mensaje_filtrado.contains("Decos")){
                                            paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Decos"));

                                        }else{
                                            paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                        }
                                    }else if(mensaje_filtrado.contains("paquete ")){
                                        if(mensaje_filtrado.contains("Decos")){
                                            paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Decos"));

                                        }else{
                                            paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                        }
                                    }else{
                                        // Sentinel that paquetesPremium treats as having no
                                        // premium names and that the plan step below checks with
                                        // equals.
                                        paquetes = "No contiene paquetes";
                                    }


                                    // Keeps the text from "PLAN " or "Plan ", 3 characters past
                                    // "al ", up to the first " y" anywhere in the text. Only these
                                    // two spellings are handled; with neither, planes keeps
                                    // whatever it held before.
                                    if(mensaje_filtrado.contains("al PLAN ")){
                                        planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al PLAN ")+3 ,  mensaje_filtrado.indexOf(" y"));
                                    }else if(mensaje_filtrado.contains("al Plan ")){
                                        planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al Plan ")+3 ,  mensaje_filtrado.indexOf(" y"));
                                    }

                                    // Without a package list the plan is everything after the
                                    // first "al " up to "Decos" or "Fecha de corte", replacing any
                                    // value found above.
                                    if(paquetes.equals("No contiene paquetes")){
                                        if(mensaje_filtrado.contains("Decos")){
                                            planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Decos"));

                                        }else{

                                            planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Fecha de corte"));
                                        }

                                    }



                                    // Writes one account row from the fields parsed above, which
                                    // must all be set by this point.
                                    paquetesPremium();

                                    // The loop overwrites cuenta with every row returned, so
                                    // afterwards it holds the last one; with no rows it keeps
                                    // whatever it held before. Only the first six columns go to
                                    // the log.
                                    cursor2 = manager.cargarCursorCuenta();

                                    if (cursor2.moveToFirst()) {
                                        do {

                                            cuenta[0] = cursor2.getString(0);
                                            cuenta[1] = cursor2.getString(1);
                                            cuenta[2] = cursor2.getString(2);
                                            cuenta[3] = cursor2.getString(3);
                                            cuenta[4] = cursor2.getString(4);
                                            cuenta[5] = cursor2.getString(5);
                                            cuenta[6] = cursor2.getString(6);
                                            cuenta[7] = cursor2.getString(7);
                                            cuenta[8] = cursor2.getString(8);
                                            cuenta[9] = cursor2.getString(9);

                                            Log.d("DB value", cuenta[0] + " " + cuenta[1] + " " + cuenta[2] + " " + cuenta[3] + " " + cuenta[4] + " " + cuenta[5]);


                                        } while (cursor2.moveToNext());
                                    }
                                    cursor2.close();



                                    // The extras come from the row read back, not from the parsed
                                    // fields: column 0 as ID, 1 as plan, 2 as paquetes, and 6 to 9
                                    // as cut-off date, balance, rent and paying account. Columns 3
                                    // to 5 are not sent.
                                    Intent i2 = new Intent(context, CuentaInfo.class);
                                    i2.putExtra("paquetes", cuenta[2]);
                                    i2.putExtra("plan", cuenta[1]);
                                    i2.putExtra("ID", cuenta[0]);
                                    i2.putExtra("fecha_corte", cuenta[6]);
                                    i2.putExtra("saldo", cuenta[7]);
                                    i2.putExtra("renta", cuenta[8]);
                                    i2.putExtra("pagadora", cuenta[9]);
                                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(i2);

                                }catch(Exception e){

                                    Log.e("Caso de 2 sms", e.toString());
                                }
                            }
                        }
                        else if(message.contains("Estas suscrito") && message.contains("saldo")){

                            // Single-message reply, tested only when no two-part marker is
                            // present, and parsed directly with the same offsets as the two-part
                            // case. The parsing sits outside the try below, so a missing label
                            // throws into the outer catch instead.
                            mensaje2 = message;
                            mensaje_filtrado = mensaje2;

                            fecha_corte = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Fecha de corte es ")+18 , mensaje_filtrado.indexOf("cuenta contrato:"));
                            saldo = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Bs.S: ") +5 , mensaje_filtrado.indexOf("y monto"));
                            renta = mensaje_filtrado.substring(mensaje_filtrado.indexOf("IVA ")+13, mensaje_filtrado.indexOf("(in"));
                            cuenta_pagadora = mensaje_filtrado.substring(mensaje_filtrado.indexOf("cuenta") +16, mensaje_filtrado.indexOf("Saldo"));

                            if(fecha_corte.contains(",")){
                                fecha_corte = fecha_corte.replace("," , "");
                            }

                            if(cuenta_pagadora.contains(".")){
                                cuenta_pagadora = cuenta_pagadora.replace("." , "");
                            }

                            if(mensaje_filtrado.contains("paquetes")){

                                if(mensaje_filtrado.contains("Decos")){
                                    paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Decos"));

                                }else{
                                    System.out.print("Entro2");
                                    paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                }

                            }else if(mensaje_filtrado.contains("paquete ")){

                                if(mensaje_filtrado.contains("Decos")){
                                    paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Decos"));

                                }else{
                                    paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                }

                            }else{
                                paquetes = "No contiene paquetes";
                            }

                            if(mensaje2.contains("al PLAN ")){ //puede pasar en el caso que se encuentre en mayuscula el plan
                                planes = mensaje2.substring(mensaje2.indexOf("al PLAN ")+3 ,  mensaje2.indexOf(" y"));
                            }else if(mensaje2.contains("al Plan ")){
                                planes = mensaje2.substring(mensaje2.indexOf("al Plan ")+3 ,  mensaje2.indexOf(" y"));
                            }

                            if(paquetes.equals("No contiene paquetes")){
                                if(mensaje_filtrado.contains("Decos")){
                                    planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Decos"));

                                }else{
                                    planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Fecha de corte"));

                                }

                            }

                            try{

                                paquetesPremium();

                                // Same read-back as in the two-part case: cuenta ends with the
                                // last row's ten columns, which become the CuentaInfo extras.
                                cursor2 = manager.cargarCursorCuenta();

                                if (cursor2.moveToFirst()) {

                                    do {

                                        cuenta[0] = cursor2.getString(0);
                                        cuenta[1] = cursor2.getString(1);
                                        cuenta[2] = cursor2.getString(2);
                                        cuenta[3] = cursor2.getString(3);
                                        cuenta[4] = cursor2.getString(4);
                                        cuenta[5] = cursor2.getString(5);
                                        cuenta[6] = cursor2.getString(6);
                                        cuenta[7] = cursor2.getString(7);
                                        cuenta[8] = cursor2.getString(8);
                                        cuenta[9] = cursor2.getString(9);

                                        Log.d("DB value", cuenta[0] + " " + cuenta[1] + " " + cuenta[2] + " " + cuenta[3] + " " + cuenta[4] + " " + cuenta[5]);


                                    } while (cursor2.moveToNext());

                                }
                                cursor2.close();



                                Intent i2 = new Intent(context, CuentaInfo.class);
                                i2.putExtra("paquetes", cuenta[2]);
                                i2.putExtra("plan", cuenta[1]);
                                i2.putExtra("ID", cuenta[0]);
                                i2.putExtra("fecha_corte", cuenta[6]);
                                i2.putExtra("saldo", cuenta[7]);
                                i2.putExtra("renta", cuenta[8]);
                                i2.putExtra("pagadora", cuenta[9]);
                                i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i2);

                            }catch(Exception e){

                                Log.e("lectura de un solo sms", e.toString());
                            }
                        }
                        // Three-part reply, tested independently of the two-part and
                        // single-message branches above, so a body holding "(1/3)" is stored even
                        // when an earlier branch also matched it. Parsing starts only once all
                        // three static slots are non-null.
                        if(message.contains(PLANES3) || message.contains(PLANES4) || message.contains(PLANES5)){
                            if(message.contains(PLANES3)){
                                SMS1 = message;
                                Globals globals = new Globals();
                                globals.setSMS1(SMS1);
                            }

                            else if(message.contains(PLANES4)){
                                SMS2 = message;
                                Globals globals2 = new Globals();
                                globals2.setSMS2(SMS2);
                            }

                            else if(message.contains(PLANES5)){
                                SMS3 = message;
                                Globals globals3 = new Globals();
                                globals3.setSMS3(SMS3);
                            }

                            if ((Globals.SMS1 != null) && (Globals.SMS2 != null) && (Globals.SMS3 != null)){

                                if(Globals.SMS3 != null){
                                    mensaje2 = Globals.SMS1 +" "+ Globals.SMS2 +" "+ Globals.SMS3;
                                }

                                // Slots are set back to null before parsing; unlike the two-part
                                // case, the parsing that follows is outside any try, so a missing
                                // marker or label throws into the outer catch.
                                Globals globals = new Globals();
                                globals.setMensaje(mensaje2);
                                globals.setSMS1(null);
                                globals.setSMS2(null);
                                globals.setSMS3(null);

                                // Each part loses its 5-character marker: the text before "(2/3)"
                                // minus its first 5 characters, the text between "(2/3)" and
                                // "(3/3)", and everything after "(3/3)".
                                mensaje_fil = mensaje2.substring(5, mensaje2.indexOf("(2/3)"));
                                mensaje_fil2 = mensaje2.substring(mensaje2.indexOf("(2/3)")+5,mensaje2.indexOf("(3/3)"));
                                mensaje_fil3 = mensaje2.substring(mensaje2.indexOf("(3/3)")+5,mensaje2.length());

                                mensaje_filtrado = mensaje_fil+" "+ mensaje_fil2+" "+ mensaje_fil3;

                                // First plan value: from "Plan " itself up to the first " y"; the
                                // checks further down may replace it.
                                planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Plan ") , mensaje_filtrado.indexOf(" y"));
                                // Same labels and offsets as in the two-part case: 18 characters
                                // past the cut-off label, 5 past "Bs.S: ", 13 past "IVA " and 16
                                // past the first "cuenta".
                                fecha_corte = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Fecha de corte es ")+18 , mensaje_filtrado.indexOf("cuenta contrato:"));
                                saldo = mensaje_filtrado.substring(mensaje_filtrado.indexOf("Bs.S: ")+5 , mensaje_filtrado.indexOf("y monto"));
                                renta = mensaje_filtrado.substring(mensaje_filtrado.indexOf("IVA ")+13, mensaje_filtrado.indexOf("(in"));
                                cuenta_pagadora = mensaje_filtrado.substring(mensaje_filtrado.indexOf("cuenta") + 16, mensaje_filtrado.indexOf("Saldo"));
                                System.out.println("imprimiendo cuenta contrato " +  cuenta_pagadora);

                                if(fecha_corte.contains(",")){
                                    fecha_corte = fecha_corte.replace("," , "");
                                }

                                if(cuenta_pagadora.contains(".")){
                                    cuenta_pagadora = cuenta_pagadora.replace("." , "");
                                }

                                if(mensaje_filtrado.contains("paquetes")){

                                    if(mensaje_filtrado.contains("Decos")){
                                        paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Decos"));

                                    }else{
                                        paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquetes ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                    }

                                }else if(mensaje_filtrado.contains("paquete ")){

                                    if(mensaje_filtrado.contains("Decos")){
                                        paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Decos"));

                                    }else{
                                        paquetes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("paquete ")+8 , mensaje_filtrado.indexOf("Fecha de corte"));

                                    }

                                }else{
                                    paquetes = "No contiene paquetes";
                                }

                                // Searched in mensaje2, which still contains the part markers,
                                // unlike mensaje_filtrado, so the position of the first " y" is
                                // taken in the raw joined text.
                                if(mensaje2.contains("al PLAN ")){ //puede pasar en el caso que se encuentre en mayuscula el plan
                                    planes = mensaje2.substring(mensaje2.indexOf("al PLAN ")+3 ,  mensaje2.indexOf(" y"));
                                }else if(mensaje2.contains("al Plan ")){
                                    planes = mensaje2.substring(mensaje2.indexOf("al Plan ")+3 ,  mensaje2.indexOf(" y"));
                                }

                                if(paquetes.equals("No contiene paquetes")){
                                    if(mensaje_filtrado.contains("Decos")){
                                        planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Decos"));

                                    }else{
                                        planes = mensaje_filtrado.substring(mensaje_filtrado.indexOf("al ")+3 ,  mensaje_filtrado.indexOf("Fecha de corte"));

                                    }

                                }

                                try{

                                    paquetesPremium();

                                    // Reads every account row back; cuenta is left holding the
                                    // last one, which is what CuentaInfo receives.
                                    cursor2 = manager.cargarCursorCuenta();

                                    if (cursor2.moveToFirst()) {


                                        do {

                                            cuenta[0] = cursor2.getString(0);
                                            cuenta[1] = cursor2.getString(1);
                                            cuenta[2] = cursor2.getString(2);
                                            cuenta[3] = cursor2.getString(3);
                                            cuenta[4] = cursor2.getString(4);
                                            cuenta[5] = cursor2.getString(5);
                                            cuenta[6] = cursor2.getString(6);
                                            cuenta[7] = cursor2.getString(7);
                                            cuenta[8] = cursor2.getString(8);
                                            cuenta[9] = cursor2.getString(9);

                                            Log.d("DB value", cuenta[0] + " " + cuenta[1] + " " + cuenta[2] + " " + cuenta[3] + " " + cuenta[4] + " " + cuenta[5]);


                                        } while (cursor2.moveToNext());


                                    }
                                    cursor2.close();

                                    Intent i2 = new Intent(context, CuentaInfo.class);
                                    i2.putExtra("paquetes", cuenta[2]);
                                    i2.putExtra("plan", cuenta[1]);
                                    i2.putExtra("ID", cuenta[0]);
                                    i2.putExtra("fecha_corte", cuenta[6]);
                                    i2.putExtra("saldo", cuenta[7]);
                                    i2.putExtra("renta", cuenta[8]);
                                    i2.putExtra("pagadora", cuenta[9]);
                                    i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(i2);

                                }catch(Exception e){

                                    Log.e("lectura de un solo sms", e.toString());
                                }
                            }
                        }

                    } else {

                        // Reached only for senders outside the listed set; the
                        // insufficient-balance text is the only one acted on, and the
                        // request-received text is matched only so that nothing happens.
                        if(message.contains(FALTA_SALDO)){

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle params = new Bundle();
                            mFirebaseAnalytics.logEvent("error_tx_mtv_saldo", params);

                            // A tap on this notification opens SecondMainActivity; the
                            // notification text repeats the received message.
                            PendingIntent pending_intent=PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                                final String CHANNEL_ID_n = "Mi_Movistar_CH_ID";
                                Notification.Builder builder = new Notification.Builder(context,CHANNEL_ID_n)
                                        .setContentTitle("Atención")
                                        .setContentText("Tu saldo es insuficiente para realizar la compra del Servicio Movistar TV que deseas adquirir. Te invitamos a recargar tu saldo")
                                        .setSmallIcon(R.drawable.ic_launcher);
                                builder.setAutoCancel(true);
                                builder.setContentIntent(pending_intent);
                                Notification notification = builder.build();
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_n, "Movistar TV", NotificationManager.IMPORTANCE_DEFAULT));
                                notificationManager.notify(0, notification);



                            }else{
                                Notification.Builder builder = new Notification.Builder(context)
                                        .setContentTitle("Atención")
                                        .setContentText("Tu saldo es insuficiente para realizar la compra del Servicio Movistar TV que deseas adquirir. Te invitamos a recargar tu saldo")
                                        .setSmallIcon(R.drawable.ic_launcher);
                                builder.setAutoCancel(true);
                                builder.setContentIntent(pending_intent);
                                Notification notification = builder.build();
                                NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                                notificationManager.notify(0, notification);
                            }

                        }
                        else if(message.contains(SOLICITUD_RECIBIDA)){
                            // solicitud recibida: no se realiza ninguna accion
                        }
                    }

                } // final for

            } // final try

            catch (Exception e) {

                // Catches failures from anywhere in the loop, including a missing "pdus" extra,
                // which fails at pdus.length, and substring index errors; the remaining PDUs of
                // this broadcast are then skipped.
                Log.e("SMSReceiver", "Exception smsReceiver" +e);
            }
        }
    }

    /**
     * Inserts a user row with id "1", g.ci, cuenta1 to cuenta3 and caso, then reads every user row
     * back so that usuario ends with the last row's six columns; onReceive sends usuario[0] as ID.
     * cuenta3 is not assigned in cases 1 and 2, nor cuenta2 in case 1, so those arguments carry
     * whatever the fields held before. An empty result leaves usuario unchanged, and the cursor is
     * closed either way.
     */
    public void infoUsuario(){

        manager.insertar_usuario("1",g.ci,cuenta1,cuenta2,cuenta3,caso);

        cursor = manager.cargarCursorUsuarios();

        if (cursor.moveToFirst()) {
            do {

                usuario[0] = cursor.getString(0);
                usuario[1] = cursor.getString(1);
                usuario[2] = cursor.getString(2);
                usuario[3] = cursor.getString(3);
                usuario[4] = cursor.getString(4);
                usuario[5] = cursor.getString(5);

                Log.d("DB value",usuario[0]+" "+usuario[1]+" "+usuario[2]+ " "+usuario[3]+" "+usuario[4]+" "+usuario[5]);

            }  while (cursor.moveToNext());
        }
        cursor.close();

    }

    /**
     * Turns the package text into three flags passed to insertar_cuenta along with the parsed
     * fields: the first is set by HBO or CINEMAX, the second by Fox, the third by ADULTO or
     * Adulto. Every combination of the three reaches exactly one insert. Matching is
     * case-sensitive, so for example "hbo" or "FOX" sets no flag.
     */
    public void paquetesPremium() {


        // id ends as "11"; nothing in this method reads it.
        id = "1";
        id = id + "1";

        // Outer test: whether any premium name is present; with none, the final else stores all
        // three flags as false. Example: "HBO Fox" fails the first inner test, since it has no
        // adult name, and passes the second, giving true, true, false.
        if (paquetes.contains("HBO") || paquetes.contains("CINEMAX") || paquetes.contains("Fox")
                || paquetes.contains("ADULTO") || paquetes.contains("Adulto")) {

            if( (paquetes.contains("HBO") || paquetes.contains("CINEMAX")) && paquetes.contains("Fox") && (paquetes.contains("ADULTO") || paquetes.contains("Adulto"))){

                manager.insertar_cuenta(g.cuenta,planes,paquetes,true,true,true,fecha_corte,saldo,renta,cuenta_pagadora);


            }else if((paquetes.contains("HBO") || paquetes.contains("CINEMAX"))&& paquetes.contains("Fox")){

                manager.insertar_cuenta(g.cuenta,planes,paquetes,true,true,false,fecha_corte,saldo,renta,cuenta_pagadora);

            }else if(paquetes.contains("HBO") || paquetes.contains("CINEMAX") ){
                // Reached only with Fox absent, because HBO or CINEMAX together with Fox was taken
                // above; the adult names then decide the third flag, so "HBO ADULTO" gives true,
                // false, true and "CINEMAX" alone gives true, false, false.
                if( !paquetes.contains("Fox") && !paquetes.contains("ADULTO") && !paquetes.contains("Adulto")){
                    manager.insertar_cuenta(g.cuenta,planes,paquetes,true,false,false,fecha_corte,saldo,renta,cuenta_pagadora);
                }else if (paquetes.contains("Fox") && (!paquetes.contains("ADULTO") && !paquetes.contains("Adulto"))){
                    manager.insertar_cuenta(g.cuenta,planes,paquetes,true,true,false,fecha_corte,saldo,renta,cuenta_pagadora);
                }
                else if(!paquetes.contains("Fox") && (paquetes.contains("ADULTO") || paquetes.contains("Adulto"))){
                    manager.insertar_cuenta(g.cuenta,planes,paquetes,true,false,true,fecha_corte,saldo,renta,cuenta_pagadora);
                }



            }else if(paquetes.contains("Fox") && (!paquetes.contains("HBO") && !paquetes.contains("CINEMAX"))){

                // Fox without HBO or CINEMAX: the adult names decide the third flag, so "Fox
                // Adulto" gives false, true, true and "Fox" alone gives false, true, false.
                if( !paquetes.contains("HBO") && !paquetes.contains("CINEMAX") && (paquetes.contains("ADULTO") || paquetes.contains("Adulto")) ){
                    manager.insertar_cuenta(g.cuenta,planes,paquetes,false,true,true,fecha_corte,saldo,renta,cuenta_pagadora);
                }
                else if( !paquetes.contains("HBO") && !paquetes.contains("CINEMAX") && !paquetes.contains("ADULTO") && !paquetes.contains("Adulto") ){
                    manager.insertar_cuenta(g.cuenta,planes,paquetes,false,true,false,fecha_corte,saldo,renta,cuenta_pagadora);
                }

            }else if((paquetes.contains("ADULTO") || paquetes.contains("Adulto")) && !paquetes.contains("Fox") && !paquetes.contains("HBO") && !paquetes.contains("CINEMAX")){

                // Only an adult name is present, giving false, false, true.
                manager.insertar_cuenta(g.cuenta,planes,paquetes,false,false,true,fecha_corte,saldo,renta,cuenta_pagadora);

            }

        } else {

            // No premium name at all, which includes the "No contiene paquetes" sentinel; the row
            // is stored with all three flags false.
            manager.insertar_cuenta(g.cuenta,planes,paquetes,false,false,false,fecha_corte,saldo,renta,cuenta_pagadora);

        }


    }

}
