/*
 * Sends a product-offer query for one customer account through a reactive API service and turns
 * the reply into quota totals and home-screen updates. OfferMigration builds a nested JSON request
 * with a Header and a Body, runs the call on the IO scheduler and handles the reply on the Android
 * main thread. onNext sums data, SMS and minute quotas into the instance counters, then pushes
 * them into a QuotaOfferAccountDomain, SharedPreferences and static HomeActivity views; onError
 * turns one known parse failure into zero quotas and a fallback plan. writePlanPrincipal stores
 * the plan name only on the first plan lookup counted by HomeActivity.countConsultPlan.
 */
package com.lordalin.movistar.webservices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.AddedServicesOfferDomain;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.QuotaOfferAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS.AddedServices;
import com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS.OfferMigrations;
import com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS.Quotas;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class FindProductOfferByCustomerAccountSS {


    /**
     * Set once in the constructor, so every request sent from one instance carries the creation
     * time as its timestamp, not the time of the call.
     */
    String dateTime;

    /**
     * Running totals over all matching quotas of one reply, reset at the start of OfferMigration;
     * data totals end up in MB. Two calls in flight on the same instance would add into the same
     * counters.
     */
    int sumaSMS;
    int sumaMIN;
    int sumaDATOS;
    int sumaAvailableSMS;
    int sumaAvailableMIN;
    int sumaAvailableDATOS;


    /**
     * Static and replaced on each OfferMigration call with a service built from that call's client
     * token, so all instances share the most recent one.
     */
    static ApiInterfaceService mApiService;
    QuotaOfferAccountDomain quota;
    /**
     * Static; every event path fetches the instance again from HomeActivity.activityHome before
     * logging.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each MB, SMS, MIN and CONTROL pair holds only the quota matched most recently and is
     * overwritten per quota; the suma fields carry the accumulated values.
     */
    int availaMBmigra;
    int totalMBmigra;
    int availableSMSmigra;
    int totalSMSmigra;
    int availableMINmigra;
    int totalMINmigra;
    int availableCONTROLmigra;
    int totalCONTROLmigra;
    int availaBONOmigra;
    int totalBONOmigra;


    /**
     * quota receives the totals at the end of a successful reply or the zeroes of the handled
     * parse error.
     */
    public FindProductOfferByCustomerAccountSS() {
        quota = new QuotaOfferAccountDomain();
        dateTime = Hour.getISO8601StringForCurrentDate();
    }

    /**
     * Relies on the static HomeActivity views, flags and activityHome being set up, since both
     * callbacks write to them directly; context is used only for SharedPreferences.
     */
    public void OfferMigration(String identityCard, String cardNumber, String client_token, String customerAccount, String msisdn, final Context context) {
        mApiService = UtilsApi.getAPIService3Scale(client_token);

        System.out.println("cuenta contrato: " + customerAccount);
        System.out.println("movil: " + msisdn);
        // Reset here so totals from an earlier call on this instance are not added to the new
        // reply.
        sumaSMS = 0;
        sumaMIN = 0;
        sumaDATOS = 0;

        sumaAvailableSMS = 0;
        sumaAvailableMIN = 0;
        sumaAvailableDATOS = 0;

        // Logs the "click_cupo_cuenta" event before the request is sent, so it is counted whether
        // or not the call succeeds.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
        Bundle Param = new Bundle();
        Param.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_cupo_cuenta");
        mFirebaseAnalytics.logEvent("Consulta", Param);

        // Resulting shape: {"FindProductOfferByCustomerAccountSS": {"Header": {...}, "Body":
        // {"findProductOfferByCustomerAccountSSRequest": {...}}}}. If a JsonIOException stops the
        // build before the last add, map stays empty and is still sent.
        JsonObject map = new JsonObject();
        JsonObject map2 = new JsonObject();
        try {
            JsonObject map3 = new JsonObject();
            JsonObject Head = new JsonObject();

            Head.addProperty("country", Constants.COUNTRY);
            Head.addProperty("lang", Constants.LANGUAGE);
            Head.addProperty("entity", Constants.ENTITY);
            Head.addProperty("system", Constants.SYSTEM);
            Head.addProperty("subsystem", Constants.SUBSYSTEM);
            Head.addProperty("originator", Constants.ORIGINATOR);
            // The subscriber number doubles as the header userId.
            Head.addProperty("userId", msisdn);
            Head.addProperty("operation", "FindProductOfferByCustomerAccount");
            Head.addProperty("destination", Constants.DESTINATION);
            Head.addProperty("timestamp", dateTime);
            Head.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body = new JsonObject();
            map2.addProperty("accountNumber", customerAccount);
            map2.addProperty("subscriberId", msisdn);
            map2.addProperty("idTypeNationalIdentityCardIdentification", identityCard);

            // identityCard must not be null: a NullPointerException here is not caught by the
            // JsonIOException handler and leaves OfferMigration before the request is made. For
            // "RIF" the number comes from Register.getRif() and the cardNumber argument is
            // ignored.
            if (identityCard.equals("RIF")) {
                map2.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());
            } else {
                map2.addProperty("cardNrNationalIdentityCardIdentification", cardNumber);
            }
            body.add("findProductOfferByCustomerAccountSSRequest", map2);
            map3.add("Header", Head);
            map3.add("Body", body);
            map.add("FindProductOfferByCustomerAccountSS", map3);


        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        // Callbacks run on the main thread because onNext and onError change views directly; the
        // network work runs on the IO scheduler.
        mApiService.getOfferMigrations(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferMigrations>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe offer migrations: " + d);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(OfferMigrations value) {

                        try {


                            // A header msgType of "ERROR" means the body carries a fault instead
                            // of a response; its exceptionMessage is shown in an alert and the
                            // service is flagged for refresh.
                            if (value.getFindProductOfferByCustomerAccountSS().getHeader().getMsgType().equals("ERROR")) {

                                String exceptionMessage = value.getFindProductOfferByCustomerAccountSS().getBody().getFindProductOfferByCustomerAccountSSResponseFault().getExceptionMessage();
                                HomeActivity.failServiceName = "FindProductOfferByCustomerAccountSS";
                                HomeActivity.setRefresh();

                                GlobalOnDialogs.onDialogAlerta("", exceptionMessage
                                        , "OK", HomeActivity.activityHome);

                            } else {
                                // Read only to be printed; nothing else uses it.
                                String offerMigrationCliente = value.getFindProductOfferByCustomerAccountSS().getHeader().getVarArg().getArg().getValues().getValue();
                                String plan_name = value.getFindProductOfferByCustomerAccountSS().getBody().getFindProductOfferByCustomerAccountSSResponse().getPlan().getName();

                                PlanOfferAccountDomain planOfferAccountDomain = new PlanOfferAccountDomain();
                                planOfferAccountDomain.setName(plan_name);

                                // The counter is shared with the onError fallback, so the plan
                                // file is written only by whichever path first brings it to 1.
                                HomeActivity.countConsultPlan++;


                                if (HomeActivity.countConsultPlan == 1) {

                                    writePlanPrincipal(plan_name, HomeActivity.activityHome);
                                }

                                // Failures here are swallowed so the quota processing below still
                                // runs.
                                try {
                                    HomeActivity.set_RTD_WITH_START_DATE();
                                } catch (Exception e) {

                                }

                                System.out.println("cliente offer migration: " + offerMigrationCliente);


                                ArrayList<AddedServices> valueAddedServices = value.getFindProductOfferByCustomerAccountSS().getBody().getFindProductOfferByCustomerAccountSSResponse().getValueAddedServices();

                                // "SVA LTE" and "SERVICIO LTE" are handled the same way. With
                                // several matches the preferences end with the last one's date,
                                // while AddedServicesOfferDomain keeps the first, because
                                // countConsultSVA blocks later writes.
                                if (valueAddedServices.size() > 0) {

                                    for (AddedServices addedServices : valueAddedServices) {
                                        if (addedServices.getName().equals("SVA LTE")) {

                                            SharedPreferences pe = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = pe.edit();
                                            editor.putString("DATE_SVA_LTE", addedServices.getDuration().getInitDate());
                                            editor.putString("PLAN", plan_name);
                                            // commit writes synchronously, so the date and plan
                                            // are on disk before the loop continues.
                                            editor.commit();

                                            if (HomeActivity.countConsultSVA == false) {
                                                AddedServicesOfferDomain.setIdAddedServices(String.valueOf(addedServices.getId()));
                                                AddedServicesOfferDomain.setNameServices(addedServices.getName());
                                                AddedServicesOfferDomain.setAbbreviation(addedServices.getAbbreviation());
                                                AddedServicesOfferDomain.setDurationServices(addedServices.getDuration().getInitDate());
                                                HomeActivity.countConsultSVA = true;
                                            }
                                        } else if (addedServices.getName().equals("SERVICIO LTE")) {
                                            SharedPreferences pe = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = pe.edit();
                                            editor.putString("DATE_SVA_LTE", addedServices.getDuration().getInitDate());
                                            editor.putString("PLAN", plan_name);
                                            editor.commit();
                                            if (HomeActivity.countConsultSVA == false) {
                                                AddedServicesOfferDomain.setIdAddedServices(String.valueOf(addedServices.getId()));
                                                AddedServicesOfferDomain.setNameServices(addedServices.getName());
                                                AddedServicesOfferDomain.setAbbreviation(addedServices.getAbbreviation());
                                                AddedServicesOfferDomain.setDurationServices(addedServices.getDuration().getInitDate());
                                                HomeActivity.countConsultSVA = true;
                                            }
                                        }
                                    }
                                }


                                // Each quota is tested against every block below independently, so
                                // one quota can count toward data, minutes and the list at once.
                                ArrayList<Quotas> quotas = value.getFindProductOfferByCustomerAccountSS().getBody().getFindProductOfferByCustomerAccountSSResponse().getQuotas();

                                System.out.println("quotas offer migration: " + quotas);


                                for (int i = 0; i < quotas.size(); i++) {


                                    // && binds tighter than ||, so the lowercase "otros" unity
                                    // test pairs only with the two name tests after it; each
                                    // earlier test matches on its own. For example, unity "OTROS"
                                    // with name "DiasDatos" counts as data, but unity "OTROS" with
                                    // name "Voz" does not.
                                    if (quotas.get(i).getUnity().contains("DATOS") ||quotas.get(i).getUnity().contains("KB")||quotas.get(i).getName().contains("GB")||quotas.get(i).getName().contains("POS-Kb")||quotas.get(i).getName().contains("POS-Bono")||quotas.get(i).getName().contains("POS-Datos")||quotas.get(i).getName().contains("POS-Extradatos")||quotas.get(i).getName().contains("POS-DATOS")||
                                            quotas.get(i).getUnity().toLowerCase().contains("otros") &&  (quotas.get(i).getName().toLowerCase().contains("datos")||quotas.get(i).getName().toLowerCase().contains("diasdatos"))) {
                                        // A unity containing "MB" is taken as is; any other
                                        // matching unit is divided by 1024. The int cast
                                        // truncates: "1536.9" MB gives 1536, and "2048.5" in the
                                        // else branch gives 2048.5/1024 = 2.0004, so 2. A
                                        // non-numeric quantity throws and ends in the catch below.
                                        if (quotas.get(i).getUnity().contains("MB")) {
                                            availaMBmigra = (int) Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue();
                                            totalMBmigra = (int) Float.valueOf(quotas.get(i).getTotalQuantity()).floatValue();
                                        }else {
                                            availaMBmigra = (int) (Float.parseFloat(quotas.get(i).getAvailableQuantity()) / 1024);
                                            totalMBmigra =  (int) (Float.parseFloat(quotas.get(i).getTotalQuantity()) / 1024);
                                        }

                                        // Only ever set to true here; a later reply without this
                                        // quota does not clear it.
                                        if (quotas.get(i).getName().contains("BONOFR_4GB")) {
                                            HomeActivity.bonoGBRevenew = true;
                                        }


                                        sumaAvailableDATOS += availaMBmigra;
                                        sumaDATOS += totalMBmigra;

                                        System.out.println("MB CLIENTE MIGRA: " + sumaAvailableDATOS + " " + sumaDATOS);
                                    }

                                    // Matched by unity alone; fractional amounts are truncated
                                    // before they are summed.
                                    if (quotas.get(i).getUnity().contains("SMS")) {
                                        availableSMSmigra = (int) Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue();
                                        totalSMSmigra = (int) Float.valueOf(quotas.get(i).getTotalQuantity()).floatValue();

                                        sumaAvailableSMS += availableSMSmigra;
                                        sumaSMS += totalSMSmigra;

                                        System.out.println("SMS CLIENTE MIGRA: " + sumaAvailableSMS + " " + sumaSMS);
                                    }


                                    // A quota named "POS-Minutos Por Antiguedad" still adds to
                                    // these totals even though the list step below skips it; only
                                    // names containing "TB-Antiguedad [5-10]" are kept out of the
                                    // totals.
                                    if ((quotas.get(i).getUnity().contains("VOZ") || quotas.get(i).getUnity().contains("MIN") || quotas.get(i).getName().contains("POS-Minutos")) && !quotas.get(i).getName().contains("TB-Antiguedad [5-10]")) {
                                        availableMINmigra = (int) Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue();
                                        totalMINmigra = (int) Float.valueOf(quotas.get(i).getTotalQuantity()).floatValue();

                                        sumaAvailableMIN += availableMINmigra;
                                        sumaMIN += totalMINmigra;


                                        System.out.println("MIN CLIENTE MIGRA: " + sumaAvailableMIN + " " + sumaMIN);
                                    }


                                    // Runs only when HomeActivity.typeDocRIF contains "RIF"; on a
                                    // match it swaps the refresh layout for the survey banner and
                                    // the reload control.
                                    if (quotas.get(i).getName().contains("POS-Control Gasto") && HomeActivity.typeDocRIF.contains("RIF")) {
                                        availableCONTROLmigra = (int) Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue();
                                        totalCONTROLmigra = (int) Float.valueOf(quotas.get(i).getTotalQuantity()).floatValue();


                                        System.out.println("CONTROL DE GASTOS CLIENTE MIGRA: " + availableCONTROLmigra + " " + totalCONTROLmigra);
                                        FinancialSummaryDomain financialSummaryDomain = new FinancialSummaryDomain();
                                        financialSummaryDomain.setAvailableBalanceAmount(String.valueOf(availableCONTROLmigra));

                                        HomeActivity.refreshLayout.setVisibility(View.GONE);
                                        HomeActivity.banner_encuesta_j.setVisibility(View.VISIBLE);
                                        HomeActivity.recargar_dash.setVisibility(View.VISIBLE);

                                    }

                                    // quotaAccountModels and quotaAccountModels2 are parallel
                                    // lists of name and value, and every branch adds to both so
                                    // indexes stay aligned. This test differs from the summing
                                    // one: a "POS-Datos" quota with unity "MB" is summed as MB but
                                    // listed raw in the else branch. Here "3072" gives 3072/1024 =
                                    // 3.0. This method only appends to the lists.
                                    if (quotas.get(i).getUnity().contains("DATOS") ||quotas.get(i).getUnity().contains("KB")  || quotas.get(i).getName().contains("POS-Bono")) {

                                        HomeActivity.quotaAccountModels.add(quotas.get(i).getName());
                                        HomeActivity.quotaAccountModels2.add(Float.valueOf(Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue()) / 1024);


                                    } else if (quotas.get(i).getName().contains("POS-Minutos Por Antiguedad")) {
                                        // seniority minutes are not listed
                                    } else {
                                        // Values are listed unscaled; a spending-control quota
                                        // gets a second entry holding its total quantity, added in
                                        // the same pair to keep both lists aligned.
                                        HomeActivity.quotaAccountModels.add(quotas.get(i).getName());
                                        HomeActivity.quotaAccountModels2.add(Float.valueOf(Float.valueOf(quotas.get(i).getAvailableQuantity()).floatValue()));

                                        if (quotas.get(i).getName().contains("POS-Control Gasto")) {
                                            HomeActivity.quotaAccountModels.add("Control de Gasto total");
                                            HomeActivity.quotaAccountModels2.add(Float.valueOf(Float.valueOf(quotas.get(i).getTotalQuantity()).floatValue()));
                                        }

                                    }
                                }
                                // Runs after the loop, so an empty quota list shows 0 of 0 and
                                // still reveals the quota layout.
                                quota.setAvailableQuantityData(sumaAvailableDATOS);
                                quota.setTotalQuantityData(sumaDATOS);
                                HomeActivity.available_balance_title2.setText(String.valueOf(sumaAvailableDATOS));
                                HomeActivity.totalData.setText("De " + sumaDATOS);

                                // Available is passed as a Float and total as an Integer, both
                                // from the summed MB values.
                                HomeActivity.setCirculaPB2(Float.valueOf(sumaAvailableDATOS), Integer.valueOf(sumaDATOS));

                                HomeActivity.cuposLayout.setVisibility(View.VISIBLE);


                                quota.setAvailableQuantitySMS(sumaAvailableSMS);
                                quota.setTotalQuantitySms(sumaSMS);
                                quota.setAvailableQuantityVoice(sumaAvailableMIN);
                                quota.setTotalQuantityVoice(sumaMIN);


                                // Only the available totals are saved, as strings; apply writes in
                                // the background, unlike the commit used for the service date.
                                SharedPreferences pref = context.getSharedPreferences("QuotaPreferences", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();

                                editor.putString("client_quota", String.valueOf(sumaAvailableDATOS));
                                editor.putString("client_sms", String.valueOf(sumaAvailableSMS));
                                editor.putString("client_min", String.valueOf(sumaAvailableMIN));
                                editor.apply();


                                // RIF accounts get a payment method from isRepresentanteJuridico
                                // (false gives "PREPAGO", true "POSPAGO") and set callChangueLine
                                // only for the representative; other accounts always set it and
                                // load the offer information.
                                if (HomeActivity.typeDocRIF.contains("RIF")) {
                                    PrincipalAccount principalAccount = new PrincipalAccount();

                                    if (HomeActivity.isRepresentanteJuridico == false) {
                                        principalAccount.setPaymentMethod("PREPAGO");
                                    } else {
                                        principalAccount.setPaymentMethod("POSPAGO");
                                    }


                                    HomeActivity.StatusClient();

                                    HomeActivity.setInfoBalanceIDBS();

                                    if (HomeActivity.isRepresentanteJuridico) {
                                        findFinancialAccountInfoByIdSS.callChangueLine = true;
                                    }

                                } else {
                                    findFinancialAccountInfoByIdSS.callChangueLine = true;
                                    HomeActivity.setInformationOffer();

                                }

                                // The SMS figure is shown after the RIF or non-RIF branch, so it
                                // is skipped if either branch throws.
                                HomeActivity.available_balance_title4.setText(String.valueOf(sumaAvailableSMS));

                                // The success event is logged last, so it fires only when every
                                // step above finished.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                                Bundle Param = new Bundle();
                                Param.putString(FirebaseAnalytics.Param.ITEM_NAME, "cupo_cuenta_exito");
                                mFirebaseAnalytics.logEvent("Consulta", Param);
                            }
                        } catch (Exception e) {
                            // Any exception in onNext, such as a missing nested field or a
                            // non-numeric quantity, is treated as a failed service. Views and
                            // preferences already updated before the throw keep their new values.
                            e.printStackTrace();
                            HomeActivity.failServiceName = "FindProductOfferByCustomerAccountSS";
                            HomeActivity.setRefresh();

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                            Bundle Param = new Bundle();
                            Param.putString(FirebaseAnalytics.Param.ITEM_NAME, "offer_migra_error");
                            mFirebaseAnalytics.logEvent("OfferMigracion", Param);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("OnError offer migracion");
                        e.printStackTrace();

                        // Gson reports a string where the first quota object was expected; this
                        // case is treated as an account with no quotas, and every total is shown
                        // as 0 instead of failing the service.
                        if (e.getMessage() != null && e.getMessage().contains("Expected BEGIN_OBJECT but was STRING") && e.getMessage().contains("FindProductOfferByCustomerAccountSS.Body.findProductOfferByCustomerAccountSSResponse.quotas[0]")) {

                            quota.setAvailableQuantityData(0);
                            quota.setTotalQuantityData(0);
                            HomeActivity.available_balance_title2.setText(String.valueOf(0));
                            HomeActivity.totalData.setText("De " + 0);


                            // An inactive line hides the plan; otherwise "Full Plus" is used as
                            // the plan name and, through the shared counter, written to the plan
                            // file only on the first lookup.
                            if (HomeActivity.lifecycleStatus.getText().equals("L\u00ednea Inactiva")) {
                                HomeActivity.plan.setVisibility(View.GONE);
                            } else {
                                PlanOfferAccountDomain planOfferAccountDomain = new PlanOfferAccountDomain();
                                planOfferAccountDomain.setName("Full Plus");

                                HomeActivity.countConsultPlan++;

                                if (HomeActivity.countConsultPlan == 1)
                                    writePlanPrincipal("Full Plus", HomeActivity.activityHome);
                            }

                            // Unlike the onNext path, this call is limited to "PREPAGO" accounts
                            // and is not guarded by a try.
                            if (PrincipalAccount.getPaymentMethod().equals("PREPAGO")) {
                                HomeActivity.set_RTD_WITH_START_DATE();
                            }


                            quota.setAvailableQuantitySMS(0);
                            quota.setTotalQuantitySms(0);
                            quota.setAvailableQuantityVoice(0);
                            quota.setTotalQuantityVoice(0);
                            HomeActivity.available_balance_title2.setText(String.valueOf(0));
                            HomeActivity.totalData.setText("De " + 0);
                            HomeActivity.setCirculaPB2(0.0f, 0);
                            HomeActivity.cuposLayout.setVisibility(View.VISIBLE);
                            HomeActivity.available_balance_title4.setText(String.valueOf(0));

                            // Set before setInformationOffer so that call sees the flag, matching
                            // the non-RIF success path.
                            findFinancialAccountInfoByIdSS.callChangueLine = true;


                            System.out.println("EL PLAN ES: " + PlanOfferAccountDomain.getName());
                            HomeActivity.setInformationOffer();


                        } else {
                            // Any other error, including network failures, only flags the service
                            // for refresh.
                            HomeActivity.failServiceName = "FindProductOfferByCustomerAccountSS";
                            HomeActivity.setRefresh();
                        }
                        // Logged for every error, the handled parse case included, after either
                        // branch has run.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                        Bundle Param = new Bundle();
                        Param.putString(FirebaseAnalytics.Param.ITEM_NAME, "cliente_offer_migracion");
                        mFirebaseAnalytics.logEvent("OfferMigracion", Param);
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; all state changes happen in onNext or onError.
                        System.out.println("onComplete offer Migracion");
                    }
                });
    }

    /**
     * MODE_PRIVATE replaces any earlier content of "myplan.txt", so the file holds only the latest
     * name, written in the platform default charset. Register.setPlanPrincipal runs only if the
     * write and close succeed; an exception skips it and is only printed.
     */
    public static void writePlanPrincipal(String text, Activity activity) {
        try {
            FileOutputStream fileout = activity.openFileOutput("myplan.txt", Context.MODE_PRIVATE);
            OutputStreamWriter outputWriter = new OutputStreamWriter(fileout);
            outputWriter.write(text);
            outputWriter.close();
            Register.setPlanPrincipal(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
