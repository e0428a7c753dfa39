/*
 * Asks the account service for the product offer of one customer account and turns the reply into
 * the plan, added-service and quota figures shown on the home screen. The request is built as JSON
 * with channel, domain and service name plus a payload carrying audit data, the account number and
 * the token. The call runs on an IO thread and the observer runs on the main thread. A reply with
 * code "000000" writes the plan name once, stores LTE service dates, sums quotas into SMS, data,
 * voice and other totals, and pushes them into the domain objects and HomeActivity. Other replies
 * and stream errors show a dialog, record the failing service name and trigger a refresh. State is
 * shared through static fields of HomeActivity and FindFinancialAccountInfoById, and
 * HomeActivity.activityHome must already be set before a request is made.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.AddedServicesOfferDomain;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.QuotaOfferAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.AccountOfferModels.AccountOfferResponse;
import com.lordalin.movistar.network.models.AccountOfferModels.AddedServices;
import com.lordalin.movistar.network.models.AccountOfferModels.FunctionalMessageOffer;
import com.lordalin.movistar.network.models.AccountOfferModels.Promotions;
import com.lordalin.movistar.network.models.AccountOfferModels.Quotas;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onCreate only inflates the home layout. The request method works with the Activity passed to it
 * and with HomeActivity's static references.
 */
public class FindProductOfferByCustomerAccount extends AppCompatActivity {

