/*
 * Requests a prepaid subscriber's plan change through the UpdatePrepaidSubscriberPlanBS operation
 * and shows the result in BottomSheetChangePlan's static result views.
 * getUpdatePrepaidSubscriberPlanBS builds the API service from the authorization token and
 * assembles a Header/Body JSON envelope. It subscribes on the IO scheduler, with callbacks
 * delivered on the main thread. onNext sorts the reply into a fault response, a RESPONSE header
 * carrying a result description, a body fault carrying an exception code, or a reply without the
 * service object. Every outcome writes a PacksAuditBSService record tagged CPRITMO or CAMBIOPLAN,
 * and several also log a Firebase event. setSuccessText and setErrorText fill the sheet, and both
 * end in setResultPageValues, which shows the result and hides the loader.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels.FaultResponse.FaultResponse;
import com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels.UpdatePrepaidSubscriberPlanBSPrincipal;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class UpdatePrepaidSubscriberPlanBServicio {

  /**
   * Built on each call rather than in the constructor, so every request uses the authorization
   * passed to that call.
   */
  private ApiInterfaceService mApiService;
  private final Activity activity;

  /**
   * Fetched inside the callbacks just before an event is logged; it stays null until the first
   * such callback runs.
   */
  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Keeps only the activity; the API service and the analytics instance are created later.
   */
  public UpdatePrepaidSubscriberPlanBServicio(Activity context) {
    this.activity = context;
  }

  /**
   * The cellphone fills both the header userId and the subscriberId, while completePhone is used
   * only in audit records.
   */
  public void getUpdatePrepaidSubscriberPlanBS(String ambiente, String authorization,
      final String cellphone, String accountNumber, final String planCode, final String completePhone, String documento, String pin,final boolean isPlan) {

    mApiService = UtilsApi.getAPIService3Scale(authorization);

    // The tag written into every audit record: "CPRITMO" when isPlan is true, otherwise
    // "CAMBIOPLAN". It is final so the callbacks can capture it.
    final String typeTx;
    if(isPlan){
      typeTx = "CPRITMO";
    }else{
      typeTx = "CAMBIOPLAN";
    }

    JsonObject jsonObject = new JsonObject();
    JsonObject soapEnvBody = new JsonObject();

    // One timestamp taken before the envelope is built is used for the header.
    String date = Hour.getISO8601StringForCurrentDate();
    // A JsonIOException is only logged, and the call below still sends whatever jsonObject holds
    // at that point.
    try {


      JsonObject soapHeader = new JsonObject();
      soapHeader.addProperty("country", Constants.COUNTRY);
      soapHeader.addProperty("lang", Constants.LANGUAGE);
      soapHeader.addProperty("entity", Constants.ENTITY);
      soapHeader.addProperty("system", Constants.SYSTEM_OTHER);
      soapHeader.addProperty("subsystem", Constants.SUBSYSTEM);
      soapHeader.addProperty("originator", Constants.ORIGINATOR_OTHER);
      soapHeader.addProperty("userId", cellphone);
      soapHeader.addProperty("operation", Constants.OPERATION_UPDATEPLAN);
      soapHeader.addProperty("destination", Constants.DESTINATION);
      soapHeader.addProperty("timestamp", date);
      soapHeader.addProperty("msgType", Constants.MSGTYPE);


      JsonObject updatePrepaidSubscriberPlan = new JsonObject();
      updatePrepaidSubscriberPlan.addProperty("subscriberId", cellphone);
      updatePrepaidSubscriberPlan.addProperty("accountNumberCustomerAccount", accountNumber);
      updatePrepaidSubscriberPlan.addProperty("planCode", planCode);
      updatePrepaidSubscriberPlan.addProperty("coverageZone", Constants.COVERAGE_ZONE);
      updatePrepaidSubscriberPlan.addProperty("salesAgent", Constants.SALES_AGENT);

      // The id type is sent as the literal "1", next to the document number and pin given by the
      // caller.
      updatePrepaidSubscriberPlan.addProperty("idTypeNationalIdentityCardIdentification", "1");
      updatePrepaidSubscriberPlan.addProperty("cardNrNationalIdentityCardIdentification", documento);
      updatePrepaidSubscriberPlan.addProperty("pinPartyAccount",pin);


      soapEnvBody.add("updatePrepaidSubscriberPlanBSRequest", updatePrepaidSubscriberPlan);

      JsonObject servicesMoviles = new JsonObject();
      servicesMoviles.add("Header", soapHeader);
      servicesMoviles.add("Body", soapEnvBody);

      // The finished shape is {UpdatePrepaidSubscriberPlanBS: {Header: {...}, Body:
      // {updatePrepaidSubscriberPlanBSRequest: {...}}}}.
      jsonObject.add("UpdatePrepaidSubscriberPlanBS", servicesMoviles);
    } catch (JsonIOException jsonIOException) {
      Log.e(jsonIOException.getClass().getName(),
          Objects.requireNonNull(jsonIOException.getMessage()));
    }
    // Network work runs on the IO scheduler and callbacks on the main thread, which they need
    // because they change BottomSheetChangePlan views.
    mApiService.getUpdatePrepaidSubscriberPlanBS(jsonObject)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UpdatePrepaidSubscriberPlanBSPrincipal>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(UpdatePrepaidSubscriberPlanBSPrincipal updatePrepaidSubscriberPlan) {

            // A reply without the service object skips every check below and goes to the final
            // else, which reads the top-level error and message instead.
            if (updatePrepaidSubscriberPlan.getUpdatePrepaidSubscriberPlanBS() != null) {
              //comprueba si response tiene un error
              FaultResponse faultResponse = updatePrepaidSubscriberPlan.getUpdatePrepaidSubscriberPlanBS()
                  .getFaultResponse();
              if (faultResponse != null) {
                String errorCode = updatePrepaidSubscriberPlan.getUpdatePrepaidSubscriberPlanBS()
                    .getFaultResponse().getFaultcode();
                String message = updatePrepaidSubscriberPlan.getUpdatePrepaidSubscriberPlanBS()
                    .getFaultResponse().getFaultstring();
                // MSG008 shows a fixed text, and its isClose true turns the home button into
                // "Cerrar sesión". Other fault codes show the server's message.
                new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Error-" + message, "N/A", "N/A",typeTx);
                // The audit record above is written before the error text is chosen, so it always
                // carries the server's fault string.
                if (errorCode.equals("MSG008")) {
                  setErrorText(HomeActivity.context.getString(R.string.text_error_clave),true);
                } else {
                  setErrorText(message,false);
                }
                //comprueba si el header indica una respuesta valida
              } else if(updatePrepaidSubscriberPlan.getUpdatePrepaidSubscriberPlanBS().getHeader().getMsgType().equals("RESPONSE")) {
                // Only the exact description "Operacion Exitosa" counts as success. Any other
                // description under a RESPONSE header is shown as an error.
                if (updatePrepaidSubscriberPlan
                    .getUpdatePrepaidSubscriberPlanBS().getBody().getUpdatePrepaidSubscriberPlanBS()
                      .getDetailResultDescriptionInfo().equals("Operacion Exitosa")) {
                   // The sheet is updated first, so the user sees success even if the plan
                   // bookkeeping below fails.
                   setSuccessText();
                    String code = planCode;
                    String planSeleccionado = "";
                    // Turns the requested plan code into a display name, e.g. "342" gives
                    // "Movistar Plus 4Gb". A code not listed leaves the name empty, and that empty
                    // string is what gets written as the principal plan.
                    switch (code) {
                      case "349":
                        planSeleccionado = "Movistar Plus 2 GB";
                        break;
                      case "342":
                        planSeleccionado = "Movistar Plus 4Gb";
                        break;
                      case "347":
                        planSeleccionado = "Movistar Plus 6 Gb";
                        break;
                      case "341":
                        planSeleccionado = "Movistar Plus 10Gb";
                        break;
                      case "345":
                        planSeleccionado = "Movistar Plus 25Gb";
                        break;
                      case "334":
                        planSeleccionado = "Full Plus";
                        break;
                    }
                    // Failures while storing the success time or the plan name are swallowed, so
                    // the audit record and the analytics event below still run.
                    try {
                      HomeActivity.writeCurrentTimeSuccessUpdatePlan(activity);
                      FindProductOfferByCustomerAccountSS.writePlanPrincipal(planSeleccionado, HomeActivity.activityHome);
                    } catch (Exception e) {
                      e.getStackTrace();
                    }
                    // Success is audited with "Exitoso" and the requested plan code.
                    new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Exitoso", "N/A", "N/A",typeTx);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("updatePlan_exitosa", bundle);
                } else {
                  // Any other description is both shown and audited with an "Error-" prefix, and
                  // no analytics event is logged here.
                  String description = updatePrepaidSubscriberPlan
                      .getUpdatePrepaidSubscriberPlanBS().getBody().getUpdatePrepaidSubscriberPlanBS()
                      .getDetailResultDescriptionInfo();
                  new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Error-" + description, "N/A", "N/A",typeTx);
                  setErrorText(description,false);
                }
              } else {
                // Reached when there is no fault response and the header msgType is not
                // "RESPONSE"; the message is then chosen from the body fault's exception code.
                String errorMessage = "";
                if (updatePrepaidSubscriberPlan
                        .getUpdatePrepaidSubscriberPlanBS()
                        .getBody()
                        .getUpdatePrepaidSubscriberPlanBSResponseFault()
                        .getExceptionCode()
                        .equals("MSG142")) {
                  // MSG142 and MSG141 map to fixed texts, e.g. MSG141 gives the 48-hour wait after
                  // a simcard change; any other code shows the server's exception message.
                  errorMessage =
                          "Has superado el máximo de cambio de plan permitidos. Debes esperar tu próxima fecha de corte";
                } else if (updatePrepaidSubscriberPlan
                        .getUpdatePrepaidSubscriberPlanBS()
                        .getBody()
                        .getUpdatePrepaidSubscriberPlanBSResponseFault()
                        .getExceptionCode()
                        .equals("MSG141")) {
                  errorMessage =
                          "Has realizado un cambio de simcard. Debes esperar 48 horas para realizar el cambio de plan";
                } else {
                  errorMessage = updatePrepaidSubscriberPlan
                          .getUpdatePrepaidSubscriberPlanBS()
                          .getBody()
                          .getUpdatePrepaidSubscriberPlanBSResponseFault()
                          .getExceptionMessage();
                }
                // The chosen message is shown, audited with an "Error-" prefix, and logged as
                // updatePlan_error.
                setErrorText(errorMessage,false);
                new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Error-" + errorMessage, "N/A", "N/A",typeTx);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("updatePlan_error", bundle);
              }
            } else {
              // La respuesta no trae el objeto del servicio; se revisan el error y el mensaje
              String code;
              String message;
              // Top-level error code and message, read when the reply lacks the service object.
              code = updatePrepaidSubscriberPlan.getError();
              message = updatePrepaidSubscriberPlan.getMessage();

              // Audited before branching with the raw code, so a null code is recorded as
              // "Error-null".
              new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Error-" + code, "N/A", "N/A",typeTx);

                /*
                 * Si falta el código o el mensaje de error se muestra el cambio como exitoso;
                 * en todos los casos se marca el token para volver a consultarlo.
                 * */
              if(code == null || message == null) {
                setSuccessText();
                HomeActivity.writeStatusReconsulToken("true", activity);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("updatePlan_errorNull", bundle);
              }else if (code.equals("404")) {
                // "404" changes only the analytics event name. All three branches set the
                // token-reconsult flag, and the error branches show the server's message.
                HomeActivity.writeStatusReconsulToken("true", activity);
                setErrorText(message,false);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("updatePlan_errorToken", bundle);
              } else {
                HomeActivity.writeStatusReconsulToken("true", activity);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                setErrorText(message,false);
                mFirebaseAnalytics.logEvent("updatePlan_errorSER", bundle);
              }

            }
          }

          // Transport or parsing failures audit the throwable's message but show the user a fixed
          // connection message.
          @Override public void onError(Throwable e) {
            new PacksAuditBSService(activity).setPacksAuditBS(completePhone, planCode, "N/A", "N/A", "Error-" + e.getMessage(), "N/A", "N/A",typeTx);
            String message = "En estos momentos tenemos problemas de conexión. Intente más tarde.";
            setErrorText(message,false);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("updatePlan_errorON", bundle);
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Check animation with fixed success texts; it passes isClose false, so the home button label is
   * left as it was.
   */
  private void setSuccessText() {
    BottomSheetChangePlan.change_plan_icon_result.setAnimation(R.raw.checkconfirm);
    BottomSheetChangePlan.change_plan_title_result.setText("Cambio de plan exitoso");
    BottomSheetChangePlan.change_plan_text_result.setText("A partir de ahora, podrás disfrutar de todas las ventajas y beneficios que ofrece tu nuevo plan.");
    setResultPageValues(false);

  }

  /**
   * Error animation and a title from resources, with the caller's message as the body text.
   */
  private void setErrorText(String message, boolean isClose) {
    BottomSheetChangePlan.change_plan_icon_result.setAnimation(R.raw.error_reclamo);
    BottomSheetChangePlan.change_plan_title_result.setText(R.string.ldi_error_title);
    BottomSheetChangePlan.change_plan_text_result.setText(message);
    setResultPageValues(isClose);
  }

  /**
   * Shows the result panel, icon and home button. isClose true relabels the button "Cerrar sesión"
   * and sets the static flag; false leaves both as they were and never resets the flag.
   */
  private void setResultPageValues(boolean isClose){
    BottomSheetChangePlan.change_plan_result.setVisibility(View.VISIBLE);
    BottomSheetChangePlan.change_plan_icon_result.setVisibility(View.VISIBLE);
    BottomSheetChangePlan.change_plan_go_home_button.setVisibility(View.VISIBLE);
    if(isClose) {
      BottomSheetChangePlan.change_plan_go_home_button.setText("Cerrar sesión");
      BottomSheetChangePlan.isClose = isClose;
    }
    // A repeat count of 0 plays the animation once.
    BottomSheetChangePlan.change_plan_icon_result.setRepeatCount(0);
    BottomSheetChangePlan.change_plan_icon_result.playAnimation();
    // The loader is hidden last, after the result panel is already visible.
    BottomSheetChangePlan.change_plan_loading.setVisibility(View.GONE);
  }

}
