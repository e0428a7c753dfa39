/*
 * Runs the pre-login eSIM screen: it checks that the device has an enabled eUICC, validates
 * document, line and ICCID, and starts the service chain that obtains an activation code. The six
 * states of the screen are views kept in static fields; showOnly makes one visible and hides the
 * rest, and the services switch the same fields from outside. validationInputDataEsim must pass
 * before startValidation, because it writes the Register and Usuario values the chain reads. This
 * class only clears codeActivation; when the activate button finds it filled, the code is
 * URL-encoded and opened through the system's eSIM link.
 */
package com.lordalin.movistar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.databinding.ActivityEsimBinding;
import com.lordalin.movistar.databinding.LayoutAccessEsimBinding;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetEsim;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.EsimServices.GenerateClient;
import com.lordalin.movistar.webservices.EsimServices.ValidateIdTelEsimService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Pre-login eSIM activation. The user types document, line and the eSIM's ICCID; the chain
 * client (GenerateClient) -> token without code (GetTokenNoOtp) -> reCAPTCHA and validation
 * (ValidateIdTelEsimService) -> activation code (EsimActivationService) -> audit runs in the
 * services, which switch the static layouts below themselves.
 */
public class EsimActivity extends AppCompatActivity {

    private static final String TAG = "EsimActivity";

    /**
     * Statics because the services of webservices/EsimServices read and switch them directly.
     */
    public static String USER_ID_ESIM;
    public static String ipMovil;
    public static String codeActivation;
    public static ValidateIdTelEsimService validate_idTel_esim;

    public static View layout_initial_esim;
    public static View layout_inner_verify;
    public static View layout_progress_esim;
    public static View layout_activation_esim;
    public static View layout_result_esim;
    public static View layout_error_esim;

    /**
     * Static so the static clearVal can reach the form; onCreate reassigns them each time the
     * screen is created.
     */
    private static TextInputEditText cedulaView;
    private static TextInputEditText cellphoneView;
    private static TextInputEditText iccidView;
    private static TextInputLayout documentLayout;
    private static TextInputLayout cellphoneLayout;
    private static TextInputLayout iccidLayout;

    private ActivityEsimBinding binding;
    private LayoutAccessEsimBinding verify;
    private AutoCompleteTextView spinnerDocumentType;
    private AutoCompleteTextView spinnerCellphoneType;
    private TextInputLayout typeDocumentLayout;
    private TextInputLayout typeCellphoneLayout;

    private final ValidationsLogin validations = new ValidationsLogin();
    private final GlobalMethods globalMethods = new GlobalMethods();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalMethods.changeStatusBarColor(EsimActivity.this);
        binding = ActivityEsimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The static field keeps its value across visits, so clearing it stops the activate button
        // from launching a code left by an earlier run.
        codeActivation = null;

        verify = binding.layoutVerifyClient;
        layout_initial_esim = binding.mainEsim;
        layout_inner_verify = verify.verifyClientLayout;
        layout_progress_esim = verify.layoutProgress.getRoot();
        layout_activation_esim = verify.layoutActivation.getRoot();
        layout_result_esim = verify.layoutResultActivation.getRoot();
        layout_error_esim = verify.layoutResultError.getRoot();

        cedulaView = verify.cedulaEsim;
        cellphoneView = verify.cellphoneEsim;
        iccidView = verify.uccidEsim;
        documentLayout = verify.documentNumberLayoutEsim;
        cellphoneLayout = verify.cellphoneLayoutEsim;
        iccidLayout = verify.uccidLayoutEsim;
        spinnerDocumentType = verify.documentTypeSpinnerEsim;
        spinnerCellphoneType = verify.typeCellphoneEsim;
        typeDocumentLayout = verify.typeDocumentLayoutEsim;
        typeCellphoneLayout = verify.typeCellphoneLayoutEsim;

        // The validation compares the picked text with fixed labels such as "Pasaporte" and
        // "RIF-J", so an entry outside those labels is refused as a missing type.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.document_type,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinnerDocumentType.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.cellphone_type,
                R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(R.layout.simple_spinner_item);
        spinnerCellphoneType.setAdapter(adapter1);

        // All six state views are assigned above, so this shows the start screen and hides the
        // other five.
        showOnly(layout_initial_esim);

        // The public IP is sent later as direccion_ip of the ingress and the audit.
        GlobalMethods.fetchPublicIp("ESIM");

