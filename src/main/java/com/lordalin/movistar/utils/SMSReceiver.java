/*
 * Handles incoming SMS broadcasts in two passes over the same PDUs. The first pass joins all parts
 * into one body and, when the sender is 28863, hands it to the listener set through bindListener.
 * The second pass collects parts from sender 7878, or transfer-notice parts from 811. Once the
 * last part arrives, it matches the joined text against known phrases, logs a Firebase Analytics
 * "transferencia" event and fills the static notificationTitle and notificationMessage. It then
 * opens NotificationDialog in every case except the inactive-account and fallback ones. Results
 * leave the receiver only through static fields, including HomeActivity.txSuccessReconsult and
 * isReceivedSMSPackage.
 */
package com.lordalin.movistar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.NotificationDialog;
import com.lordalin.movistar.interfaces.InterfazSmsListener;

/**
 * The single-argument SmsMessage.createFromPdu used in onReceive is deprecated; this suppresses
 * that warning for the whole class.
 */
@SuppressWarnings("deprecation")
public class SMSReceiver extends BroadcastReceiver {

	public static final String ERROR_MESSAGE_TAG = "errorMessage";
	/**
	 * Static, so a listener bound through bindListener reaches whichever receiver instance handles
	 * the broadcast; it stays null until bound.
	 */
	private static InterfazSmsListener mListener;
	/**
	 * These three statics carry the outcome of a handled message out of onReceive and keep their
	 * values until a later matching message overwrites them.
	 */
	public static boolean isReceivedSMSPackage = false;
	public static String notificationMessage = "";
	public static String notificationTitle  = "";
	private FirebaseAnalytics mFirebaseAnalytics;
	private FirebaseAnalytics mFirebaseAnalytics3;
	private final String EXTRADATOS_CONDICION_INVALIDA = "Tu cuenta no cumple las condiciones del servicio. Para mayor informacion consulta www.operator.example seccion Servicios";
	private final String EXTRADATOS_LINEA_BLOQUEADA = "Tu linea fue bloqueada por robo o extravio";
	private final String EXTRADATOS_CUENTA_DESCONECTADA = "tu linea se encuentra desconectada. Para mayor informacion te invitamos a visitar uno de nuestros Centro de Servicio.";
	private final String EXTRADATOS_CREDITO_IMPROCEDENTE = "Movistar te informa que tu Analisis de Credito fue improcedente. Visita un Centro de Servicio para solventar el caso";
	private final String EXTRADATOS_DEUDA_PENDIENTE = "Actualmente la cuenta posee una deuda";
	private final String EXTRADATOS_SALDO_PENDIENTE = "Actualmente no posees suficiente saldo para realizar la activacion";
	private final String EXTRADATOS_DOC_INVALIDO = "El documento de identidad que ingresaste es invalido, por favor intenta de nuevo.";
	private final String EXTRADATOS_CUENTA_IINHABILITADA = "Tu cuenta no se encuentra habilitada para realizar esta operacion. Para mayor informacion contacta a tu asesor corporativo.";
	private final String EXTRADATOS_CONDICION_SERVICIO = "Tu cuenta no cumple las condiciones del servicio. Para mayor informacion contacta a tu asesor de cuenta marcando el *Negocios";
	private final String EXTRADATOS_EN_PROCESO_ACTIVACION = "En este momento no se puede procesar la transaccion porque ya posees una pendiente,  espera por favor.";
	private final String EXTRADATOS_EXISTE_EXTRADATO_SELECC = "El extradatos seleccionado ya se encuentra activo en tu cuenta";
	private final String EXTRADATOS_EXISTE_EXTRADATO = "Movistar te informa que debe esperar hasta el";
	private final String EXTRADATOS_EXISTE_EXTRADATO2 = " para comprar nuevamente un servicio";
	private final String EXTRADATOS_SEGURIDAD = "Movistar te informa que por razones de seguridad, en estos momentos no puede realizar la transaccion";
	private final String EXTRADATOS_EXITO = "La activacion del Extradatos ";
	private final String EXTRADATOS_EXITO2 = "ha sido realizada con exito.";
	private final String EXTRADATOS_ERROR_PROCESO = "Tu solicitud no pudo ser procesada, por favor intenta m\u00e1s tarde";
	private final String EXTRADATOS_EN_PROCESO = "Movistar te informa que tu solicitud esta en proceso";
	private final String EXTRADATOS_FORMATO_INVALIDO = "Formato no valido. Recuerde enviar la palabra Extradatos seguido del tipo y documento de identidad. Ej: Extradatos 50 123456789.";
	private final String EXTRADATOS_IN_PROCESS = "Movistar te informa solicitud en proceso espere mensaje de validacion.";
	private final String EXTRADATOS_ACTIVACION = "Estimado cliente, se realizara la activacion de EXTRADATOS";
	private final String EXTRADATOS_MENSAJE_INICIAL = "Te restan 10MB de tu cupo! Compra mas MB a precio promocional por SMS";
	private final String EXTRADATOS_ACTIVACION_EXITO = "Se activaron Servicios en tu cuenta, consulta el detalle en Mi Movistar o en tu correo electronico";
	private final String PLANES_1 = "(1/2)";
	private final String PLANES_2 = "(2/2)";
	private final String PLANES_3 = "(1/3)";
	private final String PLANES_4 = "(2/3)";
	private final String PLANES_5 = "(3/3)";

