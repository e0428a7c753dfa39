/*
 * Asks the financial-account service for the balance entries of one account and spreads the
 * formatted amounts and cut dates over static state in FinancialSummaryDomain, HomeActivity,
 * PacketsFragment, RecargaSur and the SUP payment screen. The constructor must run first, because
 * it sets the static API service and analytics instance that the query method uses. Each reply
 * entry is handled according to the document type, the payment method and the entry type, and
 * balanceAmount is kept between entries. After the loop, the code either sets callChangueLine or
 * starts the offer-migration query, and then refreshes the home balance. Errors show a dialog
 * where the message is recognised and mark the service as failed so HomeActivity can offer a
 * refresh.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.hibridAcount;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.PaymentAccountSUP;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.FindFinancialAccountInfoByIdSS;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.PositiveAmount;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.RemainedAmount;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.ValidFor;
import com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS.WalletBalance;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class findFinancialAccountInfoByIdSS
{
    /**
     * Used only in the constructor, where it is cast to Activity to build the audit service.
     */
    Context context;

    /**
     * Static, so every new instance replaces it with a service built from the Register token
     * current at construction time.
     */
    static ApiInterfaceService mApiService;

    static PaymentAccountDomain pad = new PaymentAccountDomain();
    /**
     * Public static holder of the formatted wallet balance that RecargaSur shows for RIF accounts.
     */
    public static hibridAcount hibrid = new hibridAcount();

    String jsonObject4;
    /**
     * Reset to false at the start of each query and set to true only when the offer-migration
     * query is skipped.
     */
    public static boolean callChangueLine;
    /**
     * Taken once, when the instance is built, so every request from the same instance carries the
     * same header timestamp.
     */
    String dateTime = Hour.getISO8601StringForCurrentDate();
    private static FirebaseAnalytics mFirebaseAnalytics;
    BigDecimal bd;
    /**
     * An instance field, so its value persists across reply entries and across calls on the same
     * instance. Later entries and the post-branch code read whatever value was last set, which is
     * null if no TOTAL_BALANCE entry has been handled yet.
     */
    String balanceAmount;
    String rentBalanceAmount;

    /**
     * context must be an Activity, or the cast for PacksAuditBSService throws ClassCastException.
     */
    public findFinancialAccountInfoByIdSS(Context context)
    {
        this.context = context;

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.mApiService = UtilsApi.getAPIService3ScaleAccount(Register.getToken());
        packsAuditBSService = new PacksAuditBSService((Activity) context);
    }

    /**
     * userId is passed on but never written to the request; typeProduct fills both the header
     * userId and the body subscriberId.
     */
    public void findFinancialAccountInfoByIdSSRetrofit(String userId, String documentType, String identification, String accountNumber, String typeProduct)
    {
        callChangueLine = false;

        // Analytics here use the home activity rather than the stored context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "click_saldo_cuenta");
        mFirebaseAnalytics.logEvent("Consulta", bundle);

        try
        {
            // The body is built and the call subscribed synchronously, so exceptions thrown at
            // this stage go to the outer catch rather than onError.
            mApiService.findFinancialAccountInfoById(getBodyResquest(typeProduct, accountNumber, userId, documentType, identification))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<FindFinancialAccountInfoByIdSS>>()
                    {

                        @Override
                        public void onSubscribe(Disposable d)
                        {

                        }

                        @Override
                        public void onNext(final ArrayList<FindFinancialAccountInfoByIdSS> response)
                        {
                            HomeActivity.typePlatform = HomeActivity.getTypePlatform();

                            // Entries are processed in list order. An empty list skips the loop
                            // but still runs the migration, refresh and success-event steps below.
                            for (FindFinancialAccountInfoByIdSS findFinancialAccountInfoByIdSS : response)
                            {
                                String type = findFinancialAccountInfoByIdSS.getType();
                                RemainedAmount remainedAmount = findFinancialAccountInfoByIdSS.getRemainedAmount();

                                ValidFor validFor = findFinancialAccountInfoByIdSS.getValidFor();

                                // The part before "T" is parsed as yyyy-MM-dd and rewritten as
                                // dd/MM/yyyy. If parsing fails, fechaDate stays as the current
                                // time, so today's date is shown instead.
                                String[] fechaCorte = findFinancialAccountInfoByIdSS.getValidFor().getStartDateTime().split("T");

                                SimpleDateFormat formatoOriginal = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat formatoNuevo = new SimpleDateFormat("dd/MM/yyyy");
                                Date fechaDate = new Date();
                                try
                                {
                                    fechaDate = formatoOriginal.parse(fechaCorte[0]);
                                }
                                catch (Exception e)
                                {
                                }

                                String properCut = formatoNuevo.format(fechaDate);

                                String paymentMethod;

                                // The payment method set most recently is preferred, and the
                                // principal account's method is the fallback; the comparisons
                                // below assume it is not null.
                                if (PrincipalAccount.getPaymentMethod() != null)
                                {
                                    paymentMethod = PrincipalAccount.getPaymentMethod();
                                }
                                else
                                {
                                    paymentMethod = PrincipalAccount.getPaymentMethodPrincipalAccount();
                                }

                                // For RIF documents when the user is not the legal representative,
                                // the entry type is not examined. Only the principal account's cut
                                // dates and wallet balance are stored, and balanceAmount is not
                                // updated.
                                if (HomeActivity.typeDocRIF.contains("RIF") && !HomeActivity.isRepresentanteJuridico)
                                {
                                    if (HomeActivity.typeDocRIF.contains("RIF"))
                                    {
                                        String fecha = properCut;
                                        FinancialSummaryDomain fsd = new FinancialSummaryDomain();
                                        fsd.setRentDueDate(fecha);
                                        FinancialSummaryDomain fsd2 = new FinancialSummaryDomain();
                                        fsd2.setLastBillingDate(fecha);

                                        try
                                        {
                                            // Dates and wallet balance are stored only when the
                                            // queried account is the principal one; any exception
                                            // here, such as a null amount or view, is swallowed.
                                            if (accountNumber.equals(PrincipalAccount.getPrincipalAccountNumber()))
                                            {
                                                FinancialSummaryDomain.setPrincipalRentDueDate(properCut);

                                                FinancialSummaryDomain.setPrincipalLastBillingDate(properCut);

                                                if (findFinancialAccountInfoByIdSS.getWalletBalance() != null)
                                                {
                                                    WalletBalance walletBalance = findFinancialAccountInfoByIdSS.getWalletBalance();

                                                    // The wallet amount is rounded half-up to two
                                                    // decimals and uses a comma separator: 12.345
                                                    // becomes 12.35 and then "12,35".
                                                    BigDecimal walletBd = BigDecimal.valueOf(walletBalance.getAmount());
                                                    walletBd = walletBd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    String walletAmount = walletBd.toString();

                                                    walletAmount = walletAmount.replace(".", ",");

                                                    HomeActivity.setMonedero(walletAmount);

                                                    hibrid.setBalanceHibrid(walletAmount);

                                                    // Writes straight into a static view of the recharge
                                                    // screen, so this needs RecargaSur to have been
                                                    // created; otherwise the exception is swallowed by
                                                    // the surrounding catch.
                                                    RecargaSur.amount_hibrid.setText(hibrid.getBalanceHibrid());
                                                }
                                            }
                                        }
                                        catch (Exception e)
                                        {

                                        }
                                    }
                                }
                                else
                                {
                                    // Only TOTAL_BALANCE and RENTA_BALANCE are handled; other
                                    // entry types reach only the post-branch code.
                                    if (type.equals("TOTAL_BALANCE"))
                                    {
                                        Double totalBalance;

                                        PositiveAmount positiveAmount = findFinancialAccountInfoByIdSS.getPositiveAmount();

                                        // Postpaid accounts take the total from the remained
                                        // amount, and every other method takes it from the
                                        // positive amount. 1500.5 becomes "1500.50", keeping the
                                        // dot, unlike the wallet value.
                                        if (paymentMethod.equals("POSPAGO"))
                                        {
                                            totalBalance = remainedAmount.getAmount();

                                            bd = BigDecimal.valueOf(totalBalance);
                                            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                            balanceAmount = bd.toString();

                                            // In the SUP flow the debt and cut date go to
                                            // PaymentAccountSUP, and the home views and summary
                                            // dates are left untouched.
                                            if (HomeActivity.supConsulta)
                                            {
                                                PaymentAccountSUP pas = new PaymentAccountSUP();

                                                pas.deudaFechaVec(balanceAmount, properCut);
                                            }
                                            else
                                            {
                                                HomeActivity.availableBalance.setText("Bs. " + balanceAmount);

                                                FinancialSummaryDomain financialSummaryDomain = new FinancialSummaryDomain();
                                                financialSummaryDomain.setRentDueDate(properCut);

                                                FinancialSummaryDomain financialSummaryDomain2 = new FinancialSummaryDomain();

                                                try
                                                {
                                                    // The billing shift is the day part of dd/MM/yyyy,
                                                    // so a date starting "05/" stores "05".
                                                    String[] shift = properCut.split("/");

                                                    financialSummaryDomain2.setBillingDateShift(shift[0]);
                                                }
                                                catch (Exception e)
                                                {

                                                }

                                                FinancialSummaryDomain financialSummaryDomain3 = new FinancialSummaryDomain();
                                                financialSummaryDomain3.setLastBillingDate(properCut);

                                                try
                                                {
                                                    if (accountNumber.equals(PrincipalAccount.getPrincipalAccountNumber()))
                                                    {
                                                        FinancialSummaryDomain.setPrincipalRentDueDate(properCut);

                                                        FinancialSummaryDomain.setPrincipalLastBillingDate(properCut);
                                                    }
                                                }
                                                catch (Exception e)
                                                {

                                                }

                                                System.out.println("LA FECHA DE CORTE pospago ES: " + fechaCorte.toString());
                                            }

                                            // The wallet balance is stored for postpaid accounts
                                            // in both the SUP and the home flows.
                                            if (findFinancialAccountInfoByIdSS.getWalletBalance() != null)
                                            {
                                                WalletBalance walletBalance = findFinancialAccountInfoByIdSS.getWalletBalance();

                                                try
                                                {
                                                    BigDecimal walletBd = BigDecimal.valueOf(walletBalance.getAmount());
                                                    walletBd = walletBd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    String walletAmount = walletBd.toString();
                                                    walletAmount = walletAmount.replace(".", ",");

                                                    HomeActivity.setMonedero(walletAmount);
                                                }

                                                catch (Exception e)
                                                {

                                                }
                                            }

                                            System.out.println("LA DEUDA ES: " + jsonObject4 + " " + balanceAmount);
                                        }
                                        else
                                        {
                                            totalBalance = positiveAmount.getAmount();

                                            bd = BigDecimal.valueOf(totalBalance);
                                            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                            balanceAmount = bd.toString();

                                            HomeActivity.availableBalance.setText("Bs. " + balanceAmount);
                                        }

                                        // Outside SUP, the total is stored as the principal total
                                        // and also as the rent balance. The principal available
                                        // balance is set only when the queried account is the
                                        // principal one.
                                        if(!HomeActivity.supConsulta)
                                        {
                                            FinancialSummaryDomain financialTotalBalance = new FinancialSummaryDomain();
                                            financialTotalBalance.setPrincipalTotalBalanceAmount(balanceAmount);

                                            if (accountNumber.equals(PrincipalAccount.getPrincipalAccountNumber()))
                                            {
                                                FinancialSummaryDomain financialPrincipal = new FinancialSummaryDomain();
                                                financialPrincipal.setPrincipalAvailableBalanceAmount(balanceAmount);
                                            }

                                            FinancialSummaryDomain financialRentBalance = new FinancialSummaryDomain();
                                            financialRentBalance.setRentBalanceAmount(balanceAmount);
                                        }
                                    }
                                    else if (type.equals("RENTA_BALANCE"))
                                    {
                                        // The rent balance always comes from the positive amount
                                        // and is stored and shown for every payment method; only
                                        // prepaid accounts also store its due date.
                                        Double rentBalance = findFinancialAccountInfoByIdSS.getPositiveAmount().getAmount();

                                        bd = BigDecimal.valueOf(rentBalance);
                                        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                        rentBalanceAmount = bd.toString();

                                        FinancialSummaryDomain financialRentBalance = new FinancialSummaryDomain();
                                        financialRentBalance.setRentBalanceAmount(rentBalanceAmount);

                                        if (paymentMethod.equals("PREPAGO"))
                                        {
                                            fechaCorte = validFor.getStartDateTime().split("T");

                                            System.out.println("LA FECHA DE CORTE PREPAGO ES: " + fechaCorte[0]);

                                            formatoOriginal = new SimpleDateFormat("yyyy-MM-dd");
                                            formatoNuevo = new SimpleDateFormat("dd/MM/yyyy");
                                            fechaDate = new Date();

                                            try
                                            {
                                                fechaDate = formatoOriginal.parse(fechaCorte[0]);
                                            }
                                            catch (Exception e)
                                            {
                                            }

                                            properCut = formatoNuevo.format(fechaDate);

                                            FinancialSummaryDomain financialrent = new FinancialSummaryDomain();
                                            financialrent.setRentDueDate(properCut);

                                            try
                                            {
                                                // The due date is copied to the principal slot only
                                                // for the principal account.
                                                if (accountNumber.equals(PrincipalAccount.getPrincipalAccountNumber()))
                                                {
                                                    FinancialSummaryDomain.setPrincipalRentDueDate(properCut);
                                                }
                                            }
                                            catch (Exception e)
                                            {

                                            }
                                        }

                                        HomeActivity.valueRent.setText("Bs. " + rentBalanceAmount);
                                    }
                                }

                                // Runs after every entry, whatever its type, using the current
                                // balanceAmount, which may come from an earlier entry or still be
                                // null.
                                if(PacketsFragment.changeNumber)
                                {
                                    PacketsFragment.balance = balanceAmount;
                                    PacketsFragment.tvAmountNow.setText(PacketsFragment.balance);
                                }
                                else
                                {
                                    // Summary totals are skipped in the SUP flow, just as the home
                                    // refresh is below.
                                    if(!HomeActivity.supConsulta)
                                    {
                                        FinancialSummaryDomain fsd4 = new FinancialSummaryDomain();
                                        fsd4.setTotalBalanceAmount(balanceAmount);

                                        FinancialSummaryDomain fsd33 = new FinancialSummaryDomain();
                                        fsd33.setAvailableBalanceAmount(balanceAmount);
                                    }
                                }
                            }

                            /*
                             * Si el usuario accedio a un paquete de saldo. Se deshabilita el llamado al Servicio
                             * FindProductOfferByCustomerAccount de offer migration;
                             */

                            if(PacketsFragment.packSaldo && PaymentAccountAsync.supDeuda || HomeActivity.supConsulta)
                            {
                                // Because && binds tighter than ||, this branch is taken when both
                                // the balance-pack and SUP-debt flags are set, or when supConsulta
                                // alone is set.
                                callChangueLine = true;
                            }
                            else
                            {
                                // Otherwise the offer-migration query runs for the same account
                                // and document, using the current Register token.
                                FindProductOfferByCustomerAccountSS offerMigration = new FindProductOfferByCustomerAccountSS();

                                offerMigration.OfferMigration(documentType, identification, Register.getToken(), accountNumber, typeProduct, HomeActivity.activityHome);
                            }

                            if(!HomeActivity.supConsulta)
                            {
                                // In the SUP flow the home balance views are not refreshed.
                                HomeActivity.setBalanceMigrados();
                                HomeActivity.setBalance();
                            }

                            // The success event is logged once per reply, after all entries are
                            // processed.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);

                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "saldo_cuenta_exito");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            e.printStackTrace();

                            System.out.println("onError saldo migra");

                            // The message is matched by substring against two known texts, each
                            // with its own dialog. A non-null message that matches neither shows
                            // no dialog, and only a null message shows the generic text.
                            String message = e.getMessage();

                            if(message != null)
                            {
                                if (message.contains("No se encontraron datos de la cuenta"))
                                {
                                    GlobalOnDialogs.onDialogAlerta("", "No se encontraron datos de la cuenta", "OK", HomeActivity.activityHome);
                                }
                                else if (message.contains("La cuenta no posee información registrada"))
                                {
                                    GlobalOnDialogs.onDialogAlerta("", "La cuenta no posee información registrada", "OK", HomeActivity.activityHome);
                                }
                            }
                            else
                            {
                                GlobalOnDialogs.onDialogAlerta("", "En estos momentos no es posible consultar tus datos. Por favor intenta más tarde.", "OK", HomeActivity.activityHome);
                            }

                            System.out.println("ERROR DE SALDO MIGRA: " + message);

                            // In the SUP flow its screen is refreshed as well, so it does not keep
                            // stale data.
                            if(HomeActivity.supConsulta)
                            {
                                PaymentAccountSUP paymentAccountSUP = new PaymentAccountSUP();
                                paymentAccountSUP.refresh();
                            }

                            // Records which service failed before setRefresh, so HomeActivity can
                            // retry the right call.
                            HomeActivity.failServiceName = "findFinancialAccountInfoByIdSS";
                            HomeActivity.setRefresh();

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);

                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "saldo_cuenta_error");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        catch (Exception e)
        {
            // Synchronous failures are marked like onError failures, but no dialog is shown; the
            // Bundle variable from the start of the method is reused.
            e.printStackTrace();
            HomeActivity.failServiceName = "findFinancialAccountInfoByIdSS";
            HomeActivity.setRefresh();

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);

            bundle = new Bundle();
            bundle.putString("item_name", "saldo_cuenta_error");
            mFirebaseAnalytics.logEvent("Consulta", bundle);
        }
    }

    /**
     * Created in the constructor from the context cast to Activity.
     */
    PacksAuditBSService packsAuditBSService;

    /**
     * Produces {"FindFinancialAccountInfoByIdSS": {"Header": {...}, "Body":
     * {"FindFinancialAccountInfoByIdSSRequest": {...}}}}. The header holds the fixed Constants
     * values and the timestamp from construction time, and the body holds the account, subscriber
     * and identity fields.
     */
    private JsonObject getBodyResquest(String typeProduct, String accountNumber, String userId, String documentType, String identification)
    {
        JsonObject jsonObject = new JsonObject();
        JsonObject requestBody = new JsonObject();

        try
        {
            JsonObject findFinancialAccountInfoByIdSS = new JsonObject();
            JsonObject findFinancialAccountInfoByIdSSRequest = new JsonObject();
            findFinancialAccountInfoByIdSSRequest.addProperty("country", Constants.COUNTRY);
            findFinancialAccountInfoByIdSSRequest.addProperty("lang", Constants.LANGUAGE);
            findFinancialAccountInfoByIdSSRequest.addProperty("entity", Constants.ENTITY);
            findFinancialAccountInfoByIdSSRequest.addProperty("system", Constants.SYSTEM);
            findFinancialAccountInfoByIdSSRequest.addProperty("subsystem", Constants.SUBSYSTEM);
            findFinancialAccountInfoByIdSSRequest.addProperty("originator", Constants.ORIGINATOR);
            findFinancialAccountInfoByIdSSRequest.addProperty("userId", typeProduct);
            findFinancialAccountInfoByIdSSRequest.addProperty("operation", "findFinancialAccountInfoById");
            findFinancialAccountInfoByIdSSRequest.addProperty("destination", Constants.DESTINATION);
            findFinancialAccountInfoByIdSSRequest.addProperty("timestamp", dateTime);
            findFinancialAccountInfoByIdSSRequest.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body = new JsonObject();
            requestBody.addProperty("accountNumber", accountNumber);
            requestBody.addProperty("subscriberId", typeProduct);
            requestBody.addProperty("idTypeNationalIdentityCardIdentification", documentType);
            requestBody.addProperty("cardNrNationalIdentityCardIdentification", identification);

            body.add("FindFinancialAccountInfoByIdSSRequest", requestBody);

            findFinancialAccountInfoByIdSS.add("Header", findFinancialAccountInfoByIdSSRequest);
            findFinancialAccountInfoByIdSS.add("Body", body);

            // The outer wrapper is added last, so if an exception is thrown earlier the returned
            // object is empty.
            jsonObject.add("FindFinancialAccountInfoByIdSS", findFinancialAccountInfoByIdSS);
        }
        catch (JsonIOException e)
        {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
