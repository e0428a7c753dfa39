/*
 * Shows a claims screen with a menu list and four claim forms: calls, top-ups, SMS and browsing.
 * Each form has radio questions filled from string arrays, a free-text detail field and a submit
 * button. onCreateView binds every view, fills the menu, builds the radio groups in a fixed order,
 * then wires the text watchers and click handlers. A submit handler validates its form, swaps the
 * form for the response layout and sends a ticket through createTicket, picking the account number
 * from HomeActivity.typePlatform. Many views sit in public static fields, so the instance that
 * last ran onCreateView owns them and static code such as setRefreshCasosReclamo can toggle them.
 */
package com.lordalin.movistar.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.ReclamosAdapter;
import com.lordalin.movistar.dominio.CasosReclamos;
import com.lordalin.movistar.dominio.MenuReclamos;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.RetrieveAccountTickets;
import com.lordalin.movistar.webservices.createTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the claim menu and forms. Views that other code reaches are static, so creating a
 * second instance, as the retry button does, rebinds those fields to the newer views once that
 * instance's onCreateView runs.
 */
public class Reclamos extends Fragment {

    /**
     * Menu entries built by reclamoMenu from the menu_recla array; the menu adapter is handed this
     * same list.
     */
    private List<MenuReclamos> opReclamos;
    private List<CasosReclamos> casosReclamos;
    /**
     * Static so other code can reach both lists: opciones_reclamo shows the menu, and
     * reclamo_casos is hidden by setRefreshCasosReclamo when the retry icon is shown.
     */
    public static RecyclerView opciones_reclamo, reclamo_casos;
    private ReclamosAdapter recAdapter;
    public static String tipoReclamo;
    /**
     * Containers for the four claim forms; a submit that passes validation hides its own container
     * before the ticket request.
     */
    public static View layout_inconv_llamada, layout_inconv_recarga, layout_inconv_sms, layout_inconv_navegacion;
    /**
     * layout_respuesta_reclamo takes the place of a form once it passes validation; the retry
     * button hides it again.
     */
    public static View layout_casos_reclamos, layout_respuesta_reclamo;
    /**
     * Filled in code rather than from layout children, and all seven share one id sequence through
     * nextRadioId, so their child counts decide every button id.
     */
    RadioGroup call_radio_group, call_radio_group_2, call_radio_group_3, call_radio_group_4, recarga_radio_group, sms_radio_group, nav_radio_group;
    /**
     * Each field is used twice: while a group is built it holds the most recently added button,
     * and on submit it is reassigned to that group's checked button, or null when nothing is
     * checked.
     */
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7;
    /**
     * Retry icon for loading the user's tickets; a tap only starts a new request when HomeActivity
     * reports that this fetch failed.
     */
    public static ImageView refreshCasosReclamo;
    /**
     * exito_error_reclamo is set to "Cargando..." at the start of every submit click, before any
     * validation runs, so it changes even when the form is rejected.
     */
    public static TextView cargando_casos, response_serv_reclamo, exito_error_reclamo;
    /**
     * Four submit buttons, one per form, plus the retry and home buttons on the response layout; a
     * submit button takes the active drawable once its text field is edited.
     */
    public static Button button_reclamo_call, button_reclamo_again, button_inconv_recarga, button_reclamo_sms, button_reclamo_nav, button_home_reclamo;
    TextInputEditText outlined_edit_text_call, outlined_edit_text_recarga, outlined_edit_text_sms, outlined_edit_text_nav;
    /**
     * One label per question; validation makes them visible, and in this class only
     * error_preg1_call is hidden again, on a call submit that passes.
     */
    public static TextView error_preg1_call, error_preg2_call, error_preg3_call, error_preg4_call, error_preg_recarga, error_preg_sms, error_preg_nav;
    /**
     * Uppercased radio texts sent as the ticket subject; final_subject_call joins the four call
     * answers with hyphens.
     */
    String subject_call, final_subject_call, subject_call2, subject_call3, subject_call4, subject_sms, subject_recarga, subject_nav;
    public static LottieAnimationView animation_loading_reclamo, animation_reclamo_error, animation_reclamo_exito, animation_reclamo_warning;
    TextInputLayout outlined_text_input_layout_sms, outlined_text_input_layout_recarga, outlined_text_input_layout_call, outlined_text_input_layout_nav;
    /**
     * Fetched again from HomeActivity.activityHome right before each event is logged, so every
     * read follows a fresh assignment.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Nothing is prepared here; lists and views are built in onCreateView, so they are rebuilt
     * whenever the view is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds views and wires handlers. Order matters: all seven radio groups
     * must be bound before llamadaRadioGroup and the others run, because nextRadioId reads the
     * child count of every group, and both lists must exist before reclamoMenu adds to opReclamos.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gestion_reclamos, container, false);

        // Fresh lists on each view creation, so reclamoMenu never appends to entries left from an
        // earlier view of this instance.
        opReclamos = new ArrayList<>();
        casosReclamos = new ArrayList<>();

        opciones_reclamo = (RecyclerView) view.findViewById(R.id.opciones_reclamo);
        reclamo_casos = (RecyclerView) view.findViewById(R.id.reclamo_casos);

        layout_inconv_llamada = view.findViewById(R.id.layout_inconv_llamada);
        layout_inconv_recarga = view.findViewById(R.id.layout_inconv_recarga);
        layout_inconv_sms = view.findViewById(R.id.layout_inconv_sms);
        layout_inconv_navegacion = view.findViewById(R.id.layout_inconv_navegacion);

        layout_casos_reclamos = view.findViewById(R.id.layout_casos_reclamos);
        layout_respuesta_reclamo = view.findViewById(R.id.layout_respuesta_reclamo);

        call_radio_group = view.findViewById(R.id.call_radio_group);
        call_radio_group_2 = view.findViewById(R.id.call_radio_group_2);
        call_radio_group_3 = view.findViewById(R.id.call_radio_group_3);
        call_radio_group_4 = view.findViewById(R.id.call_radio_group_4);
        recarga_radio_group = view.findViewById(R.id.recarga_radio_group);
        sms_radio_group = view.findViewById(R.id.sms_radio_group);
        nav_radio_group = view.findViewById(R.id.nav_radio_group);

        refreshCasosReclamo = view.findViewById(R.id.refreshCasosReclamo);
        cargando_casos = view.findViewById(R.id.cargando_casos);

        button_reclamo_call = view.findViewById(R.id.button_reclamo_call);
        response_serv_reclamo = view.findViewById(R.id.response_serv_reclamo);
        button_reclamo_again = view.findViewById(R.id.button_reclamo_again);
        button_home_reclamo = view.findViewById(R.id.button_home_reclamo);
        animation_loading_reclamo = view.findViewById(R.id.animation_loading_reclamo);
        exito_error_reclamo= view.findViewById(R.id.exito_error_reclamo);
        animation_reclamo_warning = view.findViewById(R.id.animation_reclamo_warning);

        //Recarga
        button_inconv_recarga = view.findViewById(R.id.button_inconv_recarga);
        outlined_edit_text_recarga = view.findViewById(R.id.outlined_edit_text_recarga);

        //SMS
        button_reclamo_sms = view.findViewById(R.id.button_reclamo_sms);
        outlined_edit_text_sms = view.findViewById(R.id.outlined_edit_text_sms);

        //NAVEGACION
        button_reclamo_nav = view.findViewById(R.id.button_reclamo_nav);
        outlined_edit_text_nav = view.findViewById(R.id.outlined_edit_text_nav);

        //ERRORS
        error_preg1_call = view.findViewById(R.id.error_preg1_call);
        error_preg2_call = view.findViewById(R.id.error_preg2_call);
        error_preg3_call = view.findViewById(R.id.error_preg3_call);
        error_preg4_call = view.findViewById(R.id.error_preg4_call);
        animation_reclamo_error = view.findViewById(R.id.animation_reclamo_error);
        error_preg_recarga = view.findViewById(R.id.error_preg_recarga);
        error_preg_sms = view.findViewById(R.id.error_preg_sms);
        error_preg_nav = view.findViewById(R.id.error_preg_nav);
        animation_reclamo_exito = view.findViewById(R.id.animation_reclamo_exito);

        //EDITTEXT
        outlined_edit_text_call = view.findViewById(R.id.outlined_edit_text_call);
        outlined_text_input_layout_sms = view.findViewById(R.id.outlined_text_input_layout_sms);
        outlined_text_input_layout_recarga = view.findViewById(R.id.outlined_text_input_layout_recarga);
        outlined_text_input_layout_call = view.findViewById(R.id.outlined_text_input_layout_call);
        outlined_text_input_layout_nav = view.findViewById(R.id.outlined_text_input_layout_nav);

        // Each RecyclerView gets its own layout manager; one manager cannot be attached to two
        // lists at once.
        LinearLayoutManager lin_reclamo = new LinearLayoutManager(getContext());
        LinearLayoutManager lin_reclamos_casos = new LinearLayoutManager(getContext());

        // Tells the list that its own size does not change with adapter contents, so item changes
        // do not force a full relayout of the list itself.
        opciones_reclamo.setHasFixedSize(true);
        opciones_reclamo.setLayoutManager(lin_reclamo);

        reclamo_casos.setHasFixedSize(true);
        reclamo_casos.setLayoutManager(lin_reclamos_casos);

        // Menu first, then the groups in call, top-up, SMS, browsing order. That order fixes the
        // id ranges: with 3, 2, 4 and 3 call answers, the call ids run 0 to 11 and the first
        // top-up answer gets 12.
        reclamoMenu();
        llamadaRadioGroup();
        recargaRadioGroup();
        smsRadioGroup();
        navRadioGroup();

        // Only acts when HomeActivity.failServiceReclamoCasos holds "RetrieveAccountTickets";
        // otherwise the tap does nothing and logs nothing. On a retry the icon is hidden and the
        // loading text shown before the request starts, and setRefreshCasosReclamo can bring the
        // icon back.
        refreshCasosReclamo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(HomeActivity.failServiceReclamoCasos.equals("RetrieveAccountTickets")) {
                    cargando_casos.setVisibility(View.VISIBLE);
                    refreshCasosReclamo.setVisibility(View.GONE);
                    RetrieveAccountTickets retrieveAccountTickets = new RetrieveAccountTickets();
                    retrieveAccountTickets.RetrieveAccountTickets(Register.getToken(), HomeActivity.activityHome);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "refresh_reclamo_casos");
                    mFirebaseAnalytics.logEvent("Reclamo", params);
                }
            }
        });

        // On each edit the input's error is cleared and the submit button takes the active
        // drawable. The drawable stays active even if the text is later erased, because
        // afterTextChanged sets it unconditionally.
        outlined_edit_text_recarga.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                outlined_text_input_layout_recarga.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                button_inconv_recarga.setBackgroundResource(R.drawable.boton_activo_reclamo);
            }
        });

        // Same pattern for the SMS detail field and its submit button.
        outlined_edit_text_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                outlined_text_input_layout_sms.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                button_reclamo_sms.setBackgroundResource(R.drawable.boton_activo_reclamo);
            }
        });

        // Same pattern for the browsing detail field and its submit button.
        outlined_edit_text_nav.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                outlined_text_input_layout_nav.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                button_reclamo_nav.setBackgroundResource(R.drawable.boton_activo_reclamo);
            }
        });

        // Same pattern for the call detail field, which is shared by all four call questions.
        outlined_edit_text_call.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                outlined_text_input_layout_call.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                button_reclamo_call.setBackgroundResource(R.drawable.boton_activo_reclamo);
            }
        });

        // Call form submit. Outcomes: nothing answered and empty text gives a snackbar; all four
        // answered with empty text marks the input error; all four answered with text sends the
        // ticket; any other mix flags the first unanswered question and shows a snackbar.
        button_reclamo_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GlobalMethods.hideKeyboard(HomeActivity.activityHome);

                    // Button ids are assigned from 0 upward (see llamadaRadioGroup), so
                    // a checked id is 0 or more and -1 means none is checked.
                    int selectedId = call_radio_group.getCheckedRadioButtonId();
                    int selectedId2 = call_radio_group_2.getCheckedRadioButtonId();
                    int selectedId3 = call_radio_group_3.getCheckedRadioButtonId();
                    int selectedId4 = call_radio_group_4.getCheckedRadioButtonId();

                    // Each lookup is scoped to its own group.
                    // With no selection this yields null, which is only read once all four ids are
                    // 0 or more.
                    radioButton1 = call_radio_group.findViewById(selectedId);
                    radioButton2 = call_radio_group_2.findViewById(selectedId2);
                    radioButton3 = call_radio_group_3.findViewById(selectedId3);
                    radioButton4 = call_radio_group_4.findViewById(selectedId4);

                    exito_error_reclamo.setText("Cargando...");

                    // Fires only when every question is unanswered and the text is empty. With all
                    // four unanswered but some text typed, control falls to the final else, which
                    // flags question 1.
                    if (selectedId < 0 && selectedId2 < 0 && selectedId3 < 0 && selectedId4 < 0 && outlined_edit_text_call.getText().toString().equals("")) {
                        Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content),
                                "Por favor responda las preguntas y agregue una observación.", 0)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setActionTextColor(getResources().getColor(R.color.morado))
                                .show();
                    }
                    else if (selectedId >= 0 && selectedId2 >= 0 && selectedId3 >= 0 && selectedId4 >= 0) {
                        // All four ids are 0 or more here, so the detail text is the only thing
                        // left to check.
                        if(outlined_edit_text_call.getText().toString().equals("")) {
                            outlined_text_input_layout_call.setError("Escribe el detalle del reclamo");
                        } else if (selectedId >= 0 && selectedId2 >= 0 && selectedId3 >= 0 && selectedId4 >= 0 && !outlined_edit_text_call.getText().toString().equals("")) {
                            error_preg1_call.setVisibility(View.GONE);

                            // radioButton1 to radioButton4 are non-null here because every id is 0
                            // or more and each was looked up in its own group.
                            subject_call = radioButton1.getText().toString().toUpperCase();
                            subject_call2 = radioButton2.getText().toString().toUpperCase();
                            subject_call3 = radioButton3.getText().toString().toUpperCase();
                            subject_call4 = radioButton4.getText().toString().toUpperCase();

                            // Two accented answers are replaced by unaccented text before
                            // uppercasing, e.g. "Número en específico" is sent as "NUMERO EN
                            // ESPECIFICO"; every other answer is only uppercased.
                            if(radioButton3.getText().toString().equals("Número en específico")) {
                                subject_call3 = "Numero en especifico".toUpperCase();
                            }
                            if(radioButton4.getText().toString().equals("En un lugar específico")) {
                                subject_call4 = "En un lugar especifico".toUpperCase();
                            }

                            // The form is swapped for the response layout before the platform
                            // check, so the swap happens even when neither platform branch below
                            // runs.
                            layout_inconv_llamada.setVisibility(View.GONE);
                            layout_respuesta_reclamo.setVisibility(View.VISIBLE);
                            System.out.println("TYPE CALL ES: " + subject_call + "-" + subject_call2 + "-" + subject_call3 + "-" + subject_call4);
                            // Example: answers a, b, c and d give the subject "A-B-C-D", each part
                            // already uppercased above.
                            final_subject_call = subject_call + "-" + subject_call2 + "-" + subject_call3 + "-" + subject_call4;
                            // PREPAGO sends the billing principal account number and POSPAGO the
                            // account number; any other typePlatform value sends no ticket. The
                            // last argument is false for every form in this class.
                            if (HomeActivity.typePlatform.equals("PREPAGO")) {
                                createTicket createTicket1 = new createTicket();
                                createTicket1.createTicket(Register.getToken(), PrincipalAccount.getBillingPrincipalAccountNumber(), Constants.call_reclamo, final_subject_call, outlined_edit_text_call.getText().toString(), HomeActivity.activityHome, false);
                            } else if (HomeActivity.typePlatform.equals("POSPAGO")) {
                                createTicket createTicket1 = new createTicket();
                                createTicket1.createTicket(Register.getToken(), PrincipalAccount.getAccountNumber(), Constants.call_reclamo, final_subject_call, outlined_edit_text_call.getText().toString(), HomeActivity.activityHome, false);
                            }
                        }
                    }
                    else {
                        // An else-if chain, so only the first unanswered question gets its label:
                        // with questions 2 and 4 unanswered, only error_preg2_call appears. The
                        // snackbar shows for every case that reaches this branch.
                        if(selectedId < 0) {
                            error_preg1_call.setVisibility(View.VISIBLE);
                            error_preg1_call.setText("Por favor responda la pregunta");
                        }
                        else if(selectedId2 < 0) {
                            error_preg2_call.setVisibility(View.VISIBLE);
                            error_preg2_call.setText("Por favor responda la pregunta");
                        }
                        else if(selectedId3 < 0) {
                            error_preg3_call.setVisibility(View.VISIBLE);
                            error_preg3_call.setText("Por favor responda la pregunta");
                        }
                        else if(selectedId4 < 0) {
                            error_preg4_call.setVisibility(View.VISIBLE);
                            error_preg4_call.setText("Por favor responda la pregunta");
                        }
                        Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content),
                                "Por favor responde todas las preguntas.", 0)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setActionTextColor(getResources().getColor(R.color.morado))
                                .show();
                    }

                    // Logged on every click that gets this far, whatever the validation result; an
                    // exception earlier in the try skips the event.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "gestionar_reclamo_llamada");
                    mFirebaseAnalytics.logEvent("Reclamo", params);
                }
                catch(Exception ex) {
                    // Any exception is printed and swallowed, leaving the views in whatever state
                    // they reached before it.
                    ex.printStackTrace();
                }
            }
        });

        // Top-up submit. Checks run in order: both missing gives a snackbar, no answer shows the
        // question label, empty text sets the input error, otherwise the ticket is sent.
        button_inconv_recarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GlobalMethods.hideKeyboard(HomeActivity.activityHome);

                    int selectedId5 = recarga_radio_group.getCheckedRadioButtonId();

                    radioButton5 = recarga_radio_group.findViewById(selectedId5);

                    exito_error_reclamo.setText("Cargando...");

                    if (selectedId5 < 0 && outlined_edit_text_recarga.getText().toString().equals("")) {
                        Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content),
                                "Por favor responda las preguntas y agregue una observación.", 0)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setActionTextColor(getResources().getColor(R.color.morado))
                                .show();
                    }
                    else if(selectedId5 < 0) {
                        error_preg_recarga.setVisibility(View.VISIBLE);
                        error_preg_recarga.setText("Por favor responda la pregunta");
                    }
                    else if(outlined_edit_text_recarga.getText().toString().equals("")) {
                        outlined_text_input_layout_recarga.setError("Escribe el detalle del reclamo");
                    }
                    else if (selectedId5 >= 0 && !outlined_edit_text_recarga.getText().toString().equals("")) {
                        layout_inconv_recarga.setVisibility(View.GONE);
                        layout_respuesta_reclamo.setVisibility(View.VISIBLE);
                        // Top-up answers are sent uppercased with no accent mapping.
                        subject_recarga = radioButton5.getText().toString().toUpperCase();
                        // Same platform split as the call form, with Constants.recarga_reclamo as
                        // the category and the top-up detail text as the description.
                        if (HomeActivity.typePlatform.equals("PREPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getBillingPrincipalAccountNumber(), Constants.recarga_reclamo, subject_recarga, outlined_edit_text_recarga.getText().toString(), HomeActivity.activityHome, false);
                        } else if (HomeActivity.typePlatform.equals("POSPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getAccountNumber(), Constants.recarga_reclamo, subject_recarga, outlined_edit_text_recarga.getText().toString(), HomeActivity.activityHome, false);
                        }
                    }

                    // Logged whatever the validation result, as in the call form.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "gestionar_reclamo_recarga");
                    mFirebaseAnalytics.logEvent("Reclamo", params);
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // SMS submit, with the same four-step chain as the top-up form.
        button_reclamo_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GlobalMethods.hideKeyboard(HomeActivity.activityHome);

                    int selectedId6 = sms_radio_group.getCheckedRadioButtonId();

                    radioButton6 = sms_radio_group.findViewById(selectedId6);

                    exito_error_reclamo.setText("Cargando...");

                    if (selectedId6 < 0 && outlined_edit_text_sms.getText().toString().equals("")) {
                        Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content),
                                "Por favor responda las preguntas y agregue una observación.", 0)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setActionTextColor(getResources().getColor(R.color.morado))
                                .show();
                    }
                    else if(selectedId6 < 0) {
                        error_preg_sms.setVisibility(View.VISIBLE);
                        error_preg_sms.setText("Por favor responda la pregunta");
                    }
                    else if(outlined_edit_text_sms.getText().toString().equals("")) {
                        outlined_text_input_layout_sms.setError("Escribe el detalle del reclamo");
                    }
                    else if (selectedId6 >= 0 && !outlined_edit_text_sms.getText().toString().equals("")) {
                        layout_inconv_sms.setVisibility(View.GONE);
                        layout_respuesta_reclamo.setVisibility(View.VISIBLE);
                        subject_sms = radioButton6.getText().toString().toUpperCase();
                        // Three accented SMS answers map to unaccented text, e.g. "No envía SMS a
                        // ningún número" becomes "NO ENVIA SMS A NINGUN NUMERO"; any other answer
                        // keeps its uppercased text from the line above.
                        if(radioButton6.getText().toString().equals("No envía SMS a ningún número")) {
                            subject_sms = "No envia SMS a ningun numero".toUpperCase();
                        }
                        else if(radioButton6.getText().toString().equals("No recibe SMS de ningún número")) {
                            subject_sms = "No recibe SMS de ningun numero".toUpperCase();
                        }
                        else if(radioButton6.getText().toString().equals("No envía y no recibe ningún número")) {
                            subject_sms = "No envia y no recibe ningun numero".toUpperCase();
                        }
                        // Sent with Constants.sms_reclamo; the account number again depends on
                        // PREPAGO or POSPAGO, and other platform values send nothing.
                        if (HomeActivity.typePlatform.equals("PREPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getBillingPrincipalAccountNumber(), Constants.sms_reclamo, subject_sms, outlined_edit_text_sms.getText().toString(), HomeActivity.activityHome, false);
                        } else if (HomeActivity.typePlatform.equals("POSPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getAccountNumber(), Constants.sms_reclamo, subject_sms, outlined_edit_text_sms.getText().toString(), HomeActivity.activityHome, false);
                        }
                    }

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "gestionar_reclamo_sms");
                    mFirebaseAnalytics.logEvent("Reclamo", params);
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Browsing submit, with the same four-step chain; one accented answer is mapped before the
        // ticket goes out with Constants.naveg_reclamo.
        button_reclamo_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GlobalMethods.hideKeyboard(HomeActivity.activityHome);

                    int selectedId7 = nav_radio_group.getCheckedRadioButtonId();

                    radioButton7 = nav_radio_group.findViewById(selectedId7);

                    exito_error_reclamo.setText("Cargando...");

                    if (selectedId7 < 0 && outlined_edit_text_nav.getText().toString().equals("")) {
                        Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content),
                                "Por favor responda las preguntas y agregue una observación.", 0)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setActionTextColor(getResources().getColor(R.color.morado))
                                .show();
                    }
                    else if(selectedId7 < 0) {
                        error_preg_nav.setVisibility(View.VISIBLE);
                        error_preg_nav.setText("Por favor responda la pregunta");
                    }
                    else if(outlined_edit_text_nav.getText().toString().equals("")) {
                        outlined_text_input_layout_nav.setError("Escribe el detalle del reclamo");
                    }
                    else if (selectedId7 >= 0 && !outlined_edit_text_nav.getText().toString().equals("")) {
                        layout_inconv_navegacion.setVisibility(View.GONE);
                        layout_respuesta_reclamo.setVisibility(View.VISIBLE);
                        subject_nav = radioButton7.getText().toString().toUpperCase();
                        // "No navega en ninguna página web" is sent as "NO NAVEGA EN NINGUNA
                        // PAGINA WEB"; other answers are only uppercased.
                        if(radioButton7.getText().toString().equals("No navega en ninguna página web")) {
                            subject_nav = "No navega en ninguna pagina web".toUpperCase();
                        }
                        if (HomeActivity.typePlatform.equals("PREPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getBillingPrincipalAccountNumber(), Constants.naveg_reclamo, subject_nav, outlined_edit_text_nav.getText().toString(), HomeActivity.activityHome, false);
                        } else if (HomeActivity.typePlatform.equals("POSPAGO")) {
                            createTicket createTicket1 = new createTicket();
                            createTicket1.createTicket(Register.getToken(), PrincipalAccount.getAccountNumber(), Constants.naveg_reclamo, subject_nav, outlined_edit_text_nav.getText().toString(), HomeActivity.activityHome, false);
                        }
                    }

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "gestionar_reclamo_naveg");
                    mFirebaseAnalytics.logEvent("Reclamo", params);
                }
                catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Clears the five claim flags in HomeActivity and replaces the content frame with a new
        // Reclamos, pushing the change on the back stack under the class name so Back pops it.
        button_reclamo_again.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                HomeActivity.reclamo_sms = false;
                HomeActivity.reclamo_call = false;
                HomeActivity.reclamo_nav = false;
                HomeActivity.reclamo_reg = false;
                HomeActivity.reclamo_casos = false;
                Reclamos second_fragment = new Reclamos();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // commit only schedules the transaction, so the static fields hidden below still
                // point at this instance's views; the new instance rebinds them in its own
                // onCreateView.
                transaction.replace(R.id.content_frame, second_fragment);
                transaction.addToBackStack(second_fragment.getClass().getName());
                transaction.commit();
                // The toolbar title is reset here because the new fragment sets no title itself.
                HomeActivity.toolbar.setTitle("Gestión de reclamos");
                layout_respuesta_reclamo.setVisibility(View.GONE);
                layout_inconv_llamada.setVisibility(View.GONE);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "back_menu_reclamo");
                mFirebaseAnalytics.logEvent("Reclamo", params);
            }
        });

        // Clears the same five flags as the retry button, then asks HomeActivity to reload the
        // home screen instead of opening a new claims fragment.
        button_home_reclamo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.reclamo_sms = false;
                HomeActivity.reclamo_call = false;
                HomeActivity.reclamo_nav = false;
                HomeActivity.reclamo_reg = false;
                HomeActivity.reclamo_casos = false;
                HomeActivity.reloadHome();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "button_home_reclamo");
                mFirebaseAnalytics.logEvent("Reclamo", params);
            }
        });

        return view;
    }

    /**
     * Adds one MenuReclamos for each menu_recla entry. A new adapter is built and attached on
     * every pass, so after the loop the list shows all entries, and an empty array leaves it with
     * no adapter. On failure the trace is printed and the entries added so far stay in opReclamos.
     */
    public void reclamoMenu() {
        try {
            for (int i = 0; i < getResources().getStringArray(R.array.menu_recla).length; i++) {
                String itemReclamo = getResources().getStringArray(R.array.menu_recla)[i];
                MenuReclamos menuReclamos = new MenuReclamos();
                menuReclamos.setItemReclamo(itemReclamo);
                opReclamos.add(menuReclamos);
                recAdapter = new ReclamosAdapter(opReclamos, getContext());
                opciones_reclamo.setAdapter(recAdapter);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds the four call questions' radio buttons from string arrays preg_1..preg_4_llamada.
     * Each button gets the next unused id from 0 upward, which the submit handler relies on for the "< 0 means
     * unanswered" check and for the accent-mapped texts.
     */
    public void llamadaRadioGroup() {
        // One button per preg_1_llamada entry, each tinted, sized, colored and given a 10 px
        // bottom margin; the same params object is set on the button and passed to addView.
        for (int i = 0; i < getResources().getStringArray(R.array.preg_1_llamada).length; i++) {
            radioButton1 = new RadioButton(getContext());
            radioButton1.setText(getResources().getStringArray(R.array.preg_1_llamada)[i]);
            // Ids start at 0 and continue across all seven groups, so saved checked states do not
            // clash between questions.
            radioButton1.setId(nextRadioId());
            radioButton1.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            radioButton1.setTextSize(14);
            radioButton1.setTextColor(Color.parseColor("#636362"));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton1.setLayoutParams(params);
            call_radio_group.addView(radioButton1, params);
        }
        // Question 2 ids carry on from the last question 1 id, since nextRadioId counts the
        // buttons already added to call_radio_group.
        for (int i = 0; i < getResources().getStringArray(R.array.preg_2_llamada).length; i++) {
            radioButton2 = new RadioButton(getContext());
            radioButton2.setText(getResources().getStringArray(R.array.preg_2_llamada)[i]);
            radioButton2.setId(nextRadioId());
            radioButton2.setTextSize(14);
            radioButton2.setTextColor(Color.parseColor("#636362"));
            radioButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton2.setLayoutParams(params);
            call_radio_group_2.addView(radioButton2, params);
        }
        // Question 3 answers include "Número en específico", the text the call submit compares for
        // its accent mapping.
        for (int i = 0; i < getResources().getStringArray(R.array.preg_3_llamada).length; i++) {
            radioButton3= new RadioButton(getContext());
            radioButton3.setText(getResources().getStringArray(R.array.preg_3_llamada)[i]);
            radioButton3.setId(nextRadioId());
            radioButton3.setTextSize(14);
            radioButton3.setTextColor(Color.parseColor("#636362"));
            radioButton3.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton3.setLayoutParams(params);
            call_radio_group_3.addView(radioButton3, params);
        }
        // Question 4 answers include "En un lugar específico", also compared by the call submit.
        for (int i = 0; i < getResources().getStringArray(R.array.preg_4_llamada).length; i++) {
            radioButton4= new RadioButton(getContext());
            radioButton4.setText(getResources().getStringArray(R.array.preg_4_llamada)[i]);
            radioButton4.setId(nextRadioId());
            radioButton4.setTextSize(14);
            radioButton4.setTextColor(Color.parseColor("#636362"));
            radioButton4.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton4.setLayoutParams(params);
            call_radio_group_4.addView(radioButton4, params);
        }
    }

    /**
     * Same construction for the top-up question from recarga_inconv. Ids from 0 upward let the
     * submit handler treat -1 as no answer.
     */
    public void recargaRadioGroup() {
        // Each addView runs before the next nextRadioId call, which is what keeps every id unique.
        for (int i = 0; i < getResources().getStringArray(R.array.recarga_inconv).length; i++) {
            radioButton5 = new RadioButton(getContext());
            radioButton5.setText(getResources().getStringArray(R.array.recarga_inconv)[i]);
            radioButton5.setId(nextRadioId());
            radioButton5.setTextSize(14);
            radioButton5.setTextColor(Color.parseColor("#636362"));
            radioButton5.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton5.setLayoutParams(params);
            recarga_radio_group.addView(radioButton5, params);
        }
    }

    /**
     * Builds the SMS answers from sms_inconv with the shared id sequence; the SMS submit compares
     * these texts for its accent mapping.
     */
    public void smsRadioGroup() {
        for (int i = 0; i < getResources().getStringArray(R.array.sms_inconv).length; i++) {
            radioButton6 = new RadioButton(getContext());
            radioButton6.setText(getResources().getStringArray(R.array.sms_inconv)[i]);
            radioButton6.setId(nextRadioId());
            radioButton6.setTextSize(14);
            radioButton6.setTextColor(Color.parseColor("#636362"));
            radioButton6.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton6.setLayoutParams(params);
            sms_radio_group.addView(radioButton6, params);
        }
    }

    /**
     * Builds the browsing answers from nav_inconv; it runs last, so its ids are the highest of the
     * seven groups.
     */
    public void navRadioGroup() {
        for (int i = 0; i < getResources().getStringArray(R.array.nav_inconv).length; i++) {
            radioButton7 = new RadioButton(getContext());
            radioButton7.setText(getResources().getStringArray(R.array.nav_inconv)[i]);
            radioButton7.setId(nextRadioId());
            radioButton7.setTextSize(14);
            radioButton7.setTextColor(Color.parseColor("#636362"));
            radioButton7.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.azulMovistarClub)));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            radioButton7.setLayoutParams(params);
            nav_radio_group.addView(radioButton7, params);
        }
    }

    /**
     * Returns how many buttons the seven groups already hold, which is the id the next button
     * gets. Example: after 3 question 1 answers, the first question 2 button gets 3. Every group
     * must be bound, and each button added before the next call, or two buttons would get the same
     * id.
     */
    private int nextRadioId() {
        return call_radio_group.getChildCount() + call_radio_group_2.getChildCount()
                + call_radio_group_3.getChildCount() + call_radio_group_4.getChildCount()
                + recarga_radio_group.getChildCount() + sms_radio_group.getChildCount()
                + nav_radio_group.getChildCount();
    }

    /**
     * Static, so it can be called without a fragment reference: it shows the retry icon and hides
     * the tickets list. Any exception, such as these fields still being null before any
     * onCreateView, is ignored.
     */
    public static void setRefreshCasosReclamo() {
        try {
            refreshCasosReclamo.setVisibility(View.VISIBLE);
            reclamo_casos.setVisibility(View.GONE);
        }
        catch (Exception ignored){}
    }
}
