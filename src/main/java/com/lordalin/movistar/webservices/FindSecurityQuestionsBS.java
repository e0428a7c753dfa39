/*
 * Fetches a user's security questions from a remote service and hands them to
 * ValidateQuestionFragment through its static fields. getSecurityQuestions builds a JSON envelope
 * with a Header of constant routing fields and a Body holding the subscriber id. It sends the
 * envelope through the service from UtilsApi on an IO thread and handles the reply on the main
 * thread. A successful reply becomes Question objects. Error replies set the fragment's error
 * flag, show a blocking alert through onDialogAlerta and log an analytics event. The list is empty
 * when it is returned and is filled in later.
 */
package com.lordalin.movistar.webservices;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.Question;
import com.lordalin.movistar.fragments.ValidateQuestionFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindSecurityQuestionModels.FindSecurityQuestionsPrincipalResponse;
import com.lordalin.movistar.network.models.FindSecurityQuestionModels.SecurityQuestion;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindSecurityQuestionsBS {

    /**
     * Used for the alert dialogs and for getting the analytics instance, so it must be a context
     * that can show a dialog.
     */
    private Context mCtx;
    /**
     * Assigned again at the start of every getSecurityQuestions call.
     */
    private ApiInterfaceService mApiService;
    /**
     * Null until the first reply or error arrives; it is fetched again right before each event is
     * logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public FindSecurityQuestionsBS(Context context) {
        this.mCtx = context;
    }

    public ArrayList<Question> getSecurityQuestions(String user) {
        // Final because the anonymous observer adds to it after this method has already returned
        // it; the caller receives the same object, which is still empty at that point.
        final ArrayList<Question> listQ = new ArrayList<>();
        mApiService = UtilsApi.getAPIServiceeXECUTION();

        // The timestamp is taken once, when the request is built, not when it is sent.
        String currentDate = Hour.getISO8601StringForCurrentDate();
        JsonObject params = new JsonObject();
        JsonObject findSecurityQuestionsBS = new JsonObject();

        try {
            JsonObject JsonHeader = new JsonObject();

            JsonHeader.addProperty("country", Constants.COUNTRY);
            JsonHeader.addProperty("lang", Constants.LANGUAGE);
            JsonHeader.addProperty("entity", Constants.ENTITY);
            JsonHeader.addProperty("system", Constants.SYSTEM);
            JsonHeader.addProperty("subsystem", Constants.SUBSYSTEM);
            JsonHeader.addProperty("origin", Constants.ORIGINATOR);
            // The header carries the full user string, while the body's subscriberId drops its
            // first character.
            JsonHeader.addProperty("userId", user);
            JsonHeader.addProperty("operation", Constants.OPERATION_FIND);
            JsonHeader.addProperty("destiny", Constants.DESTINATION);
            JsonHeader.addProperty("pid", Constants.PID);
            JsonHeader.addProperty("execId", Constants.EXECID);
            JsonHeader.addProperty("timestamp", currentDate);
            JsonHeader.addProperty("msgType", Constants.MSGTYPE);

            JsonObject JsonVarArg = new JsonObject();
            JsonObject JsonArg = new JsonObject();
            JsonArg.addProperty("key", 1);
            JsonVarArg.add("arg", JsonArg);
            JsonHeader.add("varArg", JsonVarArg);

            JsonObject JsonBody = new JsonObject();
            JsonObject JsonFindSecurityQuestionRequest = new JsonObject();
            // The user must have at least one character or substring throws before anything is
            // sent; for example "a123" gives the subscriberId "123".
            JsonFindSecurityQuestionRequest.addProperty("subscriberId", user.substring(1));
            JsonBody.add("findSecurityQuestionsRequest", JsonFindSecurityQuestionRequest);

            // The final payload has the shape
            // {"FindSecurityQuestionsBS":{"Header":{...},"Body":{"findSecurityQuestionsRequest":{"subscriberId":...}}}}.
            findSecurityQuestionsBS.add("Header", JsonHeader);
            findSecurityQuestionsBS.add("Body", JsonBody);

            params.add("FindSecurityQuestionsBS", findSecurityQuestionsBS);

            System.out.println("Request FindQuestions: " + params.toString());

        } catch (JsonIOException e) {
            // After a caught exception the request is still sent, with whatever properties were
            // added before the exception.
            e.printStackTrace();
        }

        // The request runs on the IO scheduler, and callbacks come back on the main thread so they
        // can show dialogs and write the fragment's fields.
        mApiService.getFindSecurityQuestions(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindSecurityQuestionsPrincipalResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("OnSubscribe" + d);
            }

            @Override
            public void onNext(FindSecurityQuestionsPrincipalResponse findSecurityQuestionsPrincipalResponse) {
                System.out.println("Response FindQuestions: " + findSecurityQuestionsPrincipalResponse.toString());

                // This check and the one below are independent, so a reply with both errors and a
                // body can show two alerts and log two events.
                if (findSecurityQuestionsPrincipalResponse.getErrors() != null) {
                    ValidateQuestionFragment.errorFindQuestions = true;
                    String error = "Ocurrió un error en el servicio de Encontrar preguntas de seguridad";
                    onDialogAlerta(error);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                    Bundle item = new Bundle();
                    item.putString(FirebaseAnalytics.Param.ITEM_NAME, "list_questions_error");
                    mFirebaseAnalytics.logEvent("COE", item);
                }

                if (findSecurityQuestionsPrincipalResponse.getFindSecurityQuestionsBS() != null) {
                    String msgType = findSecurityQuestionsPrincipalResponse.getFindSecurityQuestionsBS().getHeader().getMsgType();
                    // Any msgType other than "RESPONSE" goes to the else branch, which reads the
                    // message from the body's fault detail.
                    if (msgType.equals("RESPONSE")) {
                        // The value must match this exact string; any other value leaves the list
                        // empty and changes no flag, with no alert and no event.
                        if (findSecurityQuestionsPrincipalResponse.getFindSecurityQuestionsBS().getHeader().getVarArg().getArg()
                                .getValues().getValue().equals("Operación exitosa")) {
                            List<SecurityQuestion> listSecurity = findSecurityQuestionsPrincipalResponse.getFindSecurityQuestionsBS()
                                    .getBody().getFindSecurityQuestionsResponse().getSecurityQuestions();

                            String idPregunta;
                            String pregunta;
                            String question;
                            int size = listSecurity.size();
                            // An empty question list also leaves the fragment's fields untouched
                            // and logs nothing.
                            if (listSecurity.size() > 0) {
                                for (int i = 0; i < size; i++) {
                                    // The numeric id is turned into a string so the switch below
                                    // can match it; for example id 4 becomes "4".
                                    idPregunta = String.valueOf(listSecurity.get(i).getIDQuestionsIdentification());
                                    pregunta = listSecurity.get(i).getTextQuestionsIdentification();
                                    question = listSecurity.get(i).getDescriptionQuestion();

                                    // Known question ids get a fixed local text
                                    switch (idPregunta) {
                                        case "1":
                                            question = "¿Ha realizado un cambio de plan en los últimos 30 días?";
                                            break;
                                        case "2":
                                            question = "¿Ha realizado un cambio de equipo en los últimos 30 días?";
                                            break;
                                        case "3":
                                            question = "¿Ha realizado un cambio de Simcard en los últimos 30 días?";
                                            break;
                                        case "4":
                                            question = "¿Su cuenta es un tipo de cuenta prepago?";
                                            break;
                                        case "5":
                                            question = "¿Su cuenta es un tipo de cuenta pospago?";
                                            break;
                                        case "6":
                                            question = "¿Ha realizado un canje de puntos del club en los últimos 15 días?";
                                            break;
                                        case "7":
                                            question = "¿Ha realizado una Transferencia de Puntos del club en los últimos 15 días?";
                                            break;
                                        case "8":
                                            question = "¿Ha realizado la activación del servicio de Extradatos en los últimos 30 días?";
                                            break;
                                        case "9":
                                            question = "Por favor introduzca fecha de nacimiento, indicando 2 dígitos para el día, 2 días para mes, 4 días para el año";
                                            break;
                                        case "10":
                                            question = "¿Se encuentra registrado en Mi Movistar?";
                                            break;
                                        case "11":
                                            question = "¿Posee líneas móviles, fijas o Internet Móvil adicionales con Movistar?";
                                            break;
                                        case "12":
                                            question = "¿Su línea ha sido reportada por Robo, Hurto o Extravío en los últimos 30 días?";
                                            break;
                                        case "13":
                                            question = "¿Por favor introduzca fecha de vencimiento de su renta, indicando 2 dígitos para el día?";
                                            break;
                                    }

                                    // Ids the switch does not match keep the description sent by
                                    // the server.
                                    Question p;
                                    // Ids 9 and 13 ask for a typed date, so they start with an
                                    // empty date field and answer false; every other id is a
                                    // yes/no question that starts as answer true with check "Si".
                                    if (idPregunta.equals("9")) {
                                        p = new Question(Integer.parseInt(idPregunta), pregunta, question);
                                        p.setBirthdate("");
                                        p.setAnswer(false);
                                    } else {
                                        if (idPregunta.equals("13")) {
                                            p = new Question(Integer.parseInt(idPregunta), pregunta, question);
                                            p.setCutoffDate("");
                                            p.setAnswer(false);

                                        } else {
                                            p = new Question(Integer.parseInt(idPregunta), pregunta, question);
                                            p.setAnswer(true);
                                            p.setCheck("Si");
                                        }
                                    }
                                    listQ.add(p);
                                }
                                // The fragment receives the same list object that
                                // getSecurityQuestions returned, now filled with one Question for
                                // each server entry, in server order.
                                ValidateQuestionFragment.questionList = listQ;
                                // Set only on this success path; the error paths set
                                // errorFindQuestions instead.
                                ValidateQuestionFragment.isListEmpty = false;
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle item = new Bundle();
                                item.putString(FirebaseAnalytics.Param.ITEM_NAME, "list_questions_success");
                                mFirebaseAnalytics.logEvent("COE", item);
                            }
                        }
                    } else {
                        // The alert shows the server's own exception message rather than the fixed
                        // error text used elsewhere.
                        String exceptionAppMessage = findSecurityQuestionsPrincipalResponse.getFindSecurityQuestionsBS().getBody().getFault()
                                .getDetail().getMessageFault().getAppDetail().getExceptionAppMessage();
                        onDialogAlerta(exceptionAppMessage);

                        ValidateQuestionFragment.errorFindQuestions = true;
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                        Bundle item = new Bundle();
                        item.putString(FirebaseAnalytics.Param.ITEM_NAME, "list_questions_error");
                        mFirebaseAnalytics.logEvent("COE", item);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any exception from showing the dialog or setting the flag is swallowed, so the
                // log line and the analytics event below still run.
                try {
                    String error = "Ocurrió un error en el servicio de Encontrar preguntas de seguridad";
                    onDialogAlerta(error);
                    ValidateQuestionFragment.errorFindQuestions = true;
                } catch (Exception ex) {
                }
                System.out.println("error" + e);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                Bundle item = new Bundle();
                // This event name differs from "list_questions_error", which keeps transport
                // failures apart from error replies in the analytics data.
                item.putString(FirebaseAnalytics.Param.ITEM_NAME, "questions_list_error_inter");
                mFirebaseAnalytics.logEvent("COE", item);
            }

            @Override
            public void onComplete() {
                System.out.println("OnComplete");
            }
        });
        return listQ;
    }

    /**
     * Builds and shows a non-cancelable alert with the given message, so only the "Aceptar" button
     * closes it.
     */
    public void onDialogAlerta(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setTitle("Alerta");
        builder.setMessage(message);
        builder.setCancelable(false);
        // The listener does nothing; pressing the button just closes the dialog.
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }
}