	private static final String TAG = "AccountOfferActivity";
	/**
	 * Supplies the channel, application id and gateway token. A new instance is made for each
	 * object of this class.
	 */
	private Register register = new Register();
	private ApiInterfaceService mApiService;
	/**
	 * Read from the "RifString" preference on each request. Later steps test whether it contains
	 * "RIF" to decide whether OTROS quotas count as "other" and whether balance screens are
	 * refreshed.
	 */
	String typeDocRIF;
	/**
	 * Holds the name of the last quota the loop processed, so after the loop it is null only if no
	 * quota was ever seen.
	 */
	private String name;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Used only for the dialog that asks the user to log in again.
	 */
	GlobalOnDialogs global = new GlobalOnDialogs();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
	}
	/**
	 * Builds the request, logs analytics and subscribes, then returns at once. Results arrive
	 * later through the observer, so callers cannot read any figures when this method returns.
	 */
	public void getFinancialOfferByCustomerAccount(String userId, String customerId, String token, Activity activity,String typeDoc){

		// This event is logged before the network call, so it is counted even when the request
		// later fails.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_cupo_cuenta");
		mFirebaseAnalytics.logEvent("Consulta", bundle);

		JsonObject jsonRequest = new JsonObject();

		mApiService = UtilsApi.getAPIService();

		try {
			// Reads the default preferences of HomeActivity.activityHome, not of the activity
			// argument. When the key is absent, the empty default makes every later "RIF" test
			// false.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomeActivity.activityHome);
			typeDocRIF = preferences.getString("RifString", "");

			JsonObject payload = new JsonObject();
			jsonRequest.addProperty("channel", register.getChannel());
			jsonRequest.addProperty("domain", "services");
			jsonRequest.addProperty("serviceName", "FindProductOfferByCustomerAccount");

			JsonObject audit = new JsonObject();

			audit.addProperty("sessionId", "0");
			audit.addProperty("operationId", "158");
			audit.addProperty("userId", userId);
			audit.addProperty("applicationId", register.getApplicationId());
			// Epoch milliseconds taken when the request is built.
			audit.addProperty("operationDate", System.currentTimeMillis());
			audit.addProperty("nodeName", "10.160.8.82");
			payload.add("audit",audit);

			payload.addProperty("accountNumber", customerId);

			JsonObject authorizationInfo = new JsonObject();
			authorizationInfo.addProperty("token", token);

			payload.add("authorizationInfo", authorizationInfo);

			jsonRequest.add("payload", payload);

		} catch (JsonIOException e) {
			e.printStackTrace();
		}
		System.out.println("Request accountOffer: "+jsonRequest.toString());
		// subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) runs
		// every callback on the UI thread, which the dialogs, view visibility changes and
		// HomeActivity updates below depend on.
		mApiService.getAccountOffer(jsonRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())

				.subscribe(
						new Observer<AccountOfferResponse>() {
							// This snapshot is taken when the observer is created. onNext and
							// onError recompute their own value when the answer arrives.
							Boolean finish = isCurrentActivity();
							@Override
							public void onSubscribe(Disposable d) {
								System.out.println("OnSubscribe"+d);

							}

							@Override
							public void onNext(AccountOfferResponse accountOfferResponse) {

								System.out.println("RESPONSE accountOfferResponse: " + accountOfferResponse.toString());

								// Recomputed when the reply arrives, so dialogs appear only if the
								// home activity is not finishing at that moment.
								Boolean finish = isCurrentActivity();
								// This branch does not return, so the functional message below is
								// still processed. A reply with errors can show this dialog and
								// then also update quotas or show a second dialog.
								if (accountOfferResponse.getErrors() != null && finish ) {
									onDialogAlerta("","Ocurrió un error consultado los datos asociados a tu cuenta","OK",activity);

									mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
									Bundle bundle = new Bundle();
									bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_error");
									mFirebaseAnalytics.logEvent("Consulta", bundle);

								}

								if (accountOfferResponse.getFunctionalMessage() != null) {
									FunctionalMessageOffer statusResponse = accountOfferResponse.getFunctionalMessage();
									if (statusResponse.getCode() != null) {
										// Only the exact code "000000" enters the block that
										// processes the plan. Any other non-null code goes to the
										// message branch.
										if (statusResponse.getCode().equals("000000")) {
											offerPrincipal:
											{
												String planName = accountOfferResponse.getPlan().getName();

												try{
													// Any exception here is swallowed so that quota
													// processing still runs.
													HomeActivity.set_RTD_WITH_START_DATE();
												}catch (Exception e){
													e.getMessage();
												}

												// Pre-increments a static counter shared across
												// calls, so only the first reply after the counter
												// is zero writes the plan file. For example, 0
												// becomes 1 and the file is written; 1 becomes 2 and
												// it is skipped.
												int quantityPlanOffer = ++HomeActivity.countConsultPlan;
												if(quantityPlanOffer == 1) {
													writePlanPrincipal(planName, activity);
												}

												PlanOfferAccountDomain offerAccountDomain = new PlanOfferAccountDomain();
												offerAccountDomain.setName(planName);

												List<Promotions> promotionsList =  accountOfferResponse.getPromotionsList();
												if(promotionsList != null){
													int length  = promotionsList.size();
												}

												String offCustAccount = new Gson().toJson(accountOfferResponse);
												System.out.println("offerrResponse:"+offCustAccount);

												// Each service named "SVA LTE" or "SERVICIO LTE"
												// overwrites the start date and plan in
												// "dato_bonos", so the last match wins there. The
												// static AddedServicesOfferDomain is filled only by
												// the first match while countConsultSVA is false.
												// commit() writes synchronously.
												for (AddedServices SVA : accountOfferResponse.getAddedServicesList()) {
													if (SVA.getName().equals("SVA LTE")) {
														SharedPreferences prefs = activity.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
														SharedPreferences.Editor editor = prefs.edit();
														editor.putString("DATE_SVA_LTE",SVA.getDuration().getInitDate());
														editor.putString("PLAN",planName);
														editor.commit();

														if( HomeActivity.countConsultSVA == false) {

															AddedServicesOfferDomain.setIdAddedServices(String.valueOf(SVA.getId()));
															AddedServicesOfferDomain.setNameServices(SVA.getName());
															AddedServicesOfferDomain.setAbbreviation(SVA.getAbbreviation());

															AddedServicesOfferDomain.setDurationServices(SVA.getDuration().getInitDate());

															HomeActivity.countConsultSVA = true;
														}
													}else{
														if (SVA.getName().equals("SERVICIO LTE")) {
															SharedPreferences prefs = activity.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
															SharedPreferences.Editor editor = prefs.edit();
															editor.putString("DATE_SVA_LTE",SVA.getDuration().getInitDate());
															editor.putString("PLAN",planName);
															editor.commit();

															if( HomeActivity.countConsultSVA == false) {

																AddedServicesOfferDomain.setIdAddedServices(String.valueOf(SVA.getId()));
																AddedServicesOfferDomain.setNameServices(SVA.getName());
																AddedServicesOfferDomain.setAbbreviation(SVA.getAbbreviation());

																AddedServicesOfferDomain.setDurationServices(SVA.getDuration().getInitDate());

																HomeActivity.countConsultSVA = true;
															}
														}
													}
												}
												// The list is read without a null check and its size
												// is taken once, before the loop.
												List<Quotas> quotasList = accountOfferResponse.getQuotasList();
												int lenghtList = quotasList.size();
												QuotaOfferAccountDomain quotaOfferAccountDomain = new QuotaOfferAccountDomain();

												// Running sums over all quotas. One quota can feed
												// several sums; for example, unity "OTROS" named
												// "Bono-Paq Mix" adds to data, and for a RIF
												// document it adds to other as well.
												int dataConsumed = 0;
												int smsConsumed = 0;
												int otherConsumed = 0;
												int otherTotal = 0;
												int dataTotal = 0;
												int voiceConsumed = 0;
												int voiceTotal = 0;
												int smsTotal = 0;

												for ( int quota = 0; quota < lenghtList; quota++){
													name = quotasList.get(quota).getName();
													String unity = quotasList.get(quota).getUnity();
													Integer amount = quotasList.get(quota).getTotalQuantity();
													Integer availableAmount = quotasList.get(quota).getAvailableQuantity();
													Integer negociateAmount = quotasList.get(quota).getConsumedQuantity();

													System.out.println("LISTA DE CUPOS: "+unity +" "+ amount);
													// A quota matches SMS either by a unit substring or
													// by one of two exact names.
													if (unity.contains("SMS") || name.equals("SMS MPLUS") || name.equals("TripleSMS")) {
														smsConsumed += negociateAmount;
														smsTotal += amount;
													}
													// Data consumption is always added. A name
													// containing "Bono", other than "Bono 20GB" and
													// "Bono por recarga", adds 1000 to the total. For
													// example, "Bono Club 1GB" with amount 1024 adds
													// 2024, while "Bono 20GB" with 20480 adds 20480.
													if (unity.contains("DATOS") || name.equals("DATOS MPLUS") || name.equals("TripleDatos")) {
														dataConsumed += negociateAmount;
														if ( name.equals("Bono 20GB")){
															dataTotal += amount;
														}else if ((name.equals("Bono-Bono Club 3GB")) || (name.contains("Bono") && name.equals("Bono por recarga")==false)) {
															dataTotal += amount + 1000;
														}else if (name.equals("Bono por recarga")) {
															dataTotal += amount;
														}else{
															dataTotal += amount;
														}
													}
													// Zero totals and names containing "TB-Antiguedad
													// [5-10]" are skipped. TripleVoz is divided by 60
													// with integer division, so consumed 150 gives 2 and
													// total 600 gives 10. Other voice quotas are added
													// unchanged.
													if ((unity.contains("VOZ") || name.equals("VOZ MPLUS") || name.equals("TripleVoz"))
															&& !name.contains("TB-Antiguedad [5-10]") && amount != 0) {
														if (name.equals("TripleVoz")) {
															voiceConsumed += negociateAmount / 60;
															voiceTotal += amount / 60;
														} else {
															voiceConsumed += negociateAmount;
															voiceTotal += amount;
														}
													}
													// OTROS quotas whose names match these mix or
													// extra-data patterns are counted as data.
													if (unity.contains("OTROS")) {
														if(name.contains("Bono-Paq Mix")) {
															dataConsumed += negociateAmount;
															dataTotal += amount;
														}else if(name.contains("Paq Mix 5 dias datos")) {
															dataConsumed += negociateAmount;
															dataTotal += amount;
														}else if(name.contains("Paq Mix 5 diasDatos")) {
															dataConsumed += negociateAmount;
															dataTotal += amount;
														}else if(name.contains("Bono-Extradatos 2 GB")) {
															dataConsumed += negociateAmount;
															dataTotal += amount;
														}
													}
													// The other totals grow only for RIF documents and
													// only for quotas with a nonzero amount.
													if (unity.contains("OTROS") && typeDocRIF.contains("RIF")) {
														if( amount != 0){
															otherConsumed += negociateAmount;
															otherTotal += amount;
														}
													}
													// Names containing CREDITO or "Limite de Gastos" are
													// left out. Every other quota appends one entry to
													// each of the three static HomeActivity lists, so
													// their indexes stay aligned. Nothing clears these
													// lists here, so repeated replies keep appending.
													if (name.contains("CREDITO") || name.contains("Limite de Gastos")) {

													} else {
														HomeActivity.quotaAccountModels.add(name);
														HomeActivity.quotaAccountModelsUnit.add(unity);

														if(unity.contains("DATOS")){
															// Data quotas with these name patterns store
															// consumption unchanged. Other data quotas are
															// divided by 1024 in float, so 2048 gives 2.0.
															// Non-data quotas store consumption only when the
															// total is nonzero, and 0 otherwise.
															if ( name.equals("Datos Empleados 8Gb") ||
																	 name.contains("BONO") || name.contains("Bono") ||
																	 name.contains("Extradatos") || name.contains("Gb") ||
																	 name.contains("GB") || name.contains("KB") ||
																	 name.contains("Kb")){
																HomeActivity.quotaAccountModels2.add(Float.valueOf(negociateAmount));
															}else {
																Float availableData = (Float.valueOf(negociateAmount)/1024);
																HomeActivity.quotaAccountModels2.add(availableData);
															}
														}else{
															if ( amount != 0 ) {
																HomeActivity.quotaAccountModels2.add(Float.valueOf(negociateAmount));
															}else {
																HomeActivity.quotaAccountModels2.add(Float.valueOf(0));
															}
														}
													}
												}

												Integer dataPlcAvailable;

												// For PREPAGO, integer division truncates, so 3071
												// gives 2, while the total below rounds 3071 to 3.
												// Other payment methods keep the raw value.
												if(PrincipalAccount.getPaymentMethod().equals("PREPAGO")){
													dataPlcAvailable = dataConsumed / 1024;
												}else{
													dataPlcAvailable = dataConsumed;
												}

												// An integer given scale 2 and later read with
												// intValue returns the same integer, so the SMS and
												// voice figures pass through unchanged.
												BigDecimal bd3  = new BigDecimal(smsConsumed).setScale(2, RoundingMode.HALF_UP);

												Integer dataPlcAmount;
												BigDecimal bd1;
												BigDecimal bd2;
												if(PrincipalAccount.getPaymentMethod().equals("PREPAGO")){
													if(name != null) {
														// dataTotal is divided in float, so Math.round
														// rounds to the nearest integer. For example, 3071
														// gives 3.
														dataPlcAmount = Math.round( dataTotal / 1024f);

													}else{
														dataPlcAmount = Math.round( dataTotal / 1024f);
													}
													bd1 = new BigDecimal(voiceConsumed).setScale(2, RoundingMode.HALF_UP);
													bd2  = new BigDecimal(voiceTotal).setScale(2, RoundingMode.HALF_UP);
												}else{
													// Totals for payment methods other than PREPAGO stay
													// in raw units.
													dataPlcAmount = Math.round( dataTotal);
													// Consumed voice is reported as zero whenever there
													// is no voice total.
													if(voiceTotal == 0){
														voiceConsumed = 0;
													}
													bd1 = new BigDecimal(voiceConsumed).setScale(2, RoundingMode.HALF_UP);
													bd2  = new BigDecimal(voiceTotal).setScale(2, RoundingMode.HALF_UP);
													if(typeDocRIF.contains("RIF")){
														BigDecimal bd3Avai = new BigDecimal(otherConsumed).setScale(2, RoundingMode.HALF_UP);
														BigDecimal bd4Total = new BigDecimal(otherTotal).setScale(2, RoundingMode.HALF_UP);
														FinancialSummaryDomain postSummaryDomain = new FinancialSummaryDomain();
														postSummaryDomain.setAvailableBalanceAmount(bd3Avai.toString());
														postSummaryDomain.setTotalBalanceAmount(bd4Total.toString());

													}

												}

												BigDecimal bd6  = new BigDecimal(smsTotal).setScale(2, RoundingMode.HALF_UP);

												// The quota domain is filled before
												// HomeActivity.setInformationOffer is called on the
												// next steps.
												quotaOfferAccountDomain.setAvailableQuantityData(dataPlcAvailable);
												quotaOfferAccountDomain.setAvailableQuantitySMS(bd3.intValue());
												quotaOfferAccountDomain.setAvailableQuantityVoice(bd1.intValue());
												quotaOfferAccountDomain.setTotalQuantityData(dataPlcAmount);
												quotaOfferAccountDomain.setTotalQuantitySms(bd6.intValue());
												quotaOfferAccountDomain.setTotalQuantityVoice(bd2.intValue());

												HomeActivity.setInformationOffer();

												// Every outcome handled here, including success,
												// other codes, missing fields and onError, sets this
												// flag to true.
												FindFinancialAccountInfoById.callChangueLine = true;

												// An exception from the RIF-only updates is printed
												// and does not stop the progress bar and layout
												// updates below.
												try{
													if(typeDocRIF.contains("RIF")){
														new PrincipalAccount().setPaymentMethod("PREPAGO");
														HomeActivity.setInfoBalanceIDBS();
														HomeActivity.StatusClient();
													}
												}catch (Exception e){
													e.printStackTrace();
												}

												// The progress bar gets available data as a float
												// and the total as an integer, both in the units
												// chosen by the payment-method branches above.
												HomeActivity.setCirculaPB2(Float.valueOf(dataPlcAvailable),dataPlcAmount);

												HomeActivity.cuposLayout.setVisibility(View.VISIBLE);

												mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
												Bundle bundle = new Bundle();
												bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_exito");
												mFirebaseAnalytics.logEvent("Consulta", bundle);
											}

										}else{

											// With a non-matching code, both the dialog and the
											// error event happen only when the message is
											// non-null. The dialog also requires that the home
											// activity is not finishing.
											FindFinancialAccountInfoById.callChangueLine = true;

											if(statusResponse.getMessage() != null)
											{
												String causeMessage = statusResponse.getCauseMessage();
												if(finish){
													HomeActivity.failServiceName = "ListAccountInfoOffer";
													// Only a RIF document whose cause contains this
													// exact database text gets the log-in-again dialog.
													// Every other cause gets the generic dialog, and
													// both paths refresh.
													if (typeDocRIF.contains("RIF") && causeMessage != null && causeMessage.contains("Error en la busqueda de datos: ORA-01422: la recuperación exacta devuelve un número mayor de filas que el solicitado")) {
														global.onDialogAlertaErrorToken("Atención","Para actualizar la consulta de tu cuenta por favor ingresa nuevamente.","Iniciar Sesión", HomeActivity.activityHome);

														HomeActivity.setRefresh();
													}else {
														HomeActivity.setRefresh();
														onDialogAlerta("", "Error consultando los cupos asociados a su cuenta", "OK", activity);
													}

												}

												mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
												Bundle bundle = new Bundle();
												bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_error");
												mFirebaseAnalytics.logEvent("Consulta", bundle);
											}

										}

									}else {

										// Reached when the functional message exists but has no
										// code. The refresh and error event happen even when no
										// dialog is shown.
										FindFinancialAccountInfoById.callChangueLine = true;

										if(finish){
											onDialogAlerta("","Ocurrió un error consultado los cupos asociados a tu cuenta","OK",activity);
										}

										HomeActivity.failServiceName = "ListAccountInfoOffer";

										HomeActivity.setRefresh();

										mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
										Bundle bundle = new Bundle();
										bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_error");
										mFirebaseAnalytics.logEvent("Consulta", bundle);
									}

								}else {

									// Reached when the reply has no functional message at all. It
									// is handled the same way as a missing code.
									FindFinancialAccountInfoById.callChangueLine = true;

									if(finish){
										onDialogAlerta("","Ocurrió un error consultado los cupos asociados a tu cuenta","OK",activity);
									}

									HomeActivity.failServiceName = "ListAccountInfoOffer";

									HomeActivity.setRefresh();

									mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
									Bundle bundle = new Bundle();
									bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_error");
									mFirebaseAnalytics.logEvent("Consulta", bundle);
								}
							}
							// Network or mapping failures come here instead of onNext. The null
							// check on activityHome comes first, so isCurrentActivity never
							// dereferences null on this path. It logs a separate analytics tag.
							@Override
							public void onError(Throwable e) {
								FindFinancialAccountInfoById.callChangueLine = true;

								System.out.println("OnError");

								if(HomeActivity.activityHome != null && isCurrentActivity()){
									onDialogAlerta("","Ocurrió un error consultado los cupos asociados a tu cuenta","OK",activity);
								}
								HomeActivity.failServiceName = "ListAccountInfoOffer";

								HomeActivity.setRefresh();

								mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
								Bundle bundle = new Bundle();
								bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_inter_other");
								mFirebaseAnalytics.logEvent("Consulta", bundle);
							}



							@Override
							public void onComplete() {
								System.out.println("OnComplete");

							}

							// Builds a JSON content type and a bearer header from the gateway
							// token held in Register.
							public Map<String, String> getHeaders() throws AuthFailureError {
								HashMap<String, String> headers = new HashMap<String, String>();
								headers.put("Content-Type", "application/json; charset=utf-8");
								headers.put("Authorization", "Bearer " + register.getTokenGatewey());
								System.out.println("entro token gateway");
								return headers;

							}

							// The dialog is built on HomeActivity.activityHome, not on the
							// activity parameter. It cannot be cancelled, and its one button only
							// dismisses it.
							public void onDialogAlerta(String Title,String Message,String bottone, Activity activity){
								AlertDialog.Builder alert = new AlertDialog.Builder(HomeActivity.activityHome);
								alert.setTitle(Title);
								alert.setMessage(Message);
								alert.setCancelable(false);
								alert.setPositiveButton(bottone, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								});
								alert.show();
							}
						});

	}

	/**
	 * Returns true while HomeActivity.activityHome is not finishing. It throws
	 * NullPointerException when that reference is null.
	 */
	public Boolean isCurrentActivity(){
		Boolean finish = false;
		if(!HomeActivity.activityHome.isFinishing())
		{
			finish = true;

		}
		return finish;
	}
	/**
	 * Replaces the contents of the private file "myplan.txt" with the plan name, then stores the
	 * name in Register. If writing throws, the exception is printed and Register is not updated,
	 * because setPlanPrincipal comes after the write.
	 */
	public static void writePlanPrincipal(String data,Activity activity) {
		try {
			FileOutputStream fOut = activity.openFileOutput("myplan.txt", MODE_PRIVATE);
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fOut);

			outputStreamWriter.write(data);
			outputStreamWriter.close();
			Register.setPlanPrincipal(data);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
