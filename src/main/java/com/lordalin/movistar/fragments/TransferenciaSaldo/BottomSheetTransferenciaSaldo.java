/*
 * Shows a bottom-sheet dialog that takes the user through a balance transfer. The terms, confirm,
 * completed, error and OTP-error panels all live in one layout, and only one is visible at a time.
 * The constructor stores the receiver phone and amount, builds the transfer service from the
 * Register and Usuario values, and then wires the buttons. The confirm button sends the transfer.
 * Results are shown by calling the static seleccionar_vista_a_cargar with a panel code and the
 * service's response. That method reads static fields that only an instance fills in, so a sheet
 * must be built before it is called.
 */
package com.lordalin.movistar.fragments.TransferenciaSaldo;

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
import com.lordalin.movistar.webservices.BalanceTransferServiceNew;

public class BottomSheetTransferenciaSaldo extends BottomSheetDialog {

    /**
     * All views and data are static, so building a second sheet overwrites them, and the static
     * methods then act on the most recently built sheet.
     */
    private static LinearLayout view_error_transferencia_otp, view_error_transferencia, view_completada_transferencia, view_confirmar_transferencia, view_termino_condiciones;
    private static TextView btn_confirmar_transferencia;
    private static String phone_receiver, phone_user;
    private static Context context;
    private static FragmentManager fragmentManager;
    private static String  type_plataform;
    private static int monto;
    private static BalanceTransferServiceNew balanceTransferServiceNew;
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * con must be an Activity, because the service constructor below casts it. Any other Context
     * throws ClassCastException.
     */
    public BottomSheetTransferenciaSaldo(Context con, String phone_MC, int _monto) {
        super(con);
        context = con;
        phone_receiver = phone_MC;
        monto = _monto;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        phone_user = Usuario.get_principalCellphone();
        setContentView(R.layout.bottom_sheet_transferencia_saldo_nuevo_design);
        // The document type, ID number, user phone and OTP are read once, here at construction,
        // and handed to the service.
        balanceTransferServiceNew = new BalanceTransferServiceNew((Activity) con, Register.getDocumentType(), Usuario.get_cedula(), phone_user, Register.getOtp());
        // This must run after setContentView, because findViewById only finds the panels once the
        // layout is set.
        inicializar_views_contents();
    }

    void hiddenDialogBottomSheet() {
        dismiss();
    }