	@Override
	@Deprecated
	public void onReceive(Context context, Intent intent) {

		// Extras of the broadcast; the "pdus" entry holds one raw PDU per part of a possibly
		// multi-part SMS.
		Bundle data = intent.getExtras();

		try {

			// Check if the message is from Movistar or not
			if ((intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) && (data != null) )
			{
				// Only the number of PDUs is used from this array; each pass calls
				// getMessagesFromIntent, which decodes every PDU of the intent, and takes the i-th
				// message from the result.
				Object[] datos = (Object[]) data.get("pdus");
				String body = "";
				String from = "";
				for (int i = 0; i < datos.length; i++) {
					SmsMessage sms =  Telephony.Sms.Intents.getMessagesFromIntent(intent)[i];
					// Parts are appended in PDU order, so body ends up as the full text, while
					// from ends as the sender of the last part.
					body += sms.getMessageBody();
					from = sms.getOriginatingAddress();
				}
				// from starts empty, so an intent with no PDUs never reaches the listener;
				// bindListener must have run first, otherwise this call throws and the catch below
				// only logs it.
				if (from.equals("28863")) {
					mListener.messageReceived(body);
				}
			}
		} catch (Exception e) {
			// Any failure in the first pass, including a missing action or listener, is logged and
			// swallowed so the second pass still runs.
			Log.e("Catch", " - Catch de sms receiver, data es null");
		}


		// Retrieve the SMS message received
		Object[] pdus = (Object[]) data.get("pdus");
		// Second, independent pass: each PDU is decoded again with createFromPdu into an array of
		// the same length.
		SmsMessage[] msgs = new SmsMessage[pdus.length];

		for (int i = 0; i < msgs.length; i++) {
			msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
		}

		// Collects the text of accepted parts across loop iterations so a multi-part notice is
		// classified as a whole.
		String eMessage = "";
		for (SmsMessage msg : msgs) {

			String msgFromWeb = msg.getOriginatingAddress();  //number phone
			// Sender 7878 is always accepted; 811 only when the text gathered so far plus this
			// part contains the transfer-ID phrase. Example: an 811 notice split in two with the
			// phrase in part one: part one matches on its own text, and part two matches because
			// eMessage already holds the phrase.
			if (msgFromWeb.equals("7878") || ((msgFromWeb.equals("811")) && ((eMessage + msg.getMessageBody()).contains("Movistar le informa que su transferencia ID")))) {
				Intent errorDialog = new Intent(context, NotificationDialog.class);
				eMessage += msg.getMessageBody();
				// Earlier parts only append and skip; the reference check against the last array
				// slot lets only the final part reach classification. Example: with three parts,
				// parts 1 and 2 continue and part 3 classifies the joined text.
				if (msg != msgs[msgs.length - 1]) {
					continue;
				}
				errorDialog.putExtra(ERROR_MESSAGE_TAG, eMessage);

				// Branches are tried in order and the first phrase found wins; each fetches the
				// FirebaseAnalytics instance, logs a "transferencia" event whose ITEM_NAME names
				// the outcome, and sets the title and message.
				if (eMessage.contains("razones de seguridad Ud. Ha sido bloqueado")){
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_clave_bloqueada");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);

					notificationTitle= "Transferencia cancelada : Clave bloqueada";
					notificationMessage = "Máximo de intentos fallidos, contactar 811";
				} else if (eMessage.contains("excedido el numero de transferencias")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_excede_num_trans_mensuales");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error de Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia cancelada";
					notificationMessage = "Máximo de transferencias mensuales alcanzada.";
				} else if (eMessage.contains("cuenta no está habilitada")) {
						mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
						Bundle params3 = new Bundle();
						params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_cuenta_inactiva");
						params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error de Transferencia");
						mFirebaseAnalytics3.logEvent("transferencia", params3);
						notificationTitle= "Transferencia cancelada";
						notificationMessage = "La cuenta debe tener mínimo 6 meses. ";
						// No dialog is shown for this case
						new Intent(context, HomeActivity.class);
						continue;
				} else if (eMessage.contains("clave colocada es invalida")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_clave_invalida");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia cancelada";
					notificationMessage = "La clave no es válida.";
				} else if (eMessage.contains("destino no es valido") ||
						       eMessage.contains("plan destino es invalido") ||
						       eMessage.contains("cuenta origen y destino son la misma")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_numero_invalido");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia cancelada";
					notificationMessage = "La cuenta destino no es válida.";
				} else if (eMessage.contains("ha sido realizada") ||
						       eMessage.contains("le ha transferido BsS") ||
						       eMessage.contains("Movistar le informa que su transferencia ID")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					HomeActivity.txSuccessReconsult = true;
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "transferencia_exitosa");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia exitosa!";
					notificationMessage = "Se ha realizado la transferencia exitosamente";
				} else if (eMessage.contains("Movistar le informa que su transferencia ID")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "transferencia_exitosa_811");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia exitosa!";
					notificationMessage = "Se ha realizado la transferencia exitosamente";
					HomeActivity.txSuccessReconsult = true;
				} else if (eMessage.contains("Movistar le informa que su saldo es insuficiente")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_saldo_insuficiente");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia cancelada!";
					notificationMessage = "El saldo es insuficiente para realizar la transferencia solicitada";
				} else if (eMessage.contains("le informa que debe crear su usuario")) {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_sin_registroMM");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationTitle= "Transferencia cancelada!";
					notificationMessage = "Movistar le informa que debe generar el usuario en Mi Movistar Online";
				} else {
					mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
					Bundle params3 = new Bundle();
					params3.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_shortcode");
					params3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Error Transferencia");
					mFirebaseAnalytics3.logEvent("transferencia", params3);
					notificationMessage = "No esta configurado el shortcode para hacer transferencias.";
					// No dialog is shown for this case
					new Intent(context, HomeActivity.class);
					continue;
				}
				// A receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
				// start the dialog; CLEAR_TOP drops any activities above an existing
				// NotificationDialog in its task.
				errorDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				errorDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				errorDialog.putExtra(notificationTitle , notificationMessage);
				context.startActivity(errorDialog);

			}else if (!msgFromWeb.equals("72201") &&  !msgFromWeb.equals("28863") &&
					  msgFromWeb.equals("811") && msg.getMessageBody().contains("Exito al realizar la compra del paquete")) {
				Intent errorDialog = new Intent(context, NotificationDialog.class);
				eMessage += msg.getMessageBody();
				errorDialog.putExtra(ERROR_MESSAGE_TAG, eMessage);
				isReceivedSMSPackage = true;
				notificationMessage = eMessage;
			}
		}
	}

	/**
	 * Replaces any earlier listener for all receiver instances; passing null unbinds it, after
	 * which sender-28863 messages only produce the logged error.
	 */
	public static void bindListener(InterfazSmsListener listener) {
		mListener = listener;
	}

}
