/*
 * Moves a balance-transfer bottom sheet through terms, confirmation, success, error and OTP-error
 * panels for a fixed receiver number and amount. The constructor stores its arguments, the user's
 * main number and a transfer service in static fields, then finds every panel and wires its
 * buttons. Confirming sends the transfer through the service. The static
 * seleccionar_vista_a_cargar switches panels by index and fills them from a response object, so it
 * can be called without a reference to the dialog. Because all state is static, each new sheet
 * replaces what the previous one stored, and that method acts on the latest sheet.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.TransferenciaSaldoFragmentNewDesign;
import com.lordalin.movistar.webservices.BalanceTransferServiceNew;

public class BottomSheetTransferenciaSaldo extends BottomSheetDialog {


    /**
     * Used by the confirm, OTP close-session and reload_home paths. It is set in the constructor,
     * so reload_home needs a sheet to have been built first.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Every field below is static: a new sheet overwrites them, and any older sheet still on
     * screen would then act on the new values and views.
     */
    private static Context context;
    private static String phone_receiver, phone_user, type_plataform;
    private static int monto;
    private static TextView btn_confirmar_transferencia;

    private static FragmentManager fragmentManager;

    private static LinearLayout view_confirmar_transferencia;
    private static LinearLayout view_completada_transferencia;
    private static LinearLayout view_error_transferencia;
    private static LinearLayout view_error_transferencia_otp;
    private static LinearLayout view_termino_condiciones;

    private static BalanceTransferServiceNew balanceTransferServiceNew;




    /**
     * The context must be an Activity because it is cast for the transfer service. monto is shown
     * as "Bs. " followed by its value.
     */
    public BottomSheetTransferenciaSaldo(Context context_, String phone_receiver_, int monto_) {
        super(context_);

        context = context_;
        phone_receiver = phone_receiver_;
        monto = monto_;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        phone_user = Usuario.get_principalCellphone();

        setContentView(R.layout.bottom_sheet_transferencia_saldo_nuevo_design);

        // The service is built once per sheet with the user's ID, main number and the OTP held by
        // Register at this moment; sendTransfer later supplies the receiver and amount.
        balanceTransferServiceNew = new BalanceTransferServiceNew( (Activity) context, Usuario.get_cedula(), phone_user, Register.getOtp());


        // Runs after setContentView so that findViewById can locate the panels.
        inicializar_views_contents();

    }



    void hiddenDialogBottomSheet(){

        dismiss();
    }



    /**
     * Index 0 shows terms, 1 confirm, 2 success, 3 error and 4 the OTP error; any other index only
     * hides the four panels. respuesta is read only for 2, 3 and 4, so 0 and 1 accept null, as the
     * retry button relies on.
     */
    public static void seleccionar_vista_a_cargar(int vista_index, BalanceTransferServiceNew.ObjectResp respuesta){


        // The confirm panel is not hidden here. Cases 2 to 4 hide it themselves, while case 0
        // leaves it as it was.
        view_error_transferencia.setVisibility(View.GONE);
        view_completada_transferencia.setVisibility(View.GONE);
        view_error_transferencia_otp.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);

        switch (vista_index){

            case 0:
                view_termino_condiciones.setVisibility(View.VISIBLE);
                break;
            case 1:
                view_confirmar_transferencia.setVisibility(View.VISIBLE);
                // Restores the button that the confirm click disabled, so that a retry can send
                // again.
                btn_confirmar_transferencia.setBackgroundResource(R.drawable.button_login_new);
                btn_confirmar_transferencia.setEnabled(true);
                btn_confirmar_transferencia.setText( context.getString(R.string.btn_confirmar_transferencia_new_design));
                ((TextView)view_confirmar_transferencia.findViewById(R.id.text_phone_a_transferir)).setText( phone_receiver);
                ((TextView)view_confirmar_transferencia.findViewById(R.id.text_monto_a_transferir)).setText( "Bs. " +monto );
                break;
            case 2:
                view_confirmar_transferencia.setVisibility(View.GONE);
                // The success template's placeholders are replaced in order: ** by the amount
                // truncated to int, ## by the receiving number and $$ by the transaction id.
                view_completada_transferencia.setVisibility(View.VISIBLE);

                ((TextView)view_completada_transferencia.findViewById(R.id.text_result_ok_transferencia)).setText(
                        context.getString(R.string.item_completada_transferencia_new_design).replace("**", ((int)respuesta.respuesta_ok.monto)+"").replace("##", respuesta.respuesta_ok.movil).replace("$$", respuesta.respuesta_ok.id_transaccion )
                );

                break;
            case 3:
                view_confirmar_transferencia.setVisibility(View.GONE);
                // Both texts come from respuesta.respuesta_faild, so this case needs a response
                // whose failure part is set.
                view_error_transferencia.setVisibility(View.VISIBLE);

                ((TextView)view_error_transferencia.findViewById(R.id.title_resut_error)).setText(respuesta.respuesta_faild.titulo_error);
                ((TextView)view_error_transferencia.findViewById(R.id.text_result_error_transferencia)).setText(respuesta.respuesta_faild.contexto_error);


                break;
            case 4:
                view_confirmar_transferencia.setVisibility(View.GONE);
                // Besides showing the error, this wires the close-session button. The listener is
                // set again each time case 4 runs, replacing the previous one.
                view_error_transferencia_otp.setVisibility(View.VISIBLE);

                ((TextView)view_error_transferencia_otp.findViewById(R.id.title_resut_error_otp)).setText(respuesta.respuesta_faild.titulo_error);
                ((TextView)view_error_transferencia_otp.findViewById(R.id.text_result_error_transferencia_otp)).setText(respuesta.respuesta_faild.contexto_error);


                ((TextView)view_error_transferencia_otp.findViewById(R.id.btn_close_session_error_transferencia)).setOnClickListener(
                        new View.OnClickListener() {
                            // Closing the session and logging share one try block, so an exception
                            // from either is ignored, and if closing throws, the event is not
                            // logged.
                            public void onClick(View v) {   try {
                                GlobalMethods.closeSessionToken(HomeActivity.activityHome);
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle params_GA = new Bundle();
                                params_GA.putString("item_name", "btn_close_session");
                                mFirebaseAnalytics.logEvent("transferencia", params_GA);
                            } catch (Exception e) { }
                            }
                        }
                );


                break;
        }

    }
    

    void inicializar_views_contents(){


        // Each exit button below hides its own panel before dismissing the sheet.
        view_termino_condiciones = findViewById(R.id.view_termino_condiciones);

        ImageView btn_close_bottom_view_termino_condiciones = view_termino_condiciones.findViewById(R.id.btn_bottom_back_terminos_condiciones);

        ((TextView)view_termino_condiciones.findViewById(R.id.btn_salir_termino_condiciones)).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        view_termino_condiciones.setVisibility(View.GONE);
                        hiddenDialogBottomSheet();
                    }
                }
        );



        view_confirmar_transferencia = findViewById(R.id.view_confirmar_transferencia);

        btn_confirmar_transferencia = view_confirmar_transferencia.findViewById(R.id.btn_confirmar_transferencia);

        btn_confirmar_transferencia.setOnClickListener(
                new View.OnClickListener() {
                    // Analytics failures are caught and ignored, so the transfer below is sent
                    // either way.
                    public void onClick(View v) {  try {
                        // Obtain the FirebaseAnalytics instance.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle params_GA = new Bundle();
                        params_GA.putString("item_name", "btn_Transferir_Pre");
                        mFirebaseAnalytics.logEvent("transferencia", params_GA);
                    } catch (Exception e) { }

                        // The button is disabled and relabelled before sending so further taps
                        // cannot start another transfer. Only case 1 of seleccionar_vista_a_cargar
                        // enables it again.
                        btn_confirmar_transferencia.setEnabled(false);
                        btn_confirmar_transferencia.setBackgroundResource(R.drawable.button_login_new_pressed);
                        btn_confirmar_transferencia.setText( context.getString(R.string.btn_confirmar_transferencia_new_design_pressed));


                        // Uses the static receiver and amount, that is, those of the most recently
                        // built sheet.
                        balanceTransferServiceNew.sendTransfer( phone_receiver, monto );
                    }
                }
        );



        ((TextView)view_confirmar_transferencia.findViewById(R.id.btn_salir_confirmar_transferencia)).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        view_confirmar_transferencia.setVisibility(View.GONE);
                        hiddenDialogBottomSheet();
                    }
                }
        );


        view_completada_transferencia = findViewById(R.id.view_completada_transferencia);

        ((TextView)view_completada_transferencia.findViewById(R.id.btn_volver_hacer_transferencia)).setOnClickListener(
                new View.OnClickListener() {
                    // Starts over: closes the sheet and asks the transfer screen to reload instead
                    // of going home.
                    public void onClick(View v) {
                        view_completada_transferencia.setVisibility(View.GONE);
                        hiddenDialogBottomSheet();


                        TransferenciaSaldoFragmentNewDesign.reload();

                    }
                }
        );


        ((TextView)view_completada_transferencia.findViewById(R.id.btn_salir_completada_transferencia)).setOnClickListener(
                new View.OnClickListener() {
                    // Leaving after a success or after an error goes through reload_home, whereas
                    // the terms and confirm exits only close the sheet.
                    public void onClick(View v) {
                        view_completada_transferencia.setVisibility(View.GONE);
                        hiddenDialogBottomSheet();

                        reload_home();
                    }
                }
        );




        view_error_transferencia = findViewById(R.id.view_error_transferencia);

        ((TextView)view_error_transferencia.findViewById(R.id.btn_intentar_de_nuevo)).setOnClickListener(
                new View.OnClickListener() {
                    // Retry returns to the confirm panel with the button enabled again, keeping
                    // the same receiver and amount.
                    public void onClick(View v) {
                        view_error_transferencia.setVisibility(View.GONE);
                        seleccionar_vista_a_cargar(1, null);
                    }
                }
        );

        ((TextView)view_error_transferencia.findViewById(R.id.btn_salir_error_transferencia)).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        view_error_transferencia.setVisibility(View.GONE);
                        hiddenDialogBottomSheet();

                        reload_home();
                    }
                }
        );


        // The OTP error panel is only looked up here. Its button listener is set in case 4 of
        // seleccionar_vista_a_cargar, where the response is available.
        view_error_transferencia_otp = findViewById(R.id.view_error_transferencia_otp);
        
        
        
    }


    /**
     * Shows the toolbar, reloads home and logs a dashboard event with no parameters.
     * mFirebaseAnalytics must already have been set by a constructor.
     */
    private static void reload_home() {
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();



        Bundle params_GA = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", params_GA);
    }


}