        binding.goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnComenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an enabled eUICC the line cannot take an eSIM: the warning sheet leads
                // back to the login.
                EuiccManager euiccManager = (EuiccManager) getApplicationContext().getSystemService(Context.EUICC_SERVICE);
                if (euiccManager != null && euiccManager.isEnabled()) {
                    showOnly(layout_inner_verify);
                } else {
                    new BottomSheetEsim(EsimActivity.this, false, "", "").show();
                }
                // Logged whether or not the device can take an eSIM.
                mFirebaseAnalytics.logEvent("esim_btn_comenzar", new Bundle());
            }
        });

        verify.btnVerificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field passed. The check also fills the shared
                // values that the chain reads.
                if (validationInputDataEsim()) {
                    startValidation();
                }
            }
        });

        verify.layoutActivation.btnActivar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivationCode();
            }
        });

        verify.layoutActivation.btnManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openManual();
            }
        });

        verify.layoutActivation.btnSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin();
            }
        });

        verify.layoutResultActivation.btnIngresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin();
            }
        });

        verify.layoutResultError.btnReintentar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to the form, not to the start screen, so the eUICC check is not
                // repeated.
                clearVal();
                showOnly(layout_inner_verify);
            }
        });

        verify.layoutResultError.btnManualEsim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openManual();
            }
        });
    }

    /**
     * Same document and line rules as LoginWifi, plus the ICCID. Fills Register and Usuario,
     * which every service of the chain reads.
     */
    private boolean validationInputDataEsim() {
        // Each failed field sets cancel and the checks go on, so all errors show at once instead
        // of stopping at the first.
        boolean cancel = false;

        // Clears the messages of the previous attempt, so a corrected field loses its old error.
        typeDocumentLayout.setError(null);
        documentLayout.setError(null);
        typeCellphoneLayout.setError(null);
        cellphoneLayout.setError(null);
        iccidLayout.setError(null);

        String documentType = spinnerDocumentType.getText().toString();
        // Venezolano and Extranjero both map to CI. The two RIF entries share RIF and keep their
        // letter in the type.
        if (documentType.equals("Venezolano") || documentType.equals("Extranjero")) {
            Register.setDocumentType("CI");
        } else if (documentType.equals("Pasaporte")) {
            Register.setDocumentType("P");
        } else if (documentType.equals("RIF-J")) {
            Register.setDocumentType("RIF");
            Register.setTypeRif("J");
        } else if (documentType.equals("RIF-V")) {
            Register.setDocumentType("RIF");
            Register.setTypeRif("V");
        } else {
            // Register is static, so the empty type keeps a RIF from an earlier attempt from
            // steering the check below.
            Register.setDocumentType("");
            typeDocumentLayout.setError(getString(R.string.error_invalid_type_doc_empty));
            cancel = true;
        }

        String cedula = cedulaView.getText() != null ? cedulaView.getText().toString() : "";
        Usuario.set_cedula(cedula);
        if (Register.getDocumentType().equals("RIF")) {
            // A RIF needs exactly nine characters and a false result from the character check. For
            // RIF-J with 123456789, the stored RIF is J123456789.
            if (cedula.length() != 9 || validations.validateSpecialChars(cedula)) {
                documentLayout.setError(getString(R.string.error_invalid_cedula));
                cancel = true;
            } else {
                // The services send the RIF as type letter plus number, as VerificacionRed builds it.
                Register.setRif(Register.getTypeRif() + cedula);
            }
        } else if (cedula.length() <= 0) {
            documentLayout.setError(getString(R.string.error_invalid_cedula_empty));
            cancel = true;
        } else if (cedula.length() < 5 || cedula.length() > 9 || validations.validateCedulaLenght(cedula)
                || validations.validateSpecialChars(cedula)) {
            documentLayout.setError(getString(R.string.error_invalid_cedula));
            cancel = true;
        }

        String prefix = spinnerCellphoneType.getText().toString();
        String number = cellphoneView.getText() != null ? cellphoneView.getText().toString() : "";
        // Only 0414 and 0424 are accepted, and prefix plus number must be 11 characters: 0414 with
        // 1234567 passes, while 0414 with 123456 fails.
        if (!prefix.equals("0414") && !prefix.equals("0424")) {
            typeCellphoneLayout.setError(getString(R.string.error_invalid_type_number_empty));
            cancel = true;
        } else if ((prefix + number).length() != 11 || validations.validateNumber(prefix + number)) {
            cellphoneLayout.setError(getString(R.string.error_invalid_number_empty));
            cancel = true;
        }

        // The trimmed ICCID must be 19 or 20 digits. An 18-digit value, or one with a letter, is
        // refused before the other check runs.
        String iccid = iccidView.getText() != null ? iccidView.getText().toString().trim() : "";
        if (iccid.length() <= 0) {
            iccidLayout.setError(getString(R.string.error_invalid_iccid_empty));
            cancel = true;
        } else if (!iccid.matches("\\d{19,20}") || validations.validateIccidLenght(iccid)) {
            iccidLayout.setError(getString(R.string.error_invalid_iccid));
            cancel = true;
        }

        // The line is stored only after every field passed. The principal line is set to the same
        // value that splitNumber returned.
        if (!cancel) {
            Usuario.set_cellphone(globalMethods.splitNumber(prefix + number));
            Usuario.set_principalCellphone(Usuario.get_cellphone());
        }
        // True means the form passed and the chain may start.
        return !cancel;
    }

    /**
     * Shows the progress and starts the chain; from here on the services decide what is shown.
     */
    private void startValidation() {
        showOnly(layout_progress_esim);
        // Cleared again so a failed attempt cannot leave the previous attempt's code for the
        // activate button.
        codeActivation = null;

        // A fresh service for each attempt, given the same trimmed ICCID that passed validation.
        // The chain reaches it through the static field.
        validate_idTel_esim = new ValidateIdTelEsimService(EsimActivity.this);
        validate_idTel_esim.setHeader(iccidView.getText().toString().trim());

        // GenerateClient -> GetTokenNoOtp -> validate_idTel_esim.getValidateEsim()
        new GenerateClient().getRetrieverTokenEsim(EsimActivity.this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "esim_btn_verificar");
        mFirebaseAnalytics.logEvent("Autenticacion", bundle);
    }

    /**
     * Hands the activation code to the system's eSIM setup through its universal link. Without a
     * code or a handler the error layout is shown instead.
     */
    private void openActivationCode() {
        // With no code from the chain, the system setup is never opened.
        if (codeActivation == null || codeActivation.isEmpty()) {
            showOnly(layout_error_esim);
            return;
        }
        try {
            // The code is percent-encoded before it is joined to the link prefix, so characters
            // such as '$' and ':' arrive as %24 and %3A.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.URL_UNIVERSAL_LINK_ESIM + URLEncoder.encode(codeActivation, "UTF-8")));
            startActivity(intent);
            // The result layout appears as soon as the system screen opens, not when the
            // installation finishes.
            showOnly(layout_result_esim);
            mFirebaseAnalytics.logEvent("esim_btn_activar", new Bundle());
        } catch (ActivityNotFoundException | UnsupportedEncodingException e) {
            Log.e(TAG, "No se pudo abrir la activación eSIM", e);
            showOnly(layout_error_esim);
        }
    }

    private void openManual() {
        // Opens the manual setup page inside the app's WebViewActivity, passing the page and the
        // toolbar title as extras.
        Intent webView = new Intent(EsimActivity.this, WebViewActivity.class);
        webView.putExtra("URL", Constants.URL_INFO_ESIM_MANUAL);
        webView.putExtra("toolbarName", "Configuración manual eSIM");
        startActivity(webView);
    }

    /**
     * Shows one of the screen's states and hides the others.
     */
    private static void showOnly(View visible) {
        // Views are compared by identity. Null entries, which occur before onCreate has set them,
        // are skipped.
        View[] layouts = {layout_initial_esim, layout_inner_verify, layout_progress_esim,
                layout_activation_esim, layout_result_esim, layout_error_esim};
        for (View layout : layouts) {
            if (layout != null) {
                layout.setVisibility(layout == visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Empties the form for a new try after a refused validation.
     */
    public static void clearVal() {
        // onCreate sets all six form fields together, so this single check covers the rest.
        if (cedulaView != null) {
            cedulaView.setText("");
            cellphoneView.setText("");
            iccidView.setText("");
            documentLayout.setError(null);
            cellphoneLayout.setError(null);
            iccidLayout.setError(null);
        }
    }

    private void goLogin() {
        Intent intent = new Intent(EsimActivity.this, LoginWifi.class);
        // Clearing the task leaves LoginWifi alone on the stack, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
