/*
 * Collects a payment card, checks it, encrypts its fields and submits a phone top-up. The flag
 * `is_mercantil` picks one of two flows. Without it, the recharge button opens a confirmation
 * dialog whose accept button calls `encrypt` and then `asynchronousService.getRefillAccountByC2P`.
 * With it, the first press shows a summary and changes the button text, and the second press
 * encrypts the card plus a typed key and calls `RefillAccountByTDDService`. `encrypt` writes the
 * ciphertext fields that both requests read, so it must run first. Each request ends in
 * `show_loading` and then the success or failure view.
 */
package com.lordalin.movistar.fragments.Recargas.RecargaTDC;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.braintreepayments.cardform.view.CardForm;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EncryptUtil;
import com.lordalin.movistar.fragments.Recargas.RecargasFragment;
import com.lordalin.movistar.network.models.RefillAccountAsynchronous.RefillAccountAsynchronousResponse;
import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;
import com.lordalin.movistar.webservices.RefillAccountAsynchronous.RefillAccountAsynchronousInterface;
import com.lordalin.movistar.webservices.RefillAccountAsynchronous.RefillAccountAsynchronousService;
import com.lordalin.movistar.webservices.RefillAccountByTDD.RefillAccountByTDDService;
import com.lordalin.movistar.webservices.RefillAccountByTDD.RefillAccountTDDInterface;

import java.util.Calendar;
import java.util.Objects;

@SuppressWarnings("deprecation")
public class TDCFragment extends Fragment {
    /**
     * Either the activity given to the constructor or, after recreation, the one found in
     * `onCreate`. It is used to hide the keyboard, to build the refill service and to read strings
     * in error callbacks.
     */
    Activity context = null;
    /**
     * Amount as a raw string. It is shown in the summaries and sent unparsed to both refill
     * services.
     */
    String monto = null;
    String tlf_a_recargar = null;
    CardForm cardForm = null;
    Spinner spinnerTypeaccount = null;
    /**
     * These containers are toggled by the `show_*` methods. At any step only one of the process
     * (form) area and the result area is visible.
     */
    LinearLayout container_type_account = null , container_buttoms = null, container_process = null, container_result = null;
    LinearLayout container_set_data, container_resume_mercantil;
    private FrameLayout btnCloseAlert;
    Button button_recharge = null;
    /**
     * Provides `completeCellphoneNumber` for the C2P request and `readDataSensitive`, whose value
     * is the key passed to every `encryptAESText` call.
     */
    GlobalMethods globalMethods = new GlobalMethods();
    /**
     * Built from `context`, either in the constructor or in `onCreate`, because the dialog's
     * accept button needs it in both cases.
     */
    RefillAccountAsynchronousService asynchronousService = null;
    String typeRecharge;
    TextInputLayout layout_date;
    TextInputEditText date;
    TextInputLayout layout_key_mercantil;
    TextInputEditText input_key_mercantil;
    TextView identificationRecharge;

    TextView textSMSConfirmacion;
    TextView textviewResponse;
    TextView resume_tlf_mercantil, resume_card_mercantil;
    TextView btn_other_recharge = null;
    TextView btn_goHome = null;
    LottieAnimationView animation = null;
    /**
     * Chooses the flow. True means the two-step summary flow with a typed expiry date, an account
     * type and a key. False means the dialog flow with the CardForm expiry.
     */
    boolean is_mercantil = false;
    private MaterialCardView alertContainer;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the values back.
    public TDCFragment() {
    }

