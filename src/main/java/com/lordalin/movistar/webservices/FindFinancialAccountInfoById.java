/*
 * Sends one balance query for a single billing account and turns the reply into shared static
 * state that other screens read. The request is built as nested Gson objects and posted through
 * the API service from UtilsApi on the RxJava io scheduler, and the reply is handled on the
 * Android main thread. onNext branches on the error list, the functional message code and the mode
 * string: "SUP" hands the debt and billing date to the payment screen, "Reconsult" handles token
 * failures mostly without dialogs, and any other mode fills a FinancialSummaryDomain and then
 * starts FindProductOfferByCustomerAccount. Failure paths set HomeActivity.failServiceName, show
 * dialogs on HomeActivity.activityHome only while it is not finishing, and call either
 * paySUP.refresh() or HomeActivity.setRefresh(), logging a Firebase Analytics event for each
 * outcome.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.PaymentAccountSUP;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FinancialAccountInfoModels.AccountInfoResponse;
import com.lordalin.movistar.network.models.FinancialAccountInfoModels.FinancialSummary;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Although it extends AppCompatActivity, the shown methods never touch this object's own window or
 * lifecycle; dialogs are built on HomeActivity.activityHome and fragment changes go through the
 * context held by PaymentAccountDomain.
 */
public class FindFinancialAccountInfoById extends AppCompatActivity {
    private static final String TAG = "AccountInfoActivity";
    private ApiInterfaceService mApiService;
    /**
     * Static, so it is shared by every instance: each call clears it, and it turns true only when
     * a "SUP" reply carries code "000000" or the SUP token-mismatch dialog is shown. Because the
     * reply arrives later, code reading it right after the call returns still sees false.
     */
    public static boolean callChangueLine;
    /**
     * Receives the SUP results: deudaFechaVec for a postpaid debt, refresh for a null debt or any
     * failure while the mode is "SUP".
     */
    PaymentAccountSUP paySUP = new PaymentAccountSUP();

    GlobalOnDialogs global = new GlobalOnDialogs();