    /**
     * Panel codes are 0 for terms, 1 for confirm, 2 for completed, 3 for general error and 4 for
     * OTP error. Any other value leaves every panel hidden. objectResp may be null for 0 and 1,
     * but cases 2 to 4 dereference it.
     */
    public static void seleccionar_vista_a_cargar(int vista, final BalanceTransferServiceNew.ObjectResp objectResp) {
        // Every panel is hidden first, so the switch only has to show one.
        view_error_transferencia.setVisibility(View.GONE);
        view_completada_transferencia.setVisibility(View.GONE);
        view_confirmar_transferencia.setVisibility(View.GONE);
        view_error_transferencia_otp.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);
        switch (vista) {
            case 0:
                view_termino_condiciones.setVisibility(View.VISIBLE);
                break;
            case 1:

                view_confirmar_transferencia.setVisibility(View.VISIBLE);
                // The confirm click disables and restyles the button, so this restores its enabled
                // look and text each time the confirm panel is shown again, for example after a
                // retry.
                btn_confirmar_transferencia.setBackgroundResource(R.drawable.button_login_new);
                btn_confirmar_transferencia.setEnabled(true);
                btn_confirmar_transferencia.setText(context.getString(R.string.btn_confirmar_transferencia_new_design));
                ((TextView) view_confirmar_transferencia.findViewById(R.id.text_phone_a_transferir)).setText(phone_receiver);
                ((TextView) view_confirmar_transferencia.findViewById(R.id.text_monto_a_transferir)).setText("Bs. " + monto);

                break;
            case 2:
                //Completada
                view_confirmar_transferencia.setVisibility(View.GONE);
                // The success text fills three placeholders: ** with the amount cast to int, ##
                // with the phone, and $$ with the transaction ID. For example, "Sent Bs. ** to ##
                // (ref $$)" with 50, 70000000 and A1 becomes "Sent Bs. 50 to 70000000 (ref A1)".
                view_completada_transferencia.setVisibility(View.VISIBLE);
                ((TextView) view_completada_transferencia.findViewById(R.id.text_result_ok_transferencia)).setText(
                        context.getString(R.string.item_completada_transferencia_new_design).replace("**", "" + (int) objectResp.respuesta_ok.monto)
                                .replace("##", objectResp.respuesta_ok.movil).replace("$$", objectResp.respuesta_ok.id_transaccion));

                break;
            case 3:
                view_confirmar_transferencia.setVisibility(View.GONE);
                view_error_transferencia.setVisibility(View.VISIBLE);
                ((TextView) view_error_transferencia.findViewById(R.id.title_resut_error)).setText(objectResp.respuesta_faild.titulo_error);
                ((TextView) view_error_transferencia.findViewById(R.id.text_result_error_transferencia)).setText(objectResp.respuesta_faild.contexto_error);
                break;
            case 4:
                view_confirmar_transferencia.setVisibility(View.GONE);
                // Unlike the other panels, the OTP-error close button is wired here on every show
                // rather than in inicializar_views_contents, and each call replaces the previous
                // listener.
                view_error_transferencia_otp.setVisibility(View.VISIBLE);
                ((TextView) view_error_transferencia_otp.findViewById(R.id.title_resut_error_otp)).setText(objectResp.respuesta_faild.titulo_error);
                ((TextView) view_error_transferencia_otp.findViewById(R.id.text_result_error_transferencia_otp)).setText(objectResp.respuesta_faild.contexto_error);
                ((TextView) view_error_transferencia_otp.findViewById(R.id.btn_close_session_error_transferencia)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The session close and the analytics event share one try block. If
                            // closeSessionToken throws, the exception is swallowed and the event
                            // is not logged.
                            GlobalMethods.closeSessionToken(HomeActivity.activityHome);
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "btn_close_session");
                            mFirebaseAnalytics.logEvent("transferencia", bundle);
                        } catch (Exception ignored) {

                        }
                    }
                });
                break;
        }
    }


    /**
     * The terms back image is looked up, but only the exit text button gets a listener.
     */
    void inicializar_views_contents() {

        //CONTENT TERMINOS Y CONDICIONES
        view_termino_condiciones =  findViewById(R.id.view_termino_condiciones);
        ImageView btn_close_bottom_view_termino_condiciones = view_termino_condiciones.findViewById(R.id.btn_bottom_back_terminos_condiciones);
        ((TextView) view_termino_condiciones.findViewById(R.id.btn_salir_termino_condiciones)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before the dialog is dismissed, so a reused layout does not
                // reopen on this panel.
                view_termino_condiciones.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
            }
        });

        //Confirmar transferencia saldo
        view_confirmar_transferencia = findViewById(R.id.view_confirmar_transferencia);
        btn_confirmar_transferencia = view_confirmar_transferencia.findViewById(R.id.btn_confirmar_transferencia);
        btn_confirmar_transferencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Analytics errors are ignored, so a logging failure never blocks the transfer
                    // request below.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "btn_Transferir_Pre");
                    mFirebaseAnalytics.logEvent("transferencia", bundle);
                } catch (Exception ignored) {

                }
                // Disabling the button and showing the pressed text prevents a second tap from
                // sending a duplicate transfer while the request is pending. Only case 1 of
                // seleccionar_vista_a_cargar re-enables it.
                btn_confirmar_transferencia.setEnabled(false);
                btn_confirmar_transferencia.setBackgroundResource(R.drawable.button_login_new_pressed);
                btn_confirmar_transferencia.setText(context.getString(R.string.btn_confirmar_transferencia_new_design_pressed));
                // The document type is read fresh from Register, while the receiver and amount are
                // the values stored by the constructor.
                balanceTransferServiceNew.sendTransfer(Register.getDocumentType(), phone_receiver, monto);

            }
        });

        ((TextView) view_confirmar_transferencia.findViewById(R.id.btn_salir_confirmar_transferencia)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_confirmar_transferencia.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
            }
        });

        //Transferencia completada view
        view_completada_transferencia = findViewById(R.id.view_completada_transferencia);
        ((TextView) view_completada_transferencia.findViewById(R.id.btn_volver_hacer_transferencia)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_completada_transferencia.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
                // Asks the transfer fragment to reload so the user can start a new transfer,
                // instead of returning home.
                TransferenciaSaldoFragmentNewDesign.reload();
            }
        });
        ((TextView) view_completada_transferencia.findViewById(R.id.btn_salir_completada_transferencia)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_completada_transferencia.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
                // Leaves the transfer flow and refreshes the home screen.
                reload_home();
            }
        });

        //Error en la transferencia
        view_error_transferencia = findViewById(R.id.view_error_transferencia);
        ((TextView) view_error_transferencia.findViewById(R.id.btn_intentar_de_nuevo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_error_transferencia.setVisibility(View.GONE);
                // The retry returns to the confirm panel with a null response, which case 1 never
                // reads. This also re-enables the confirm button.
                seleccionar_vista_a_cargar(1, null);
            }
        });

        ((TextView) view_error_transferencia.findViewById(R.id.btn_salir_error_transferencia)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_error_transferencia.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
                // The general-error exit goes home, like the completed-panel exit.
                reload_home();
            }
        });

        //Error OTP
        view_error_transferencia_otp = findViewById(R.id.view_error_transferencia_otp);

    }

    /**
     * Makes the home toolbar visible, reloads the home screen, and logs a dashboard event with an
     * empty bundle.
     */
    private static void reload_home() {
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();
        Bundle bundle = new Bundle();
        // This depends on mFirebaseAnalytics, which the constructor sets, so it only works once a
        // sheet has been built.
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }
}