    /**
     * Besides filling the fields, copies phone, amount and flow flag into the arguments bundle.
     * That bundle is the only source `onCreate` has when the framework recreates the fragment
     * through the empty constructor.
     */
    public TDCFragment(Activity context , String tlf_a_recargar, String monto , String typeRecharge, boolean is_mercantil) {
        this.context = context;
        this.monto = monto;
        this.tlf_a_recargar = tlf_a_recargar;
        this.is_mercantil = is_mercantil;
        this.typeRecharge = typeRecharge;
        asynchronousService= new RefillAccountAsynchronousService(context, context);
        Bundle args = new Bundle();
        args.putString("tlf_a_recargar", tlf_a_recargar);
        args.putString("monto", monto);
        args.putBoolean("is_mercantil", is_mercantil);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null `context` means the empty constructor ran. The values are then restored from the
        // arguments and the service is rebuilt, since otherwise the accept button would find no
        // service.
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager: the activity comes from the framework, the values
        // this screen reads from the arguments.
        if (context == null && getArguments() != null) {
            context = requireActivity();
            monto = getArguments().getString("monto");
            tlf_a_recargar = getArguments().getString("tlf_a_recargar");
            is_mercantil = getArguments().getBoolean("is_mercantil");
            asynchronousService= new RefillAccountAsynchronousService(context, context);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the screenshot block that `buttonClicked` puts on the activity window. Any
        // exception, such as a missing activity, is ignored so that teardown continues.
        super.onDestroy();
        try {
            Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }catch (Exception e){

        }
    }

    public void onResume() {
        // The toolbar is a static shared by the whole activity, so each resume sets its colors and
        // title again. Another screen may have changed them.
        super.onResume();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitle(this.getString(R.string.title_fragment_recargar));
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            // The navigation icon can be absent, and `requireNonNull` then throws. That case is
            // caught and only logged.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = (LinearLayout) inflater.inflate(
                R.layout.fragment_recargas_tdc, container, false);

        container_process = (LinearLayout) rootView.findViewById(R.id.container_process_fragment_recarga_tdc);
        container_set_data = (LinearLayout) rootView.findViewById(R.id.container_set_data_tdc_fragment_recarga_tdc);
        container_resume_mercantil = (LinearLayout) rootView.findViewById(R.id.container_resume_mercantil_fragment_recarga_tdc);
        container_type_account = (LinearLayout) rootView.findViewById(R.id.container_type_account_recargas_tdc_fragment);
        container_buttoms = (LinearLayout) rootView.findViewById(R.id.container_buttom_actions_fragment_recarga_tdc);
        container_result = (LinearLayout) rootView.findViewById(R.id.container_result_fragment_recarga_tdc);
        layout_key_mercantil = (TextInputLayout) rootView.findViewById(R.id.layout_input_mercantil_fragment_recarga_tdc);
        layout_date = (TextInputLayout) rootView.findViewById(R.id.layout_date_test_recargas_tdc_fragment);
        identificationRecharge = (TextView) rootView.findViewById(R.id.editText_identification_card_recharge);
        // Prefilled from the stored user document. The TDD request and the non-mercantil summary
        // read the text from this view, not from `Usuario`.
        identificationRecharge.setText(Usuario.get_cedula());
        date = (TextInputEditText) rootView.findViewById(R.id.date_test_recargas_tdc_fragment);
        input_key_mercantil = (TextInputEditText) rootView.findViewById(R.id.key_mercantil_fragment_recarga_tdc);
        cardForm = (CardForm) rootView.findViewById(R.id.card_form);
        // Default setup for the dialog flow, where number, expiry, CVV and holder name are all
        // required.
        cardForm
                .cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .cardholderName(CardForm.FIELD_REQUIRED)
                .actionLabel("Purchase")
                .setup((AppCompatActivity) getActivity());

        animation = (LottieAnimationView) rootView.findViewById(R.id.animation_view_fragment_recarga_tdc);
        button_recharge = (Button) rootView.findViewById(R.id.button_recharge);
        btn_other_recharge = (TextView) rootView.findViewById(R.id.button_recharge_again_fragment_recarga_tdc);
        btn_goHome = (TextView) rootView.findViewById(R.id.button_home_fragment_recarga_tdc);
        alertContainer = rootView.findViewById(R.id.container_alert_tdc);
        btnCloseAlert = rootView.findViewById(R.id.btn_close_alert);
        // The alert card appears only in the non-mercantil flow. The close button merely hides it
        // and keeps no record.
        if (!is_mercantil) {
            alertContainer.setVisibility(View.VISIBLE);
        } else {
            alertContainer.setVisibility(View.GONE);
        }
        btnCloseAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertContainer.setVisibility(View.GONE);
            }
        });

        spinnerTypeaccount = (Spinner) rootView.findViewById(R.id.spinner_type_account);
        textSMSConfirmacion = (TextView) rootView.findViewById(R.id.textView_confirmation_fragment_recarga_tdc);
        textviewResponse = (TextView) rootView.findViewById(R.id.textview_response_fragment_recarga_tdc);
        resume_tlf_mercantil = (TextView) rootView.findViewById(R.id.resume_tlf_a_recargar_mercantil_fragment_recarga_tdc);
        resume_card_mercantil = (TextView) rootView.findViewById(R.id.credit_card_text_mercantil_fragment_recarga_tdc);

        if (is_mercantil) {
            // In the mercantil flow the card's own expiry is no longer required, because the
            // expiry comes from the MM/YYYY field below. The button text "next" marks the first
            // step, which the click handler and `validate` both check.
            cardForm
                    .cardRequired(true)
                    .expirationRequired(false)
                    .cvvRequired(true)
                    .cardholderName(CardForm.FIELD_REQUIRED)
                    .actionLabel("Purchase")
                    .setup((AppCompatActivity) getActivity());
            button_recharge.setText(getString(R.string.next));
            layout_date.setVisibility(View.VISIBLE);
            container_type_account.setVisibility(View.VISIBLE);
        }

        // Masks the date field as MM/YYYY while the user types. Each change is reformatted and
        // written back.
        date.addTextChangedListener(new TextWatcher() {
            // Holds the last formatted text. Writing it with `setText` fires `onTextChanged`
            // again, and the equality test below makes that second call a no-op, so the listener
            // does not recurse.
            private String current = "";
            private String mmyyyy = "MMYYYY";
            private Calendar cal = Calendar.getInstance();

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (!s.toString().equals(current)) {
                    // Keeps only digits and dots, dropping the slash and the placeholder letters,
                    // so "12/YYYY" becomes "12".
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    // Cursor target: one place per digit, plus one for each complete pair at 2 and
                    // 4 digits. With 3 digits `sel` becomes 4, which puts the cursor after "12/3".
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // With fewer than six digits, the rest is filled from the placeholder. "12"
                    // becomes "12YYYY". These leftover letters are what `validate` later rejects
                    // as incomplete.
                    if (clean.length() < 6){
                        clean = clean + mmyyyy.substring(clean.length());
                    }else{
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int mon  = Integer.parseInt(clean.substring(0,2));
                        int year = Integer.parseInt(clean.substring(2,6));

                        // Month is clamped to 1–12 and year to 1900–2100. Typed "135000" gives
                        // month 13→12 and year 5000→2100, so the field becomes "12/2100".
                        if(mon > 12) mon = 12;
                        if(mon < 1) mon = 1;
                        cal.set(Calendar.MONTH, mon-1);
                        year = (year<1900)?1900:(year>2100)?2100:year;
                        cal.set(Calendar.YEAR, year);

                        clean = String.format("%02d%02d", mon, year);
                    }

                    // Inserts the slash after the month. The result is always seven characters,
                    // and the clamp at the end of this block relies on that.
                    clean = String.format("%s/%s", clean.substring(0, 2),
                            clean.substring(2, 6));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    // Stores `current` before `setText`, so the nested callback sees equal text
                    // and returns. The selection is limited to the text length to avoid an
                    // out-of-range index.
                    date.setText(current);
                    date.setSelection(sel < current.length() ? sel : current.length());
                }
            }
        });

        // The spinner lists the account types resource. The selected string is sent as-is in the
        // TDD request.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.account_types));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTypeaccount.setAdapter(adapter);

        button_recharge.setOnClickListener(new OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // `cardForm.validate()` marks bad fields in the form itself. `validate(true)` adds
                // the card-prefix, date and key rules and shows an alert on the first one that
                // fails.
                cardForm.validate();
                if (validate(true)) {
                    if (!is_mercantil) {
                        try {
                            GlobalMethods.hideKeyboard(context);
                        } catch (Exception e) {

                        }
                        // Plain-text summary for the confirmation dialog, including the full card
                        // number and CVV. That is why `buttonClicked` puts the screenshot block on
                        // the dialog window.
                        String details = getString(R.string.amount_text) + " " + monto + " Bs. \n" +
                                getString(R.string.number_text) + " " + tlf_a_recargar + "\n" +
                                getString(R.string.credit_card_number_text) + " " + cardForm.getCardNumber() + "\n" +
                                getString(R.string.resume_name_fragment_recargar_tdc) + " " + cardForm.getCardholderName() + "\n" +
                                getString(R.string.date) + " " + cardForm.getExpirationDateEditText().getText().toString() + "\n" +
                                getString(R.string.resume_cvv_fragment_recargar_tdc) + " " + cardForm.getCvv() + "\n" +
                                getString(R.string.resume_ci_fragment_recargar_tdc) + " " + identificationRecharge.getText().toString();

                        buttonClicked(details);
                    } else {
                        // The button text records the step. "next" shows the summary, which
                        // changes the text, and any other text submits the payment.
                        if (button_recharge.getText().toString().equals(getString(R.string.next))) {
                            GlobalMethods.hideKeyboard(context);
                            show_resume_mercantil();
                        } else {
                            GlobalMethods.hideKeyboard(context);
                            show_loading();
                            RefillAccountByTDDService refillAccountByTDDService = new RefillAccountByTDDService();
                            // Removes the slash so the request gets six digits in "MMYYYY" order.
                            String mm_yyyy = date.getText().toString();
                            mm_yyyy = mm_yyyy.replaceAll("/", "");
                            try {
                                GlobalMethods.hideKeyboard(context);
                            } catch (Exception e) {

                            }
                            try {
                                // Has to run before the request call, because the request takes
                                // the `tdc`, `nameTdc`, `cvvTdc`, `dateTdc` and `keyMercantilTdc`
                                // fields that `encrypt` sets.
                                encrypt(cardForm.getCardholderName(), cardForm.getCardNumber().toString(),
                                        mm_yyyy, cardForm.getCvv().toString(), input_key_mercantil.getText().toString());
                                // `show_loading` has already run, so the result callbacks always
                                // replace the loading view with the success or failure view.
                                refillAccountByTDDService.getRefillAccountByTDD(tlf_a_recargar,
                                        identificationRecharge.getText().toString(), "1", tdc, nameTdc,
                                        cvvTdc, dateTdc, (String) spinnerTypeaccount.getSelectedItem(),
                                        monto, keyMercantilTdc, "", getActivity(),
                                        Usuario.get_principalCellphone(), context, new RefillAccountTDDInterface() {
                                    @Override
                                    public void onSuccess(RefillAccountByTDDGlobalResponse res, String message) {
                                        show_resultado_exitoso(null);
                                    }

                                    @Override
                                    public void onFailed(RefillAccountByTDDGlobalResponse res, String message) {
                                        show_resultado_fallido(message);

                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        // A transport error passes a fixed message, so the failure
                                        // view also shows the alert dialog.
                                        show_resultado_fallido(context.getString(R.string.error_01_fragment_recargar_tdd));
                                    }
                                });
                            } catch (Exception e) {
                                // Encryption or setup failures land here. A null message shows the
                                // failure view without a dialog.
                                show_resultado_fallido(null);
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        btn_other_recharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the main content frame with a new top-up screen for the same phone. The
                // back-stack entry lets Back return to this result screen.
                Fragment fragment = new RecargasFragment(getActivity(), tlf_a_recargar);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();
            }
        });

        btn_goHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.reloadHome();
            }
        });


        return rootView;
    }

    /**
     * Shows the plain-text details and waits for a choice. Only the accept button encrypts the
     * card and sends the C2P top-up. Both dialog and activity windows get FLAG_SECURE, and
     * `onDestroy` clears it again on the activity.
     */
    public void buttonClicked(String _details){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.title_dialog_01_fragment_recargar_tdc));
        builder.setMessage(_details);
        // The buttons are built with null listeners and replaced after `show()`, because
        // `getButton` returns the buttons only once the dialog is shown. Dismissal then happens
        // only where the new listeners call `dismiss`.
        builder.setPositiveButton(getString(R.string.btn_dialog_01_fragment_recargar_tdc),null);
        builder.setNegativeButton(getString(R.string.btn_dialog_02_fragment_recargar_tdc),null);
        AlertDialog alertDialog = builder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        positiveButton.setBackgroundResource(R.drawable.boton_redondo_azul);
        // The cast assumes the dialog's button bar is a LinearLayout. Weights 3 and 5 give the
        // cancel button the larger share.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)positiveButton.getLayoutParams();
        params.weight = 3;
        params.setMargins(0,20,0,0);
        positiveButton.setLayoutParams(params);
        positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins CardForm's month and year strings directly, with no separator. This
                // differs from the mercantil flow, which reads the masked date field.
                String expire = cardForm.getExpirationMonth() + cardForm.getExpirationYear();
                try {
                    // Loading shows before encryption starts. If `encrypt` throws, the catch below
                    // switches straight to the failure view.
                    show_loading();
                    encrypt(cardForm.getCardholderName(), cardForm.getCardNumber().toString(),
                            expire, cardForm.getCvv().toString(), "");
                    // The sender is the user's principal number, filled out by
                    // `completeCellphoneNumber`. The target is the phone being topped up. The card
                    // values are the ciphertext fields that `encrypt` just set.
                    asynchronousService.getRefillAccountByC2P(globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone()), tlf_a_recargar, tdc, nameTdc,dateTdc,cvvTdc,monto, new RefillAccountAsynchronousInterface() {
                        @Override
                        public void onSuccess(RefillAccountAsynchronousResponse res, String message) {
                            show_resultado_exitoso(message);

                        }

                        @Override
                        public void onFailed(RefillAccountAsynchronousResponse res, String message) {
                            show_resultado_fallido(message);
                        }

                        @Override
                        public void onError(Throwable error) {
                            show_resultado_fallido(null);
                        }
                    });
                }catch (Exception e){
                    show_resultado_fallido(null);
                }
                // Runs right after the request is started, without waiting for its callbacks, so
                // the dialog closes while the loading view is showing.
                alertDialog.dismiss();
            }
        });
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        negativeButton.setBackgroundResource(R.drawable.boton_cance_dialog_recarga);
        LinearLayout.LayoutParams negative_params = (LinearLayout.LayoutParams)negativeButton.getLayoutParams();
        negative_params.weight = 5;
        negative_params.setMargins(0,20,10,0);
        negativeButton.setLayoutParams(negative_params);
        negativeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        try {
            // Also blocks screenshots of the whole activity from now on. Any failure here is
            // ignored.
            Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }catch (Exception e){

        }
    }

    /**
     * Hides the form and the action buttons while a request runs, so neither "other recharge" nor
     * "home" can be tapped mid-request.
     */
    private void show_loading() {
        container_process.setVisibility(View.GONE);
        container_result.setVisibility(View.VISIBLE);
        container_buttoms.setVisibility(View.GONE);
        animation.setAnimation(R.raw.loading);
        animation.playAnimation();
        textviewResponse.setText(getString(R.string.loading_recharge_fragment_recargar_tdc_tdd));
        textSMSConfirmacion.setVisibility(View.GONE);
    }

    /**
     * A non-null message only selects the SMS confirmation text. The TDD flow passes null, so the
     * text view keeps its layout content. Users whose document type contains "RIF" get a different
     * label on the home button.
     */
    private void show_resultado_exitoso(String _message) {
        container_process.setVisibility(View.GONE);
        container_result.setVisibility(View.VISIBLE);
        container_buttoms.setVisibility(View.VISIBLE);
        animation.setAnimation(R.raw.checkconfirm);
        animation.playAnimation();
        textviewResponse.setText(getString(R.string.title_ready_recharge_fragment_recargar_tdc_tdd));
        textSMSConfirmacion.setVisibility(View.VISIBLE);
        if(_message != null){
            textSMSConfirmacion.setText(getString(R.string.text_ready_recharge_fragment_recargar_tdc_tdd));
        }
        if(HomeActivity.typeDocRIF.contains("RIF")) {
            btn_goHome.setText(getString(R.string.btn_goHome_fragment_recargar_tdc_tdd));
        }
    }

    /**
     * Shows the alert dialog only when a message is given. Null callers, such as a C2P `onError`
     * or an encryption exception, get the failure view alone.
     */
    private void show_resultado_fallido(String _message) {
        container_process.setVisibility(View.GONE);
        container_result.setVisibility(View.VISIBLE);
        container_buttoms.setVisibility(View.VISIBLE);
        animation.setAnimation(R.raw.error);
        animation.playAnimation();
        textviewResponse.setText(getString(R.string.title_failed_recharge_fragment_recargar_tdc_tdd));
        textSMSConfirmacion.setVisibility(View.GONE);
        if(HomeActivity.typeDocRIF.contains("RIF")) {
            btn_goHome.setText(getString(R.string.btn_goHome_fragment_recargar_tdc_tdd));
        }

        if(_message != null)
            GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), _message, getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());

    }

    @SuppressLint("SetTextI18n")
    private void show_resume_mercantil() {
        container_process.setVisibility(View.VISIBLE);
        container_set_data.setVisibility(View.GONE);
        container_resume_mercantil.setVisibility(View.VISIBLE);
        container_result.setVisibility(View.GONE);
        container_buttoms.setVisibility(View.GONE);
        String resume_text = getString(R.string.amount_text) + " " + monto + "\n" +
                getString(R.string.number_text) + " " + tlf_a_recargar;
        resume_tlf_mercantil.setText(resume_text);
        String resume_card = getString(R.string.credit_card_number_text) + " " + cardForm.getCardNumber() + "\n" +
                getString(R.string.date) + " " + date.getText().toString() + "\n" +
                getString(R.string.document_number_text) + " " + Usuario.get_cedula() + "\n" +
                getString(R.string.cvv_number) + " ***";
        resume_card_mercantil.setText(resume_card);
        button_recharge.setText(getString(R.string.recharge));
    }

    /**
     * A one-button message dialog. Its listener closes it on the first tap.
     */
    public void Validations(String _message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(_message);
        builder.setPositiveButton(getString(R.string.btn_dialog_01_fragment_recargar_tdc), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns whether the input may continue, and shows an alert for the first failed rule when
     * `showDialog` is true. Every card must pass CardForm and start with 4 or 5. The mercantil
     * flow also needs a full date, plus a key of at least four characters at the submit step.
     */
    private boolean validate(boolean showDialog) {
        // `||` short-circuits, so `substring(0,1)` only runs after `isValid()` is true. An empty
        // card number never reaches it.
        if (!cardForm.isValid() || !(cardForm.getCardNumber().substring(0,1).equals("4") || cardForm.getCardNumber().substring(0,1).equals("5"))) {
            if (showDialog) {
                if (is_mercantil) {
                    GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), getString(R.string.error_01_fragment_recargar_tdc_tdd), getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());
                } else {
                    GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), getString(R.string.error_02_fragment_recargar_tdc_tdd), getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());
                }

            }
            return false;
        } else if (is_mercantil) {
            if ((date.getText().toString().isEmpty())) {
                if (showDialog) {
                    GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), getString(R.string.error_01_fragment_recargar_tdc_tdd), getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());
                }
                return false;
            }else if(date.getText().toString().equals("MM/YYYY") || date.getText().toString().contains("Y") || date.getText().toString().contains("M")){
                if (showDialog) {
                    GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), getString(R.string.error_01_fragment_recargar_tdc_tdd), getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());
                }
                return false;
            }else if ((!button_recharge.getText().toString().equals(getString(R.string.next)) && (input_key_mercantil.length() < 4))) {
                if (showDialog) {
                    GlobalOnDialogs.onDialogAlerta(getString(R.string.transferencia_error_dialog_titulo), getString(R.string.error_04_fragment_recargar_tdc_tdd), getString(R.string.btn_dialog_01_fragment_recargar_tdc), getActivity());
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Ciphertext produced by `encrypt` and read by the refill calls. The values stay in place
     * between attempts. `keyMercantilTdc` is only set in the mercantil flow.
     */
    String tdc;
    String nameTdc;
    String dateTdc;
    String cvvTdc;
    String keyMercantilTdc;
    /**
     * Encrypts each value with `encryptAESText`, reading the key again through `readDataSensitive`
     * for every field. Any exception leaves the remaining fields with their earlier values and
     * goes to the caller's catch, which shows the failure view.
     */
    public void encrypt(String cardholderName, String cardNumber, String expireDate, String cvv, String key) throws Exception {
        EncryptUtil crypt = new EncryptUtil();
        tdc = crypt.encryptAESText(cardNumber, globalMethods.readDataSensitive(getContext()));
        nameTdc = crypt.encryptAESText(cardholderName, globalMethods.readDataSensitive(getContext()));
        dateTdc = crypt.encryptAESText(expireDate, globalMethods.readDataSensitive(getContext()));
        cvvTdc = crypt.encryptAESText(cvv, globalMethods.readDataSensitive(getContext()));
        if (is_mercantil) {
            keyMercantilTdc = crypt.encryptAESText(key, globalMethods.readDataSensitive(getContext()));
        }
    }
}
