/*
 * Full-screen dialog that collects a referred phone number (a prefix picked from a dropdown plus
 * seven digits), checks it and registers it through RegisterDrawBSService. onCreate logs an
 * analytics open event, then runs initViews before setupFunctionalities, because the latter uses
 * the views the former looks up. Text watchers on both fields call updateButtonState, which
 * enables submit only when the input looks complete. Submitting runs validateAndSubmit, then
 * registrarReferido builds the request map and handleLotteryService sends it as JSON. On success
 * the form is swapped for a success panel and a share chooser opens. The static analytics instance
 * set in onCreate is also used by shareLink and registrarReferido, so those need onCreate to have
 * run first.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Modals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferidosEnamoradosModal extends Dialog {

    /**
     * Static and reassigned on every onCreate; shareLink and registrarReferido read it without a
     * null check.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private AutoCompleteTextView spinnerPrefix;
    private EditText inputPhoneNumber;
    private Button submitButton;
    private ImageButton backButton;
    private TextView titleModalReferidosEnamorados,textIngresaDatos;
    private View containerForm, containerSuccess;
    private Button btnShareLink;
    private TextInputLayout cellphoneLayout;

    public ReferidosEnamoradosModal(Context context) {
        super(context, R.style.FullScreenModalTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referidos_enamorados_modal);
        // Analytics is bound to HomeActivity's static context rather than to this dialog's
        // context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.context);
        Bundle info = new Bundle();
        info.putString(FirebaseAnalytics.Param.ITEM_NAME, "open_modal_referidos");
        mFirebaseAnalytics.logEvent("ReferidosEnamorados26", info);

        if (getWindow() != null) {
            // The status bar is recoloured while the full-screen dialog covers the activity.
            getWindow().setStatusBarColor(Color.parseColor("#019DF4"));
        }

        initViews();
        setupFunctionalities();
    }

    private void initViews() {
        spinnerPrefix = findViewById(R.id.spinner_prefix);
        inputPhoneNumber = findViewById(R.id.input_phone_number);
        submitButton = findViewById(R.id.btn_submit);
        backButton = findViewById(R.id.btn_back_modal);
        titleModalReferidosEnamorados = findViewById(R.id.title_modal_referidos_enamorados);
        textIngresaDatos = findViewById(R.id.text_ingresa_datos);
        containerForm = findViewById(R.id.container_form);
        containerSuccess = findViewById(R.id.container_success);
        btnShareLink = findViewById(R.id.btn_share_link);
        cellphoneLayout = findViewById(R.id.cellphone_layout);

    }

    private void setupFunctionalities() {
        if (titleModalReferidosEnamorados != null) {
            // The title and hint strings hold HTML markup, so they go through Html.fromHtml
            // instead of being set as plain text; this two-argument overload needs API 24 or
            // later.
            String html = getContext().getString(R.string.title_modal_promo_referidos_zonau_febrero_26);
            titleModalReferidosEnamorados.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY));
        }

        if (textIngresaDatos != null) {
            String html = getContext().getString(R.string.text_datos_modal_promo_referidos_zonau_febrero_26);
            textIngresaDatos.setText(Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY));
        }

        // Spinner
        String[] cellphoneTypes = getContext().getResources().getStringArray(R.array.cellphone_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, cellphoneTypes);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinnerPrefix.setAdapter(spinnerAdapter);
        // Clearing the key listener stops typing into the dropdown, so its text changes only when
        // an entry is picked from the adapter.
        spinnerPrefix.setKeyListener(null);

        // Picking a prefix re-evaluates whether submit can be enabled.
        spinnerPrefix.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { updateButtonState(); }
            @Override public void afterTextChanged(Editable s) {}
        });

        //  Input teléfono
        inputPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        inputPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Quita el error cuando el usuario empieza a editar
                cellphoneLayout.setError(null);
                updateButtonState();
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        //  Estética cursor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inputPhoneNumber.setTextCursorDrawable(null);
        }

        // validateAndSubmit declares JSONException; here it is rethrown unchecked, so it is not
        // caught inside the click handler.
        submitButton.setOnClickListener(v -> {
            try {
                validateAndSubmit();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        backButton.setOnClickListener(v -> dismiss());

    }

    /**
     * Enables submit and gives it the dark tint only when a prefix is chosen and the trimmed
     * number has exactly seven characters. Otherwise it disables submit and uses the light tint.
     * For example, a chosen prefix with "12345" stays disabled; typing two more digits enables it.
     */
    private void updateButtonState() {
        String prefix = spinnerPrefix.getText().toString().trim();
        String number = inputPhoneNumber.getText().toString().trim();

        boolean isReady = !prefix.isEmpty() && number.length() == 7;

        if (isReady) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#066FCB")));
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#B2DFF4")));
        }
    }

    /**
     * The checks run in a fixed order: the self-referral check comes first, then the empty prefix,
     * then the digit pattern. Only input that passes all three reaches registrarReferido.
     */
    private void validateAndSubmit() throws JSONException {
        String prefix = spinnerPrefix.getText().toString();
        String number = inputPhoneNumber.getText().toString();
        GlobalMethods gl = new GlobalMethods();
        String usuario = gl.completeCellphoneNumber(Usuario.get_principalCellphone());

        String numeroCompleto = prefix + number;
        // The check matches only when completeCellphoneNumber returns the same
        // prefix-plus-seven-digits form as prefix + number; otherwise it never matches.
        if (numeroCompleto.equals(usuario)) {
            cellphoneLayout.setError("No puedes referir tu propio número");
            return;
        }

        // The disabled button normally prevents this case; the check stays as a guard before
        // sending.
        if (prefix.isEmpty()) {
            showToast("Selecciona un prefijo");
            return;
        }

        // Unlike updateButtonState, this check is not trimmed, so a value with spaces or
        // non-digits is rejected here even if the button was enabled.
        if (!number.matches("\\d{7}")) {
            cellphoneLayout.setError("El número debe tener 7 dígitos");
            return;
        }

        // SI PASA TODO: LIMPIAR ERRORES Y ENVIAR
        cellphoneLayout.setError(null);

        registrarReferido(prefix, number);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the form, shows the success panel and opens the share chooser once right away. It also
     * wires the share button so the user can share again.
     */
    private void showSuccessScreen() {
        containerForm.setVisibility(View.GONE);
        containerSuccess.setVisibility(View.VISIBLE);
        this.shareLink();
        btnShareLink.setOnClickListener(v -> {
            this.shareLink();
        });
    }

    /**
     * Each share logs its own analytics event, then hands a plain-text message to the system
     * chooser through the dialog's context.
     */
    private void shareLink() {
        Bundle info = new Bundle();
        info.putString(FirebaseAnalytics.Param.ITEM_NAME, "share_link_referidos");
        mFirebaseAnalytics.logEvent("ReferidosEnamorados26", info);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "¡Hay un premio esperando 🎁 y podemos ganarlo juntos!. " +
                "Solo descarga la App Mi Movistar : https://bit.ly/3AEq0wr entra a la sección Zona U y afíliate. " +
                "Así participamos juntos en el sorteo de cornetas Cubitt 🎁. O sea… tú ganas, yo gano, ¡y todos felices! 😎.");
        Intent shareIntent = Intent.createChooser(sendIntent, "Compartir con:");
        getContext().startActivity(shareIntent);
    }

    /**
     * Builds the registration request with a fixed transaction code and the caller's identity. The
     * completed principal number goes in as movil, the raw principal number as subscriberId, and
     * the document type and cedula are included. The referred number goes under a nested datajson
     * map. For example, a prefix P and number 1234567 give datajson.movil_referido = P +
     * "1234567".
     */
    public void registrarReferido(String prefix, String number) throws JSONException {
        Map<String, Object> request = new HashMap<>();
        request.put("codigo_transaccion", "SZUREF26");
        GlobalMethods gl = new GlobalMethods();
        String usuario = gl.completeCellphoneNumber(Usuario.get_principalCellphone());
        request.put("movil", usuario);
        request.put("subscriberId", Usuario.get_principalCellphone());
        request.put("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        request.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        // A nested Map, so Gson serialises it as a JSON object inside the request rather than as a
        // string.
        Map datajson = new HashMap();
        String numeroTelefono =  prefix + number;
        datajson.put("movil_referido", numeroTelefono);
        request.put("datajson", datajson);


        // handleLotteryService catches its own exceptions, so this success event is logged
        // whenever it returns, even after it showed an error toast. It is not tied to the
        // onSuccess callback.
        try {
            handleLotteryService(request);
            Bundle info = new Bundle();
            info.putString(FirebaseAnalytics.Param.ITEM_NAME, "register_success_referidos");
            mFirebaseAnalytics.logEvent("ReferidosEnamorados26", info);
        } catch (Exception e) {}
    }

    /**
     * Converts the map to a JSON string with Gson, then to an org.json JSONObject, because the
     * service takes a JSONObject. onSuccess switches to the success screen and onError shows a
     * retry toast. Construction errors get their own toast.
     */
    public void handleLotteryService(Map<String, Object> request) {
        try {
            String jsonRequest = new Gson().toJson(request);
            JSONObject jsonObject = new JSONObject(jsonRequest);

            // The service is created with HomeActivity's static context and the raw principal
            // cellphone, not the completed form used in movil.
            RegisterDrawBSService service = new RegisterDrawBSService(HomeActivity.context, Usuario.get_principalCellphone());

            service.registerLotteryService(jsonObject, new RegisterDrawBSInterface() {
                @Override
                public void onSuccess(String response) {
                    showSuccessScreen();
                }

                @Override
                public void onError(String errorMessage) {
                    showToast("Error al registrar el referido. Intenta nuevamente.");
                }
            });

        } catch (JSONException e) {
            showToast("Error interno al construir la solicitud.");
        } catch (Exception e) {
            showToast("Error al enviar la solicitud. Intenta nuevamente.");
        }
    }
}
