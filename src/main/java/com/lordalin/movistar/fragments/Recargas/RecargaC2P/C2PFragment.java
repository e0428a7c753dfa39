/*
 * Collects a payment authorised by a bank purchase key to recharge a line. The user picks a bank,
 * enters a phone number and the key, and a tap sends one request whose outcome replaces the form.
 * A static bank list, rebuilt by getBankList with a placeholder at index 0, supplies both the
 * starting selection and the dropdown names, and selected_bank points into it. validateEmptyC2P
 * gates the request. Called silently from the text and item listeners, it also switches the
 * button's on/off background, while the stepper marks the bank and phone steps. The window carries
 * FLAG_SECURE from view creation and resume until destroy.
 */
package com.lordalin.movistar.fragments.Recargas.RecargaC2P;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.PagoMovil;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Recargas.CustomsViews.SteepperView;
import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;
import com.lordalin.movistar.webservices.RefillAccountByC2P.RefillAccountByC2P;
import com.lordalin.movistar.webservices.RefillAccountByC2P.RefillAccountByC2PInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class C2PFragment extends Fragment {

    /**
     * Form inputs. The cedula field is prefilled from Usuario in onCreateView.
     */
    TextInputEditText edit_cedula_cp2 = null;
    TextInputEditText edit_tlf_cp2 = null;
    TextInputEditText edit_code_cp2 = null;

    Button btn_recargar = null;
    TextView btn_goHome = null;

    AutoCompleteTextView spinner_bank_cp2 = null;
    /**
     * Wrapping layouts that display validation errors; validateEmptyC2P only ever sets errors on
     * the bank, phone and code layouts.
     */
    TextInputLayout input_layout_bank_cp2, input_layout_tlf_cp2, input_layout_code_cp2, input_layout_cedula_c2p;
    ImageView info_btn = null;

    /**
     * container_recargar holds the form and container_result the outcome; every request callback
     * hides the first and shows the second.
     */
    LinearLayout container_recargar = null, container_result = null;
    TextView title_result = null, text_result = null;
    LottieAnimationView lottie_result = null;

    /**
     * Three-step progress indicator: step 1 is marked when the view is created, step 2 when a bank
     * with a non-zero id is picked, and step 3 while the phone field has text.
     */
    private SteepperView steepperView = null;
    /**
     * Static, so show_bottom can dismiss a sheet still open from an earlier call, even one opened
     * by another instance of this fragment.
     */
    private static BottomSheetC2P bottomSheetC2P;

    /**
     * Shared by every instance. getBankList clears and refills this same list object, so any
     * reference obtained earlier sees the rebuilt contents.
     */
    private static ArrayList<BankDomain> bankList = new ArrayList<>();
    /**
     * Starts on the id-0 placeholder, which validateEmptyC2P rejects, so no request can be sent
     * until a real bank is picked.
     */
    private BankDomain selected_bank = null;
    /**
     * The hosting activity, used for strings, colors, the bottom sheet, the service and hiding the
     * keyboard; set by the constructor or, after recreation, in onCreate.
     */
    Activity context;
    /**
     * Service that performs the recharge request; it is built with the activity passed as both of
     * its arguments.
     */
    RefillAccountByC2P refillAccountByC2P = null;
    /**
     * Amount and recharge type given by the caller. They are never edited here and go unchanged
     * into the PagoMovil sent by the recharge button.
     */
    String monto;
    String typeRecharge;

    /**
     * Line to recharge, also passed straight into the PagoMovil; it is a separate value from the
     * phone typed in the form.
     */
    String tlf_a_recargar;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the values back.
    public C2PFragment() {
    }

    /**
     * Normal entry point. It stores the caller's values, rebuilds the shared bank list, selects
     * its placeholder and builds the service. It then copies the three strings into the arguments
     * under the keys onCreate reads, so the fragment can be rebuilt through the empty constructor.
     */
    public C2PFragment(Activity context, String tlf_a_recargar, String monto, String typeRecharge) {
        this.context = context;
        this.monto = monto;
        this.tlf_a_recargar = tlf_a_recargar;
        this.typeRecharge = typeRecharge;
        C2PFragment.getBankList();
        // Index 0 is the placeholder with id 0, because getBankList adds it first.
        selected_bank = C2PFragment.bankList.get(0);
        refillAccountByC2P = new RefillAccountByC2P(context, context);
        Bundle args = new Bundle();
        args.putString("tlf_a_recargar", tlf_a_recargar);
        args.putString("monto", monto);
        args.putString("typeRecharge", typeRecharge);
        setArguments(args);
    }

    /**
     * A non-null context means the four-argument constructor already ran, so nothing is restored;
     * without arguments the fields stay as the empty constructor left them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager: the activity comes from the framework, the values
        // from the arguments, and the bank starts again on the placeholder as above.
        if (context == null && getArguments() != null) {
            context = requireActivity();
            monto = getArguments().getString("monto");
            tlf_a_recargar = getArguments().getString("tlf_a_recargar");
            typeRecharge = getArguments().getString("typeRecharge");
            selected_bank = C2PFragment.getBankList().get(0);
            refillAccountByC2P = new RefillAccountByC2P(context, context);
        }
    }

    /**
     * Removes the flag set in onCreateView and onResume. Any exception, such as one from a null
     * activity once detached, is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        // Restyles the toolbar on every resume; the toolbar is a static field of HomeActivity and
        // is shared with the rest of that activity.
        super.onResume();
        Bundle bundle = new Bundle();

        HomeActivity.toolbar.setTitle(getString(R.string.title_fragment_recargar));
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // requireNonNull throws when the toolbar has no navigation icon, and the catch then leaves
        // the icon untinted.
        try {
            //Cambia el color del icono de regresar a blanco
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {

        }

        // addFlags keeps the window's other flags. While FLAG_SECURE is set, Android blocks
        // screenshots and hides the content in the recent-apps view.
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_recargas_c2p, container, false);

        container_recargar = linearLayout.findViewById(R.id.container_recargar_c2p);
        container_result = linearLayout.findViewById(R.id.container_result_recargar_c2p);

        lottie_result = linearLayout.findViewById(R.id.ic_lottie_result_recargar_c2p);
        title_result = linearLayout.findViewById(R.id.title_result_recargar_c2p);
        text_result = linearLayout.findViewById(R.id.text_result_recargar_c2p);

        steepperView = linearLayout.findViewById(R.id.steepper_recargar_cp2);
        // Three steps in total: step 1 is marked done immediately, and the other two follow the
        // bank and phone inputs.
        steepperView.set_cant_pasos(3);
        steepperView.activar_paso_1_terminado();

        // -- Edit Text -- //
        edit_tlf_cp2 = linearLayout.findViewById(R.id.edit_tlf_recargas_c2p);
        edit_cedula_cp2 = linearLayout.findViewById(R.id.edit_cedula_recargas_c2p);
        edit_code_cp2 = linearLayout.findViewById(R.id.edit_code_recargar_c2p);


        // -- Spinner - DropDown -- //
        spinner_bank_cp2 = linearLayout.findViewById(R.id.select_type_bank_recargar_c2p);
        // -- Input Layout (text error) -- //
        input_layout_bank_cp2 = linearLayout.findViewById(R.id.input_layout_bank_recargar_c2p);
        input_layout_tlf_cp2 = linearLayout.findViewById(R.id.input_layout_tlf_recargar_c2p);
        input_layout_code_cp2 = linearLayout.findViewById(R.id.input_layout_code_recargar_c2p);
        input_layout_cedula_c2p = linearLayout.findViewById(R.id.input_layout_cedula_recargar_c2p);

        btn_recargar = linearLayout.findViewById(R.id.btn_recargar_c2p_recargar);
        btn_goHome = linearLayout.findViewById(R.id.btn_result_recargar_c2p);
        info_btn = linearLayout.findViewById(R.id.info_btn_code_recargar_c2p);

        // Prefilled from the stored user; the request itself takes the cedula from Usuario, not
        // from this field.
        edit_cedula_cp2.setText(Usuario.get_cedula());

        // Dropdown over the bank names in list order, placeholder included. Its custom filter
        // replaces the default one, so typing narrows the names case-insensitively.
        ArrayAdapter<String> dropdown = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, getNamesBanks()) {

            @NonNull
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        // Runs on a worker thread, per Android's Filter contract. A name is kept
                        // when it is not the placeholder and the constraint is null or appears
                        // anywhere in it ignoring case; for example, typing "CO" keeps every name
                        // containing "co".
                        FilterResults filteredResults = new FilterResults();
                        List<String> filteredData = new ArrayList<>();

                        for (String item : getNamesBanks()) {
                            if (!item.equals("Seleccione tú Banco") && (constraint == null || item.toLowerCase().contains(constraint.toString().toLowerCase()))) {
                                filteredData.add(item);
                            }
                        }

                        filteredResults.values = filteredData;
                        filteredResults.count = filteredData.size();
                        return filteredResults;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // On the UI thread the adapter's items are replaced by the matches, so
                        // after any filtering pass the placeholder is no longer among them.
                        clear();
                        List<String> filteredData = (List<String>) results.values;
                        addAll(filteredData);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        spinner_bank_cp2.setAdapter(dropdown);

        edit_tlf_cp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Step 3 depends only on whether the field has text, so an invalid number still
                // marks it. The button background instead reflects the full silent validation, and
                // an empty field forces the off background without validating.
                if (s.length() > 0) {

                    steepperView.activar_paso_3_terminado();

                    if (validateEmptyC2P(false)) {
                        btn_recargar.setBackgroundResource(R.drawable.button_login_new);
                    } else {
                        btn_recargar.setBackgroundResource(R.drawable.button_login_new_off);
                    }

                } else {
                    steepperView.desactivar_paso_3_terminado();
                    btn_recargar.setBackgroundResource(R.drawable.button_login_new_off);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        spinner_bank_cp2.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter holds the filtered names, so the bank is looked up by name
            String bankName = (String) parent.getItemAtPosition(position);
            // Takes the first bank whose name equals the clicked text; if no name matches, the
            // previous selection stays.
            for (BankDomain bank : bankList) {
                if (bank.getBankName().equals(bankName)) {
                    selected_bank = bank;
                    break;
                }
            }

            // Step 2 is done only for a real bank; picking the id-0 placeholder, which is offered
            // before any filtering, clears it.
            if (selected_bank.getBankId() != 0) {
                steepperView.activar_paso_2_terminado();
            } else {
                steepperView.desactivar_paso_2_terminado();
            }

            // Silent validation: it sets no new errors, but it clears the errors of fields that
            // now pass, up to the first field that fails.
            if (validateEmptyC2P(false)) {
                btn_recargar.setBackgroundResource(R.drawable.button_login_new);
            } else {
                btn_recargar.setBackgroundResource(R.drawable.button_login_new_off);
            }
        });

        edit_code_cp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Unlike the phone watcher, this one leaves the stepper alone and only updates the
                // button background.
                if (s.length() > 0) {

                    if (validateEmptyC2P(false)) {
                        btn_recargar.setBackgroundResource(R.drawable.button_login_new);
                    } else {
                        btn_recargar.setBackgroundResource(R.drawable.button_login_new_off);
                    }

                } else {
                    btn_recargar.setBackgroundResource(R.drawable.button_login_new_off);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Event del boton de recargar C2P y es el encargado de hacer la petición y mostrar la información dependiendo de como salio el recarga exitosa o fallida
        btn_recargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation with error texts. The first failing field, checked in the order bank,
                // phone, code, gets its error, and the tap does nothing else.
                if (validateEmptyC2P(true)) {
                    // The pressed background and setClickable(false) block repeat taps until one
                    // of the three callbacks restores them.
                    btn_recargar.setBackgroundResource(R.drawable.button_login_new_pressed);
                    btn_recargar.setClickable(false);
                    // The payment combines the stored user's principal phone, cedula and principal
                    // account number with the selected bank, the typed key and phone, and the
                    // amount, target line and type given at construction.
                    refillAccountByC2P.getRefillAccountByC2P(new PagoMovil(Usuario.get_principalCellphone(), selected_bank, edit_code_cp2.getText().toString(), edit_tlf_cp2.getText().toString(), Usuario.get_cedula(), monto, tlf_a_recargar, PrincipalAccount.getPrincipalAccountNumber(), typeRecharge), new RefillAccountByC2PInterface() {
                        @Override
                        public void onSuccess(RefillAccountByC2PPrincipal refillAccountByC2PPrincipal) {

                            // All three callbacks swap the form for the result panel and differ
                            // only in title, message and animation; success uses fixed texts and
                            // the completed animation.
                            btn_recargar.setClickable(true);
                            btn_recargar.setBackgroundResource(R.drawable.button_login_new);
                            container_recargar.setVisibility(View.GONE);
                            container_result.setVisibility(View.VISIBLE);

                            title_result.setText(context.getText(R.string.title_01_result_recargar_c2p));
                            text_result.setText(context.getText(R.string.text_01_result_recargar_c2p));

                            lottie_result.setAnimation(R.raw.process_completed);
                            lottie_result.playAnimation();
                        }

                        @Override
                        public void onFailed(RefillAccountByC2PPrincipal refillAccountByC2PPrincipal, String s) {

                            // Failure shows the message string passed back by the service as the
                            // body text.
                            btn_recargar.setClickable(true);
                            btn_recargar.setBackgroundResource(R.drawable.button_login_new);
                            container_recargar.setVisibility(View.GONE);
                            container_result.setVisibility(View.VISIBLE);

                            title_result.setText(context.getText(R.string.extradatos_title_error_1));
                            text_result.setText(s);

                            lottie_result.setAnimation(R.raw.error);
                            lottie_result.playAnimation();

                        }

                        @Override
                        public void onError(Throwable e) {

                            // A thrown error shows a fixed message rather than the exception text.
                            btn_recargar.setClickable(true);
                            btn_recargar.setBackgroundResource(R.drawable.button_login_new);
                            container_recargar.setVisibility(View.GONE);
                            container_result.setVisibility(View.VISIBLE);

                            title_result.setText(context.getText(R.string.extradatos_title_error_1));
                            text_result.setText(context.getText(R.string.text_02_result_recargar_c2p));

                            lottie_result.setAnimation(R.raw.error);
                            lottie_result.playAnimation();

                        }
                    });
                    try {
                        // Runs as soon as getRefillAccountByC2P returns, without waiting for a
                        // callback; any exception from it is ignored.
                        GlobalMethods.hideKeyboard(context);
                    } catch (Exception ignored) {

                    }

                }
            }
        });

        // Al dar clic abrira el bottom sheet dialogo con informacion sobre donde se obtiene y se ve la clave C2P
        info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help sheet for whichever bank is selected at the moment of the tap.
                C2PFragment.this.show_bottom();
            }
        });

        // Redirecciona hacia el home de la app
        btn_goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button flashes its pressed colors for 100 ms. With the interval equal to the
                // total, the timer only waits, and onFinish restores the normal look before
                // reloading home.
                btn_goHome.setTextColor(ContextCompat.getColor(context, R.color.white));
                btn_goHome.setBackgroundResource(R.drawable.boton_borde_btnrecargapressed);
                new CountDownTimer(100, 100) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        btn_goHome.setTextColor(ContextCompat.getColor(context, R.color.azulMovistarClub));
                        btn_goHome.setBackgroundResource(R.drawable.boton_borde_btnrecarga);
                        HomeActivity.reloadHome();
                    }
                }.start();
            }
        });

        try {
            // setFlags with FLAG_SECURE as both value and mask sets that flag and leaves the
            // others untouched. onResume adds it again, and any exception, such as one from a null
            // activity, is ignored.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {

        }
        return linearLayout;
    }

    /**
     * Checks bank, phone and code in that order and returns false at the first failure, so later
     * fields keep whatever error they already had. With showErrorText false no error is set, but a
     * field that passes still has its error cleared. Returns true only when all three pass.
     */
    private boolean validateEmptyC2P(boolean showErrorText) {

        // Id 0 is the placeholder, so this fails until a real bank has been picked.
        if (selected_bank.getBankId() == 0) {
            if (showErrorText) {
                input_layout_bank_cp2.setError(getString(R.string.error_01_fragment_recargar_c2p));
            }
            return false;
        } else {
            input_layout_bank_cp2.setError(null);
        }

        // requireNonNull throws if the field reports no text. A non-empty number must also pass
        // validateNumCellphone, and both failures show the same error.
        if (Objects.requireNonNull(edit_tlf_cp2.getText()).length() != 0) {

            if (validateNumCellphone()) {
                input_layout_tlf_cp2.setError(null);
            } else {
                if (showErrorText) {
                    input_layout_tlf_cp2.setError(getString(R.string.error_02_fragment_recargar_c2p));
                }
                return false;
            }

        } else {
            if (showErrorText) {
                input_layout_tlf_cp2.setError(getString(R.string.error_02_fragment_recargar_c2p));
            }
            return false;
        }

        // Key length: 0 characters gives the empty-key error, 1 to 7 the short-key error, and 8 or
        // more passes. For example, "abc123" has 6 characters and fails with the short-key error.
        if (Objects.requireNonNull(edit_code_cp2.getText()).length() == 0) {
            if (showErrorText) {
                input_layout_code_cp2.setError(getString(R.string.error_03_fragment_recargar_c2p));
            }
            return false;
        } else if (Objects.requireNonNull(edit_code_cp2.getText()).length() < 8) {
            if (showErrorText) {
                input_layout_code_cp2.setError(getString(R.string.error_04_fragment_recargar_c2p));
            }
            return false;
        } else {
            input_layout_code_cp2.setError(null);
        }

        return true;
    }

    // Al dar clic sobre el elemento info abre un bottom sheet dialog con una breve explicacion desde donde se obtiene la  clave.
    void show_bottom() {
        // A sheet still showing is dismissed first, so at most one is visible. The new one is
        // built for the bank selected now, which may be the placeholder.
        if (bottomSheetC2P != null && bottomSheetC2P.isShowing()) {
            bottomSheetC2P.dismiss();
        }

        bottomSheetC2P = new BottomSheetC2P(context, selected_bank);

        try {
            bottomSheetC2P.seleccionar_vista_a_cargar(1, null);
            bottomSheetC2P.show();
        } catch (Exception e) {
            // Any exception while preparing or showing the sheet is rethrown unchecked and is not
            // caught here.
            throw new RuntimeException(e);
        }
    }

    private boolean validateNumCellphone() {
        // Requires exactly 11 characters whose first four match one of six listed prefixes. For
        // example, 04141234567 passes, 0414123456 fails on length, and 04151234567 fails on
        // prefix. Because the length is checked first, substring(0, 4) cannot go out of range.
        if (edit_tlf_cp2.getText().toString().length() == 11) {
            String codeProvider = Objects.requireNonNull(edit_tlf_cp2.getText()).toString().substring(0, 4);

            return codeProvider.equals("0414") || codeProvider.equals("0424") || codeProvider.equals("0412") || codeProvider.equals("0422") || codeProvider.equals("0416") || codeProvider.equals("0426");
        }
        return false;
    }

    /**
     * Rebuilds the shared list and returns that same object: the id-0 placeholder first, then
     * fourteen banks with ids 1 to 14 in display order. The constructor and onCreate take index 0
     * directly, so the placeholder must stay first.
     */
    public static ArrayList<BankDomain> getBankList() {

        // The list is static, so it is rebuilt instead of appended to on every call
        bankList.clear();

        // The placeholder's name is the exact string the dropdown filter excludes, so the two must
        // stay identical; its id 0 is what validateEmptyC2P and the item listener treat as no
        // bank.
        BankDomain nullBank = new BankDomain(
                0,
                "0000",
                "Seleccione tú Banco"
        );
        bankList.add(nullBank);

        // Agregar el banco Plaza
        BankDomain bankPlaza = new BankDomain(
                1,
                "0138",
                "Banco Plaza",
                "Solo debes enviar un SMS al 1470 con la palabra CLAVE seguido de tu número de cédula de identidad.",
                "Ejemplo: CLAVE V12345678",
                "Banco Plaza SMS",
                "Plaza",
                1
        );
        // Entries that include an example line use the eight-argument constructor, and the others
        // use the seven-argument one. Each bank's getBankName value must be unique, because the
        // item listener picks the first bank whose name matches.
        bankList.add(bankPlaza);

        // Agregar el Banco Mercantil
        BankDomain bankMercantil = new BankDomain(
                2,
                "0105",
                "Banco Mercantil",
                "Solo debes enviar un SMS al 24024 con la palabra SCP.",
                "Banco Mercantil SMS",
                "Mercantil",
                1
        );
        bankList.add(bankMercantil);

        // Agregar el Banco Bancaribe
        BankDomain bankBancaribe = new BankDomain(
                3,
                "0114",
                "Banco Bancaribe",
                "Solo debes enviar un SMS al 22741 con la palabra CLAVEMIPAGO",
                "Banco del Caribe SMS",
                "Bancaribe",
                1
        );
        bankList.add(bankBancaribe);

        // Agregar el Banco del Tesoro
        BankDomain bankTesoro = new BankDomain(
                4,
                "0163",
                "Banco del Tesoro",
                "Solo debes enviar un SMS al 2383 con la palabra COMERCIO seguido de tu número de cédula de identidad.",
                "Ejemplo: COMERCIO V 12345678",
                "Banco del Tesoro SMS",
                "Tesoro",
                1
        );
        bankList.add(bankTesoro);

        // Agregar el Banco Provincial
        BankDomain bankProvincial = new BankDomain(
                5,
                "0108",
                "Banco Provincial",
                "Inicia sesión con tus datos en la App de Dinero Rápido de Banco Provincial y sigue los pasos:\n" +
                        "1- Elige en el menú de la aplicación la opción Generar clave de compras y presiona el botón Generar Clave.\n" +
                        "2- Ingresa monto de recarga a autorizar y tu clave especial para validar el pago.\n" +
                        "3- Te mostrará la clave de compra de 8 dígitos. Copia la clave y cierra sesión.",
                "Banco Provincial Pasos",
                "Provincial",
                1
        );
        bankList.add(bankProvincial);

        // Agregar el Banco Venezolano de Crédito
        BankDomain bankVenezolanoCredito = new BankDomain(
                6,
                "0104",
                "Banco Vzlano. de Crédito",
                "Inicia sesión con tus datos en la App BVC integrador o en la web Vol.venezolano.com y sigue los pasos:\n" +
                        "1- Selecciona la opción \"Clave dinámica\".\n" +
                        "2- Copia la clave y cierra sesión.",
                "Banco Venezolano de Crédito Pasos",
                "BVC",
                1
        );
        bankList.add(bankVenezolanoCredito);

        // Agregar el Banco de Venezuela
        BankDomain bankVenezuela = new BankDomain(
                7,
                "0102",
                "Banco de Venezuela",
                "Solo debes enviar un SMS al 2661 o 2662 con el mensaje CLAVE DE PAGO.",
                "Banco de Venezuela SMS",
                "BDV",
                1
        );
        bankList.add(bankVenezuela);

        // Agregar el Banco Exterior
        BankDomain bankExterior = new BankDomain(
                8,
                "0115",
                "Banco Exterior",
                "Solo debes enviar un SMS al 278 con la palabra CLAVE V seguido de tu número de cédula de identidad.",
                "Ejemplo: CLAVE V 12345678",
                "Banco Exterior SMS",
                "Exterior",
                1
        );
        bankList.add(bankExterior);

        // Agregar el Banco Nacional de Crédito
        BankDomain bankNacionalCredito = new BankDomain(
                9,
                "0191",
                "Banco Nacional de Crédito",
                "Para obtener la clave:\n" +
                        "1- Ingresa a BNCNET móvil personas.\n" +
                        "2- Ingresa a la opción Pago móvil Generar Token.\n" +
                        "3- Sigue los pasos requeridos por tu banco para generar la clave de compra y poder así realizar tu recarga.",
                "Banco Nacional de Crédito Pasos",
                "BNC",
                1
        );
        bankList.add(bankNacionalCredito);

        // Agregar el Banco Banesco
        BankDomain bankBanesco = new BankDomain(
                10,
                "0134",
                "Banesco",
                "Solo debes enviar un SMS al 2846 con la palabra CLAVE DINAMICA seguido del tipo y número de documento de identidad.\n\nRecibirás una clave de 7 dígitos que dura 6 horas y debes usar inmediatamente para confirmar la compra.",
                "Ejemplo: CLAVE DINAMICA V 12345678",
                "Banesco SMS",
                "Banesco",
                1
        );
        bankList.add(bankBanesco);

        // Agregar el Banplus Banco Universal
        BankDomain bankBanplus = new BankDomain(
                11,
                "0174",
                "Banplus Banco Universal",
                "Inicia sesión con tus datos en la APP Pago Plus\n" +
                        "1- En el menú desplegable selecciona \"Generar clave de Pago a comercios\".\n" +
                        "2- Te mostrará la clave de 4 dígitos, copia la clave y cierra sesión.",
                "Banplus Banco Universal Pasos",
                "Banplus",
                1
        );
        bankList.add(bankBanplus);

        // Agregar el Bancamiga
        BankDomain bankBancamiga = new BankDomain(
                12,
                "0172",
                "Bancamiga",
                "Sigue los siguientes pasos:\n" +
                        "1- Accede con tus datos a la APP Bancamiga Suite.\n" +
                        "2- Al ingresar, podrás visualizar la clave C2P de 6 dígitos, copia la clave y cierra sesión.",
                "Bancamiga Pasos",
                "Bancamiga",
                1
        );
        bankList.add(bankBancamiga);

        // Agregar el Banco Fondo Común BFC
        BankDomain bankFondoComun = new BankDomain(
                13,
                "0151",
                "Banco Fondo Común BFC",
                "Ingresa con tus datos a la APP Pago Móvil BFC\n" +
                        "1- En el menú, selecciona \"Clave Pago Comercio C2P\" luego presiona el botón \"Generar\".\n" +
                        "2- Copia la clave (mantén abierta la sesión para que no expire la clave)",
                "Banco Fondo Común BFC Pasos",
                "BFC",
                1
        );
        bankList.add(bankFondoComun);

        // Agregar el Banco Occidental de Descuento
        BankDomain bankOccidental = new BankDomain(
                14,
                "0116",
                "Banco Occidental de Desct.",
                "Solo debes enviar un SMS al 263 con la palabra COMERCIO seguido de tu número de cédula de identidad.",
                "Ejemplo: COMERCIO 12345678",
                "Banco Occidental de Descuento SMS",
                "BOD",
                1
        );
        // Adding a bank means appending it here with the next unused id and a name not already in
        // the list.
        bankList.add(bankOccidental);

        // The static field itself is returned, not a copy, so a change made by any caller is seen
        // by every instance.
        return bankList;
    }

    /**
     * Names in list order, so index i of the result belongs to bankList index i. Each call builds
     * a fresh list from the current contents, and the filter calls it on every filtering pass.
     */
    ArrayList<String> getNamesBanks() {

        ArrayList<String> bankNames = new ArrayList<>();
        for (int i = 0; i < bankList.size(); i++) {
            bankNames.add(bankList.get(i).getBankName());
        }
        return bankNames;
    }

}