    PrincipalAccount princAccount = new PrincipalAccount();
    /**
     * Reassigned before almost every event, usually from the calling activity but from
     * PaymentAccountDomain.getContext() on the two "PagoFactura" events.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Returns as soon as the request is subscribed; all results arrive later in the observer
     * below. modo is compared with "SUP" and "Reconsult", and any other value selects the full
     * summary path, so modo and billingAccountNumber must be non-null because equals is called on
     * them inside the callbacks.
     */
    public void getFinancialAccountInfoById(String cellphoneNumber, String billingAccountNumber, String token, final Activity activity, final String modo){
        // Cleared before sending so the flag reflects only the reply to this call.
        callChangueLine=false;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_saldo_cuenta");
        mFirebaseAnalytics.logEvent("Consulta", bundle);
        // The body sent has the shape {channel, domain, serviceName, payload:{audit,
        // authorizationInfo:{token}, accountNumber}}, with the audit block carrying the caller's
        // number as userId.
        JsonObject request = new JsonObject();
        mApiService = UtilsApi.getAPIService();
        try {
            JsonObject body = new JsonObject();
            request.addProperty("channel", Register.getChannel());
            request.addProperty("domain", "account");
            request.addProperty("serviceName", "FindFinancialAccountInfoById");
            JsonObject audit = new JsonObject();
            audit.addProperty("sessionId", "0");
            audit.addProperty("operationId", "157");
            audit.addProperty("userId", cellphoneNumber);
            audit.addProperty("applicationId", Register.getApplicationId());
            // Stored as a JSON number of epoch milliseconds, not as a formatted date string.
            audit.addProperty("operationDate", System.currentTimeMillis());
            audit.addProperty("nodeName", "10.160.8.82");
            JsonObject client = new JsonObject();
            client.addProperty("token", token);
            body.add("audit", audit);
            body.add("authorizationInfo", client);
            body.addProperty("accountNumber", billingAccountNumber);
            request.add("payload", body);
            System.out.println("NUMERO "+cellphoneNumber);
            System.out.println("ACCOUNT "+billingAccountNumber);
            System.out.println("RESQUEST AccountInfoResponse: " + request.toString());
        }catch (JsonIOException e1){
            // Execution continues to the service call below even after this catch, so a request is
            // still sent with whatever properties were added before the failure.
            e1.printStackTrace();
        } mApiService.getAccountInfo(request).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<AccountInfoResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(final AccountInfoResponse accountInfo) {
                        System.out.println("RESPONSE AccountInfoResponse: " + accountInfo.toString());
                        // Computed once per reply and reused by every branch below; if
                        // HomeActivity.activityHome is null the check throws, the catch keeps it
                        // false, and no dialog is shown at all.
                        Boolean isCurrent = false;
                        try {
                            isCurrent =isCurrentActivity();
                        }catch (Exception e){e.printStackTrace();}
                            System.out.println("onNextentro aqui");
                            // This check does not return, so a reply with both an error list and a
                            // functional message runs this branch and then the one below, which
                            // can show two dialogs for one reply.
                            if (accountInfo.getErrors() != null) {
                                if(isCurrent) {
                                    HomeActivity.failServiceName = "ListAccountInfo";
                                    onDialogAlerta("", "Ocurrió un error consultando la información de tu cuenta", "OK",activity);
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error");
                                    mFirebaseAnalytics.logEvent("Consulta", bundle);
                                    HomeActivity.setRefresh();
                                    System.out.println("Error 1 consulta saldo");
                                }
                            }
                            if (accountInfo.getFunctionalMessage() != null) {
                                FunctionalMessage functionalMessage;
                                functionalMessage = accountInfo.getFunctionalMessage();
                                if(functionalMessage.getCode() != null){
                                    // "000000" is the success code; a different code with a
                                    // non-null message goes to the error branch further down,
                                    // while a different code with a null message falls through and
                                    // nothing happens.
                                    if (functionalMessage.getCode().equals("000000")) {
                                        // Set before the summary is parsed, so it is already true
                                        // if any later step in this branch throws.
                                        HomeActivity.succesConsult = true;
                                        FinancialSummary financialSummary = accountInfo.getFinancialSummary();
                                        FinancialSummaryDomain financialSummaryDomain = new FinancialSummaryDomain();
                                        String availableBalance = financialSummary.getAvailableBalanceAmount();
                                        String rentBalance = financialSummary.getRentBalanceAmount();
                                        String rentDueDate = financialSummary.getRentDueDate();
                                        String rentOfferDueDate = financialSummary.getRentOfferDueDate();
                                        // Falls back to the principal account's method when no
                                        // current method is stored; the result must be non-null,
                                        // since the comparisons with "POSTPAGO" and "PREPAGO"
                                        // below call equals on it.
                                        String paymentMethod ="";
                                        if(PrincipalAccount.getPaymentMethod()!=null){
                                             paymentMethod = PrincipalAccount.getPaymentMethod();
                                        }else{
                                            paymentMethod = PrincipalAccount.getPaymentMethodPrincipalAccount();
                                        }
                                        if(modo.equals("SUP")){
                                            callChangueLine = true;
                                            String deuda=financialSummary.getTotalBalanceAmount();
                                            String fechaVecuimiento=financialSummary.getLastBillingDate();
                                            System.out.println("totalBalance"+deuda);
                                            System.out.println("lastBillingDate"+fechaVecuimiento);
                                            System.out.println("paymentMethod"+paymentMethod);

                                            try {
                                                // A missing total marks the reconsult as successful,
                                                // stores the null debt and just refreshes the
                                                // payment screen.
                                                if(deuda==null) {
                                                    VerificacionRed.reconsultSuccess = true;
                                                    PaymentAccountDomain.setDeuda(deuda);
                                                            paySUP.refresh();
                                                }else {

                                                    // Only postpaid accounts with a numeric total reach
                                                    // the payment screen; "N/A" or a prepaid method
                                                    // leaves it untouched.
                                                    if (paymentMethod.equals("POSTPAGO") &&
                                                            !deuda.equals("N/A")) {
                                                        // Rounds to two decimals half-up, so "1234.565"
                                                        // becomes "1234.57" and "10" becomes "10.00";
                                                        // non-numeric text throws NumberFormatException,
                                                        // which the catch below absorbs, so paySUP gets
                                                        // nothing.
                                                        BigDecimal balance = (new BigDecimal(deuda)).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                        paySUP.deudaFechaVec(balance.toString(),fechaVecuimiento);
                                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(PaymentAccountDomain.getContext());
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_deuda");
                                                        mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                                                    }
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }else {
                                            // Prepaid numeric balances are stored formatted, e.g.
                                            // "25.5" becomes "25.50"; the "N/A" case below stores
                                            // the text as received.
                                            if (paymentMethod.equals("PREPAGO") &&
                                                    !availableBalance.equals("N/A")) {
                                                BigDecimal balance = (new BigDecimal(availableBalance)).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                financialSummaryDomain.setAvailableBalanceAmount(balance.toString());

                                                // When the packets screen is switching lines, its
                                                // static balance and the visible amount label are
                                                // updated directly from this callback on the main
                                                // thread.
                                                if (PacketsFragment.changeNumber) {
                                                    PacketsFragment.balance = balance.toString();
                                                    PacketsFragment.tvAmountNow.setText(PacketsFragment.balance);
                                                }
                                                // The principal copy is written only when the
                                                // queried account is the principal one, so querying
                                                // a secondary line never overwrites the principal
                                                // balance.
                                                if(billingAccountNumber.equals(PrincipalAccount.getPrincipalAccountNumber())){
                                                    financialSummaryDomain.setPrincipalAvailableBalanceAmount(balance.toString());
                                                }
                                            } else if (paymentMethod.equals("PREPAGO") &&
                                                    availableBalance.equals("N/A")) {
                                                financialSummaryDomain.setAvailableBalanceAmount(availableBalance);
                                                if(billingAccountNumber.equals(PrincipalAccount.getPrincipalAccountNumber())){
                                                    financialSummaryDomain.setPrincipalAvailableBalanceAmount(availableBalance);
                                                }
                                            }
                                            // Rent figures are stored exactly as received, without
                                            // decimal formatting.
                                            financialSummaryDomain.setRentBalanceAmount(rentBalance);
                                            financialSummaryDomain.setRentDueDate(rentDueDate);
                                            try {
                                                // This match uses the billing principal account
                                                // number, while the balance matches use
                                                // getPrincipalAccountNumber.
                                                if (billingAccountNumber.equals(PrincipalAccount.getBillingPrincipalAccountNumber())) {
                                                    FinancialSummaryDomain.setPrincipalRentDueDate(rentDueDate);
                                                }
                                            }catch (Exception e){}
                                            financialSummaryDomain.setRentOfferDueDate(rentOfferDueDate);
                                            // The raw total is stored first and replaced by its
                                            // two-decimal form below only for postpaid numeric
                                            // values.
                                            String deuda = financialSummary.getTotalBalanceAmount();
                                            String lastPaymentAmount = financialSummary.getLastPaymentAmount();
                                            String lastBillingDate = financialSummary.getLastBillingDate();
                                            String payerRolePartyId = financialSummary.getPayerRolePartyId();
                                            financialSummaryDomain.setTotalBalanceAmount(deuda);
                                            financialSummaryDomain.setLastBillingDate(lastPaymentAmount);
                                            financialSummaryDomain.setLastBillingDate(lastBillingDate);
                                            try {
                                                if (billingAccountNumber.equals(PrincipalAccount.getBillingPrincipalAccountNumber())) {
                                                    FinancialSummaryDomain.setPrincipalLastBillingDate(lastBillingDate);
                                                }
                                            }catch (Exception e){}
                                            financialSummaryDomain.setPayerRolePartyId(payerRolePartyId);

                                            System.out.println("totalBalance"+deuda);
                                            System.out.println("availableBalance"+availableBalance);
                                            System.out.println("paymentMethod"+paymentMethod);
                                            System.out.println("payerRolePartyId"+payerRolePartyId);
                                            // The null check comes first so a missing total is
                                            // skipped rather than parsed; for example "99.999" is
                                            // stored as "100.00".
                                            if (deuda != null && paymentMethod.equals("POSTPAGO") &&
                                                    !deuda.equals("N/A")) {
                                                BigDecimal balance = (new BigDecimal(deuda)).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                financialSummaryDomain.setTotalBalanceAmount(balance.toString());
                                                if(billingAccountNumber.equals(PrincipalAccount.getPrincipalAccountNumber())){
                                                    financialSummaryDomain.setPrincipalTotalBalanceAmount(balance.toString());
                                                }
                                            }
                                            // Documents whose type contains "RIF" skip both
                                            // checks, so the offer lookup always runs for them; a
                                            // null typeDocRIF throws here and the outer catch
                                            // skips the lookup.
                                            try {
                                                if (!HomeActivity.typeDocRIF.contains("RIF")) {
                                                    if (paymentMethod.equals("PREPAGO")) {
                                                        // a non-numeric balance throws here and skips the offer lookup below
                                                        new BigDecimal(availableBalance).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    } else {
                                                        try {
                                                            // A null or "N/A" total makes the constructor throw,
                                                            // and this inner catch keeps the postpaid path going
                                                            // on to the offer lookup.
                                                            BigDecimal balance = (new BigDecimal(deuda)).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                            if (billingAccountNumber.equals(PrincipalAccount.getPrincipalAccountNumber())) {
                                                                financialSummaryDomain.setPrincipalTotalBalanceAmount(balance.toString());
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                                // Chains the offer query with the same number,
                                                // account, token, activity and mode, only after this
                                                // account's summary has been stored.
                                                FindProductOfferByCustomerAccount financialProduct = new FindProductOfferByCustomerAccount();
                                                financialProduct.getFinancialOfferByCustomerAccount(cellphoneNumber, billingAccountNumber, token, activity,modo);
                                            }catch (Exception e){e.printStackTrace();}
                                            // The success event is logged whether or not the offer
                                            // lookup was started.
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_exito");
                                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                                        }
                                    }else if(functionalMessage.getMessage() != null){
                                        // The cause code, not the message text, drives every
                                        // comparison below.
                                        String errorMessage = functionalMessage.getCauseCode();
                                        System.out.println("Error 2 consulta saldo");
                                        if(modo.equals("Reconsult")){
                                            // Token-type failures are matched either by the exact
                                            // code "EXT-F002" or by the cause code containing one
                                            // of the two phrases.
                                            if (errorMessage.equals("EXT-F002")||errorMessage.contains("clave invalida")||errorMessage.contains("PKG_TOKEN")){
                                                VerificacionRed.reconsultSuccess = false;
                                                // Records the failed reconsult in both the static
                                                // flag and HomeActivity's stored status.
                                                HomeActivity.writeStatusReconsult("false",activity);
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error_clave");
                                                mFirebaseAnalytics.logEvent("Consulta", bundle);
                                                System.out.println("Error 2.1 consulta saldo");
                                                if(!HomeActivity.typeDocRIF.contains("RIF")){
                                                    // Only this exact database message, for non-RIF
                                                    // documents, asks the user to sign in again; other
                                                    // token failures in reconsult mode show nothing.
                                                    if(errorMessage.equals("EXT-F002")&&functionalMessage.getCauseMessage().contains("Error en la busqueda de datos: ORA-01422: la recuperación exacta devuelve un número mayor de filas que el solicitado")){
                                                        GlobalOnDialogs.onDialogAlertaErrorToken("Atención","Para actualizar la consulta de tu cuenta por favor ingresa nuevamente.",
                                                                "Iniciar Sesión",activity);
                                                    }
                                                }

                                            }else if(errorMessage.equals("EXT-F003")){
                                                // Unlike most error dialogs, this one is shown
                                                // without checking isCurrent.
                                                onDialogAlerta("","Error en la busqueda de cuenta por documento de identidad",
                                                        "OK",activity);
                                                HomeActivity.failServiceName = "ListAccountInfo";
                                                HomeActivity.setRefresh();
                                            }else{
                                                // Remaining reconsult failures are only logged; no
                                                // dialog or refresh is triggered.
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error");
                                                mFirebaseAnalytics.logEvent("Consulta", bundle);
                                                System.out.println("Error 2.2 consulta saldo");
                                            }
                                        }else{
                                            // Outside reconsult mode, dialogs and refreshes happen
                                            // only while the home screen is alive, but the error
                                            // event below is logged either way.
                                            if(isCurrent) {
                                                HomeActivity.failServiceName = "ListAccountInfo";
                                                if (modo.equals("SUP")) {
                                                    // Both the code and the full cause message must
                                                    // match exactly; any other SUP failure refreshes the
                                                    // payment screen silently.
                                                    if (errorMessage.equals("EXT-F002")&&functionalMessage.getCauseMessage().equals("El numero de cuenta que desea consultar no corresponde al Token asignado.")) {
                                                        callChangueLine= true;
                                                        onDialogAlertaSUP("Transacción no disponible para este número de cuenta.","OK",activity);
                                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(PaymentAccountDomain.getContext());
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_valJuridico");
                                                        mFirebaseAnalytics.logEvent("PagoFactura", bundle);

                                                    }else{
                                                            paySUP.refresh();
                                                    }


                                                } else {
                                                    onDialogAlerta("", "Error consultando la información de tus cuentas", "OK", activity);
                                                    HomeActivity.setRefresh();
                                                    System.out.println("Error 3 consulta saldo");
                                                }
                                            }
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error");
                                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                                        }
                                    }
                                }else{
                                    // Reached when the functional message has no code; the failure
                                    // name and the refresh happen even when the home screen is
                                    // finishing, only the dialog depends on isCurrent.
                                    HomeActivity.failServiceName = "ListAccountInfo";
                                    if(isCurrent) {
                                        System.out.println("Error 4 consulta saldo");
                                        onDialogAlerta("", "Error consultando la información de tu cuenta", "OK", activity);
                                    }
                                    if (modo.equals("SUP")) {
                                        paySUP.refresh();

                                    }else{
                                        HomeActivity.setRefresh();
                                    }
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error");
                                    mFirebaseAnalytics.logEvent("Consulta", bundle);
                            }
                            } else {
                                // With no functional message at all, the dialog, refresh and event
                                // all depend on isCurrent, unlike the null-code branch above.
                                if(isCurrent) {
                                    System.out.println("Error 5 consulta saldo");
                                    onDialogAlerta("", "Ocurrió un error consultando la información de tu cuenta", "OK", activity);
                                    HomeActivity.failServiceName = "ListAccountInfo";
                                    if (modo.equals("SUP")) {
                                        paySUP.refresh();
                                    }else{
                                        HomeActivity.setRefresh();
                                    }
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error");
                                    mFirebaseAnalytics.logEvent("Consulta", bundle);
                                }
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("OnError");
                        System.out.println("Error 6 consulta saldo");
                        Boolean isCurrent = false;
                        try {
                            isCurrent = isCurrentActivity();
                        }catch (Exception ex){ex.printStackTrace();}
                        if(isCurrent) {
                            onDialogAlerta("","Ocurrió un error consultando la información de tu cuenta","OK",activity);
                        }
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saldo_cuenta_error_inter");
                        mFirebaseAnalytics.logEvent("Consulta", bundle);
                        HomeActivity.failServiceName = "ListAccountInfo";
                        if (modo.equals("SUP")) {
                            paySUP.refresh();
                        } else{
                            HomeActivity.setRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Nothing follows completion; all work is done in onNext or onError.
                        System.out.println("OnComplete");
                    }

                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        headers.put("Authorization", "Bearer " + Register.getTokenGatewey());
                        System.out.println("entro token gateway");
                        return headers;
                    }

                });

    }

    /**
     * Builds a non-cancelable dialog on the home activity; the button listener is empty, so
     * tapping it only dismisses the dialog.
     */
    public void onDialogAlerta(String titulo, String mensaje, String boton, Activity activity){
        AlertDialog.Builder alerta = new AlertDialog.Builder(HomeActivity.activityHome);
        alerta.setTitle(titulo);
        alerta.setMessage(mensaje)
                .setCancelable(false)
                .setPositiveButton(boton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        alerta.show();
    }

    /**
     * True while the home activity is not finishing; throws if HomeActivity.activityHome is null,
     * which is why callers wrap it in try.
     */
    public Boolean isCurrentActivity(){
        Boolean isCurrent =false;
        if(!HomeActivity.activityHome.isFinishing()){
            isCurrent = true;
        }
        return isCurrent;
    }

    /**
     * Same non-cancelable dialog on the home activity, but its button opens the payment account
     * screen instead of only closing.
     */
    public void onDialogAlertaSUP(String mensaje, String boton, Activity activity) {

        AlertDialog.Builder alerta = new AlertDialog.Builder(HomeActivity.activityHome);
        alerta.setMessage(mensaje)
                .setCancelable(false)
                .setPositiveButton(boton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        PaymentAccountAsync accountinfo = new PaymentAccountAsync();
                        // The context stored in PaymentAccountDomain must be an AppCompatActivity,
                        // otherwise this cast throws ClassCastException when the button is tapped.
                        FragmentTransaction fragmentTransaction = ((AppCompatActivity) PaymentAccountDomain.getContext()).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, accountinfo);
                        // Adding the transaction to the back stack under the fragment's class name
                        // lets Back return to the previous screen.
                        fragmentTransaction.addToBackStack(accountinfo.getClass().getName());
                        fragmentTransaction.commit();

                    }
                });
        alerta.show();
    }

}
