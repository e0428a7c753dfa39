/*
 * Runs a login screen where the user picks a document type and a line prefix, types a document
 * number and a phone number, and gets in with a one-time code sent by SMS, optionally behind a
 * biometric prompt. Every edit re-runs validationInputDataLogin, which only recolors the sign-in
 * button until submit; on submit it also fills the shared Usuario and Register objects. It then
 * opens either the OTP confirmation dialog or a biometric prompt. Biometric success either stores
 * the typed identity in the "biometria_data" preferences or restores a stored one, then opens the
 * same OTP dialog. Many views and the RxJava disposables are public static fields, so other
 * classes can reach them while this activity lives.
 */
package com.lordalin.movistar;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.RepresentanteLegalManager;
import com.lordalin.movistar.utils.SMSReceiver;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.webservices.Authentication.GenerateOtp;
import com.lordalin.movistar.webservices.Authentication.GetTokenByOtp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Registers itself as the document spinner's item listener, but both callbacks are empty, so
 * document-type changes are handled by the TextWatcher on the spinner's text.
 */
public class LoginWifi extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the length, special-character, number-format and carrier-prefix checks that
     * validationInputDataLogin combines into one verdict.
     */
    private ValidationsLogin validations = new ValidationsLogin();
    private TextInputEditText mCedulaJuridicoView, mCedulaView, mCellphoneView;
    private TextInputLayout document_layout, type_cell_layout, cellphone_layout, type_document_layout, document_juridico;
    /**
     * onDialogAlerta compares this text with two fixed authentication-error messages to decide
     * whether to restart the login screen; while it is null, that dialog's button only closes the
     * dialog.
     */
    private String warningMessage;
    Button signInButton;
    private View mProgressView;
    private View loginForm;
    private AutoCompleteTextView spinner, spinnerCellphoneType;
    private ApiInterfaceService mApiService;
    String token, statusMessageMaintaince, bdAppVersion, messageMaintaince;
    /**
     * One-element array, so the reference stays final while its content can change; both 30-second
     * timers treat an empty otpSMS[0] at the end as "no code arrived" and offer a retry.
     */
    final String[] otpSMS = {""};
    /**
     * Decremented once per tick of the 30-second OTP timers, which run 30000 ms with 1000 ms
     * ticks, and set back to 30 when a retry is offered.
     */
    public int counter = 30;
    /**
     * Decremented once per tick of the 3-second timer in waitingOtpCableado.
     */
    public int counter2 = 3;
    /**
     * cellphone keeps the selected prefix, and concatenateCellphone keeps prefix plus typed
     * digits; for example "0414" and "1234567" give "04141234567", 11 characters.
     */
    private String cellphone, concatenateCellphone;
    private TextView out;
    public static TextView button_enviar_otp;
    public static ImageView close;
    private LinearLayout linearCargaAgain;
    /**
     * Preferences file "biometria_data"; whether it contains "phone_number" decides the prompt
     * style in showBiometricDialog and which success branch BiometricPrepareDialog takes.
     */
    private SharedPreferences shareBiometria;
    /**
     * Register and Usuario carry the document type, RIF type, document numbers and phone numbers
     * between validation, the biometric callbacks and the OTP requests.
     */
    Register register = new Register();
    Usuario usuario = new Usuario();

    private ImageButton linerAccessEsim;
    private ImageButton linerAccessCDS;
    private ImageButton linerAccessChat;
    private ImageButton linerAccessMarket;

    /**
     * Pattern of one to nine decimal digits.
     */
    public static final String OTP_REGEX = "[0-9]{1,9}";
    /** Line of the test account that logs in without the SMS code: the "login.test.phone" setting, unset by default. */
    static final String TEST_PHONE = System.getProperty("login.test.phone");
    /**
     * Number of chars read per call in readCellphoneNumber and readDocumentNumber.
     */
    static final int READ_BLOCK_SIZE = 100;
    private static TextView enter_here;
    public static TextView helpSMS;
    private ImageButton back;
    public static RelativeLayout timerRelative;

    public static ProgressBar progressBar;

    private TextView timer;

    /**
     * Shared RxJava handles. The out button, a failed submit validation and onDestroy clear or
     * dispose them to drop pending work.
     */
    public static Disposable disposable;

    public static CompositeDisposable compositeDisposable;

    private String internalOtpNumber;

    private Button btn_fingerprint;

    private BiometricPrompt biometricPrompt;

    private BiometricManager biometricManager;

    private GlobalMethods globalMethods=new GlobalMethods();

    private View layoutHelp;

    private FrameLayout layoutConfirmationOtp;

    public static LinearLayout layoutWifi;

    private TextView help, info_otp;

    Context hContext;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static Date other;

    /**
     * Request code used by permissionOtp; onRequestPermissionsResult restarts this activity when
     * the first result is granted, and finishes it otherwise.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    /**
     * Request code for the batch request built by checkAndRequestPermissions.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0;

    public static TextView otp1;

    public static final Date now = new Date();

    Calendar calendar;
    SimpleDateFormat simpleDateFormat;

    Dialog customDialog = null;

    private String rif= "";

    private Register registro=new Register();


    /**
     * Runs the batch permission check and discards its boolean result; the outcome arrives later
     * in onRequestPermissionsResult.
     */
    public void Permission(Activity context){
        checkAndRequestPermissions(context);
    }
    /**
     * Checks a fixed set of SMS, network, Wi-Fi and storage permissions against the given context
     * and collects the ones not granted. It asks for all of them in one system request from this
     * activity. It returns true only when nothing is missing; otherwise it returns false right
     * after issuing the request, before the user has answered.
     */
    private boolean checkAndRequestPermissions(Activity context) {
        int SendSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS);
        int ReadSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS);
        int ReceiveSMS = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS);
        int accessState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        int internet = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET);
        int accessWifi = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
        int readWriteStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternStorage = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (SendSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (ReadSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (ReceiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }

        if (accessState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (internet != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.INTERNET);
        }
        if (accessWifi != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (readWriteStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (accessWifi != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readExternStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Example: if only READ_SMS is missing, the list has one entry, a single request is issued
        // and the method returns false.
        if (!listPermissionsNeeded.isEmpty()) {

            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * For the batch code, builds a map in which every listed permission starts as granted and is
     * then overwritten with the real results, so a permission that was not part of this request
     * counts as granted. For the OTP code, only the first result decides between restarting the
     * screen and finishing it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECEIVE_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.INTERNET, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_WIFI_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    // Pairs permissions[i] with grantResults[i]; the platform returns both arrays
                    // in the same order.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }

                    if (perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    }
                }
            }
            break;
            case REQUEST_CODE_ASK_PERMISSIONS:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Restarts the login screen as a new task with the old stack cleared, so it
                    // comes back with the SMS permission in place.
                    Intent intent = new Intent(this, LoginWifi.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    finish();
                }
                // Returns early for the OTP code, so super is called only for the batch code and
                // for unknown codes.
                return;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hContext =  getApplicationContext();

        // Requests permissions before the layout is set; the answers arrive asynchronously and do
        // not block the rest of onCreate.
        Permission(LoginWifi.this);

        globalMethods.changeStatusBarColor(LoginWifi.this);
        setContentView(R.layout.activity_login_wifi);
        FirebaseCrashlytics.getInstance().log("LoginWifi");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
        shareBiometria = getSharedPreferences("biometria_data", Context.MODE_PRIVATE);
        biometricManager = BiometricManager.from(this);

        btn_fingerprint = (Button) findViewById(R.id.login_buttom_fingerprint);
        btn_fingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBiometricDialog(getString(R.string.titulo_biometria_dialogo_titulo_2), getString(R.string.titulo_biometria_dialogo_descripcion_2));
            }
        });

        // BiometricPrepareDialog must run before any showBiometricDialog call because it creates
        // biometricPrompt. Any exception here is swallowed, so the screen still loads without the
        // biometric start.
        try {

            BiometricPrepareDialog(this);

            if (BiometricCheckFunctional()) {
                // A single 300 ms countdown delays the automatic start. When an identity is
                // already stored, the fingerprint button is shown and clicked in code, which opens
                // the prompt with the second pair of title and description strings.
                new CountDownTimer(300, 300) {
                    @Override
                    public void onTick(long l) {

                    }
                    @Override
                    public void onFinish() {
                        if (shareBiometria.contains("phone_number")) {
                            btn_fingerprint.setVisibility(View.VISIBLE);
                            btn_fingerprint.performClick();
                        }
                    }
                }.start();
            }
        }catch (Exception exception){
        }


        globalMethods.writeDataUser(getApplicationContext());

        help = (TextView) findViewById(R.id.iBHelp);
        back = (ImageButton) findViewById(R.id.goback);


        layoutHelp  = findViewById(R.id.layout_help_view);
        enter_here = (TextView) findViewById(R.id.textView14);
        helpSMS = (TextView) findViewById(R.id.tVHelpSMS);

        loginForm = findViewById(R.id.login_form);
        timerRelative = (RelativeLayout) findViewById(R.id.relative_timer);
        mProgressView = findViewById(R.id.login_progress);
        // The form starts hidden; inicializandoInfo fades it in later through
        // showProgressLayoutInit(false, ...).
        loginForm.setVisibility(View.GONE);

        otp1 = (TextView) findViewById(R.id.otp1);

        info_otp = (TextView) findViewById(R.id.info_otp);
        info_otp.setTypeface(FontUtil.getTypeface(this, FontUtil.ROBOTO_REGULAR));
        button_enviar_otp = (TextView) findViewById(R.id.button_enviar_otp);
        close = (ImageView) findViewById(R.id.close);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        linearCargaAgain = (LinearLayout)findViewById(R.id.linear_progress_carga_again_wifi);
        layoutConfirmationOtp= (FrameLayout) findViewById(R.id.layout_otp);
        linearCargaAgain.setVisibility(View.VISIBLE);
        layoutWifi = (LinearLayout) findViewById(R.id.layout_wifi);

        linerAccessEsim = (ImageButton)findViewById(R.id.btn_access_esim);
        linerAccessCDS = (ImageButton)findViewById(R.id.btn_access_cds);
        linerAccessChat = (ImageButton)findViewById(R.id.btn_access_chat);
        linerAccessMarket = (ImageButton)findViewById(R.id.btn_access_market);

        out = (TextView)findViewById(R.id.out);
        // Cancels the wait for a code: clears the composite if it is still live, disposes the
        // single handle, resets the progress views and goes to HomeActivity in a fresh task.
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                        compositeDisposable.clear();
                    }
                    disposable.dispose();
                    showProgress(false);
                Intent intent   = new Intent(LoginWifi.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Restarts the login screen in a fresh task and drops the stored "RifString" and the
        // legal-representative record, so a new attempt starts without RIF state.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LoginWifi.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                prefs.edit().remove("RifString").commit();
                RepresentanteLegalManager.quitar_representation(hContext);
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutHelp.setVisibility(View.VISIBLE);
                layoutWifi.setVisibility(View.GONE);

                // The shared back button is rebound each time help opens, so back returns to
                // whichever layout opened help: the form here, the OTP layout in helpSMS.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutHelp.setVisibility(View.GONE);
                        layoutWifi.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        enter_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the support page in the default browser app.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/Particulares/home-particulares.html?tikket_widget=open"));
                startActivity(browserIntent);
            }
        });

        helpSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutHelp.setVisibility(View.VISIBLE);
                layoutConfirmationOtp.setVisibility(View.GONE);

                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutHelp.setVisibility(View.GONE);
                        layoutConfirmationOtp.setVisibility(View.VISIBLE);
                    }
                });
            }
        });


        // Each quick-access button starts its target first and then logs an analytics event with
        // an empty bundle.
        linerAccessEsim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redirect to activity.
                Intent myIntent = new Intent(getApplicationContext(), EsimActivity.class);
                startActivity(myIntent);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("access_esim", bundle);
            }
        });


        linerAccessCDS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redirect to activity.
                Intent myIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity reads the page to load from "URL" and its title from
                // "toolbarName".
                myIntent.putExtra("URL", "https://www.operator.example/Particulares/Antesala_mapas_cds.html");
                myIntent.putExtra("toolbarName", "Centros de servicios");
                startActivity(myIntent);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("access_cds", bundle);
            }
        });
        linerAccessChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redirect to activity.
                Intent myIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                myIntent.putExtra("URL", "https://www.operator.example/Particulares/home-particulares.html?tikket_widget=open");
                myIntent.putExtra("toolbarName", "Chat Mi-BotStar");
                startActivity(myIntent);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("access_chat", bundle);
            }
        });
        linerAccessMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redirect to the online store.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tienda.operator.example"));
                startActivity(browserIntent);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("access_tienda_movistar", bundle);
            }
        });

        // Binds the form fields, watchers, spinners, retry button and sign-in button.
        inicializandoInfo();

        // On API level 35 and above, lets the scroll view and the OTP layout take system-bar
        // insets as padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            findViewById(R.id.scrollView_transferencia_scrollview).setFitsSystemWindows(true);
            layoutConfirmationOtp.setFitsSystemWindows(true);
        }
        // Shows the timed announcement dialog only when today falls inside the date range set by
        // the two constants.
        showEpicoPopOut(Constants.START_ALERTA_EPICO_LOGIN, Constants.END_ALERTA_EPICO);
    }

    /**
     * Wires the form. After this runs, every field edit revalidates silently, the retry button
     * requests a fresh code, and the sign-in button runs the full submit flow.
     */
    public void inicializandoInfo(){
        button_enviar_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VerifyRed only shows a message and returns nothing, so a new code is requested
                // even when no network is found.
                VerifyRed();
                GenerateOtp otp = new GenerateOtp();
                otp.setContext(getApplicationContext());
                otp.getOtpService(usuario.get_principalCellphone(), usuario.get_cedula(), LoginWifi.this);

                // The button stays disabled and greyed while its 30-second timer runs;
                // setBackgroundButtonSendOtp enables it again when the timer ends without a code.
                button_enviar_otp.setEnabled(false);
                button_enviar_otp.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.boton_verificacion_off));
                timerRelative.setVisibility(View.VISIBLE);
                // 30000 ms with 1000 ms ticks gives about 30 ticks, matching the starting value of
                // counter.
                new CountDownTimer(30000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        progressBar.setVisibility(View.VISIBLE);
                        counter--;
                    }

                    public void onFinish() {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (otpSMS[0].equals("")) {
                            // No OTP arrived: restore the stored user data and allow a retry
                            readCellphoneNumber();
                            readDocumentNumber();

                            // Retry is offered only when both stored values were read back
                            // non-null and non-empty; counter goes back to 30 for the next round.
                            if (usuario.get_cellphone() != null && usuario.get_cedula() != null) {
                                if (!usuario.get_cellphone().equals("") && !usuario.get_cedula().equals("")) {
                                    setBackgroundButtonSendOtp(getApplicationContext());
                                    counter = 30;
                                }
                            }
                        }
                    }
                }.start();

            }
        });
        linearCargaAgain.setVisibility(View.VISIBLE);
        loginForm.setVisibility(View.GONE);
        // Fades the form in and hides the progress view.
        showProgressLayoutInit(false, mProgressView, loginForm);

        hContext =  getApplicationContext();
        getApplicationContext();

        spinner = findViewById(R.id.document_type_spinner2);
        spinner.setOnItemSelectedListener(this);
        // Adjusts the document field from the chosen text. "Venezolano" gets a numeric keyboard
        // and the other types a text keyboard; any text containing "RIF" (both "RIF-J" and
        // "RIF-V") gets the RIF hint. Then it revalidates without showing errors.
        spinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (spinner.getText().toString().equals("Venezolano")) {
                    document_layout.setHint("Número de cédula");
                    mCedulaView.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else if (spinner.getText().toString().equals("Extranjero")) {
                    document_layout.setHint("Número de cédula");
                    mCedulaView.setInputType(InputType.TYPE_CLASS_TEXT);

                } else if (spinner.getText().toString().equals("Pasaporte")) {
                    document_layout.setHint("Número de pasaporte");
                    mCedulaView.setInputType(InputType.TYPE_CLASS_TEXT);

                } else if (spinner.getText().toString().contains("RIF")) {
                    document_layout.setHint("Número de RIF");
                    mCedulaView.setInputType(InputType.TYPE_CLASS_TEXT);

                }
                validationInputDataLogin(false);
            }
        });
        // Fills the document-type choices from a string array; the validation depends on exact
        // matches with these texts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.document_type,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);

        spinnerCellphoneType = findViewById(R.id.type_cellphone);

        // A prefix change alone can toggle the sign-in button, because the prefix must be one of
        // two values.
        spinnerCellphoneType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validationInputDataLogin(false);
            }
        });
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.cellphone_type,
                R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(R.layout.simple_spinner_item);

        spinner.setAdapter(adapter);
        spinnerCellphoneType.setAdapter(adapter1);

        type_document_layout = (TextInputLayout)findViewById(R.id.type_document_layout);

        document_layout = (TextInputLayout) findViewById(R.id.document_number_layout);

        document_juridico = (TextInputLayout) findViewById(R.id.document_number_juridico_layout);

        type_cell_layout = (TextInputLayout) findViewById(R.id.type_cellphone_layout);

        cellphone_layout = (TextInputLayout) findViewById(R.id.cellphone_layout);

        mCedulaView = (TextInputEditText) findViewById(R.id.cedula);
        // Each keystroke revalidates, so the sign-in button background always matches the current
        // validity of the whole form.
        mCedulaView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validationInputDataLogin(false);
            }
        });

        mCedulaJuridicoView = (TextInputEditText) findViewById(R.id.cedula_juridico);
        mCedulaJuridicoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                validationInputDataLogin(false);
            }
        });

        mCellphoneView = (TextInputEditText) findViewById(R.id.cellphone);
        mCellphoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                validationInputDataLogin(false);
            }
        });

        // Submit flow: ask for the SMS permissions, normalize the document number, validate fully,
        // check connectivity, then choose between the OTP dialog and the biometric prompt.
        signInButton = (Button) findViewById(R.id.login_buttom);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    permissionOtp();
                    // Removes all whitespace, e.g. "12 345 678" becomes "12345678". Writing it
                    // back fires the text watcher, so one silent validation runs before the submit
                    // validation.
                    String cadenaDocumento = mCedulaView.getText().toString().replaceAll("\\s+", "");
                    mCedulaView.setText(cadenaDocumento);
                    // Because of short-circuit evaluation, connectivity is checked only after the
                    // input passes validation.
                    if (validationInputDataLogin(true) && validarConexion_WIFI_o_RedMovil() ) {

                        if ( Register.getDocumentType().contains("RIF")) {

                            // Records the legal representative with the company-side document
                            // number and the spinner text, "RIF-J" or "RIF-V".
                            RepresentanteLegalManager.registrar_representante(hContext,usuario.get_cedula_juridico(),spinner.getText().toString());
                        }
                        // The formatted number is shown in bold in the OTP dialog.
                        String phoneNumber = globalMethods.completeCellphoneNumber(usuario.get_cellphone());
                        // Without usable biometrics, the user goes straight to the OTP
                        // confirmation dialog.
                        if (BiometricCheckFunctional() == false){
                            showAlertDialogOtp(phoneNumber);
                        }else{
                            // With biometrics available, any stored identity is cleared first. The
                            // enrolment-style prompt with a "Salir" button then opens, and its
                            // success stores the identity just typed.
                            if (shareBiometria.contains("phone_number")){
                                SharedPreferences.Editor editor = shareBiometria.edit();
                                editor.clear();
                                editor.commit();
                            }
                            if (!shareBiometria.contains("phone_number")) {
                                showBiometricDialog(hContext.getString(R.string.titulo_biometria_dialogo_titulo_1),hContext.getString(R.string.titulo_biometria_dialogo_descripcion_1));

                            }
                        }

                    }

                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests READ_SMS and RECEIVE_SMS in two separate requests under the same code, and only
     * when each is missing; onRequestPermissionsResult restarts the screen when access is granted.
     */
    public void permissionOtp() {
        if (checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.READ_SMS);
            requestPermissions(new String[]{Manifest.permission.READ_SMS}, REQUEST_CODE_ASK_PERMISSIONS);
        }
        if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS);
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    /**
     * Validation de campos vacíos y conformidad con operadoras telefonicas de entrada a la app
     */
    private boolean validationInputDataLogin(boolean onSubmit) {
        // With onSubmit false it only computes validity and sets the sign-in button background.
        // With true it also shows field errors, starts the remote document lookups, clears pending
        // Rx work on failure and, on success, stores the phone number in usuario. Every check that
        // fails sets cancel, and the method returns its negation.
        boolean cancel = false;

        mCedulaView.setError(null);
        mCellphoneView.setError(null);
        cellphone_layout.setError(null);
        type_cell_layout.setError(null);
        document_layout.setError(null);
        type_document_layout.setError(null);
        // Hidden at the start of every pass and shown again only for the two RIF types, so
        // switching away from RIF hides the company field.
        document_juridico.setVisibility(View.GONE);

        cellphone = "";

        // Maps the chosen text to a document type: "Venezolano" and "Extranjero" to "CI",
        // "Pasaporte" to "P", "RIF-J" and "RIF-V" to "RIF" with type "J" or "V". Any other text,
        // such as an empty field, fails validation.
        if (spinner.getText().toString().equals("Venezolano") || spinner.getText().toString().equals("Extranjero")) {
            register.setDocumentType("CI");
        } else if (spinner.getText().toString().equals("Pasaporte")) {
            register.setDocumentType("P");
        } else if (spinner.getText().toString().equals("RIF-J")){
            register.setDocumentType("RIF");
            register.setTypeRif("J");
            document_juridico.setVisibility(View.VISIBLE);
        } else if (spinner.getText().toString().equals("RIF-V")){
            register.setDocumentType("RIF");
            register.setTypeRif("V");
            document_juridico.setVisibility(View.VISIBLE);
        }
        else {
            if (onSubmit) {
                type_document_layout.setError(getString(R.string.error_invalid_type_doc_empty));
            }
            cancel = true;
        }

        // Copied from the field on every pass, so usuario always holds the text as currently
        // typed.
        usuario.set_cedula(mCedulaView.getText().toString());

        // The lookups run before the remaining checks, so they start on submit even when a later
        // check fails.
        if (onSubmit) {
            if (spinner.getText().toString().equals("RIF-V")){
                globalMethods.callToReconsulJuridico(spinner.getText().toString(),getApplicationContext());
            } else if (spinner.getText().toString().equals("RIF-J")) {
                globalMethods.callToReconsulJuridico(spinner.getText().toString(),getApplicationContext());
            } else if((spinner.getText().toString().equals("Venezolano") || spinner.getText().toString().equals("Extranjero") || spinner.getText().toString().equals("Pasaporte"))){
                globalMethods.callToIngressApp(true, register.getDocumentType(), getApplicationContext());
            }
        }

        if (register.getDocumentType().equals("RIF")){
            // For RIF the main number must be exactly 9 characters with no special characters; for
            // example "J1234567" has 8 and fails. A failure also drops the stored RIF string and
            // representation, and the empty error text marks the field without a message.
            if (usuario.get_cedula().length() != 9 || validations.validateSpecialChars(usuario.get_cedula())) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                prefs.edit().remove("RifString").commit();
                RepresentanteLegalManager.quitar_representation(hContext);
                if (onSubmit) {
                    document_layout.setError("");
                }
                Log.d("error", "Rif inválida");
                cancel = true;
            }
            usuario.set_cedula_juridico(mCedulaJuridicoView.getText().toString());
            // The company-side number is stored before it is checked. Empty input gives the
            // "empty" error, and input with content is then checked for range and characters.
            if (usuario.get_cedula_juridico().length() <= 0) {
                if (onSubmit) {
                    document_juridico.setError(getString(R.string.error_invalid_cedula_empty));
                }
                cancel = true;

            } else {
                // Valid only with 5 to 9 characters that pass both helper checks; "1234" (4) and
                // "1234567890" (10) fail on length alone.
                if (usuario.get_cedula_juridico().length() < 5 || usuario.get_cedula_juridico().length() > 9 || validations.validateCedulaLenght(usuario.get_cedula_juridico()) || validations.validateSpecialChars(usuario.get_cedula_juridico())) {
                    if (onSubmit) {
                        document_juridico.setError(getString(R.string.error_invalid_cedula));
                    }
                    Log.d("error", "Cédula Juridico inválida");
                    cancel = true;
                }
            }
        }else {
            // Any non-RIF pass drops the stored RIF string and legal representation, so leftover
            // RIF state does not carry over to a personal login.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefs.edit().remove("RifString").commit();
            RepresentanteLegalManager.quitar_representation(hContext);
            if (usuario.get_cedula().length() <= 0) {
                if (onSubmit) {
                    document_layout.setError(getString(R.string.error_invalid_cedula_empty));
                }
                cancel = true;

            } else {
                // Same range rule as the RIF company number: 5 to 9 characters, e.g. "12345"
                // passes on length and "1234" fails.
                if (usuario.get_cedula().length() < 5 || usuario.get_cedula().length() > 9 || validations.validateCedulaLenght(usuario.get_cedula()) || validations.validateSpecialChars(usuario.get_cedula())) {
                    if (onSubmit) {
                        document_layout.setError(getString(R.string.error_invalid_cedula));
                    }
                    Log.d("error", "Cédula inválida");

                    cancel = true;
                }
            }
        }

        // The prefix must be exactly "0414" or "0424"; any other text, including an empty field,
        // fails.
        if (!spinnerCellphoneType.getText().toString().equals("0414") && !spinnerCellphoneType.getText().toString().equals("0424")) {
            if (onSubmit) {
                type_cell_layout.setError(getString(R.string.error_invalid_type_number_empty));
            }
            cancel = true;
        }

        cellphone = spinnerCellphoneType.getText().toString();
        concatenateCellphone = cellphone + mCellphoneView.getText().toString();

        // The carrier and length checks run only when validateNumber accepts the joined number.
        // For example "0414" and "123456" give 10 characters, below 11, and fail.
        if (validations.validateNumber(concatenateCellphone)) {
            if (validations.validateDigitel(concatenateCellphone) || validations.validateMovilnet(concatenateCellphone)) {
                if (onSubmit) {
                    cellphone_layout.setError(getString(R.string.error_not_telefonica));
                }
                cancel = true;
            }
            if (concatenateCellphone.length() < 11) {
                if (onSubmit) {

                    cellphone_layout.setError(getString(R.string.error_invalid_number_empty));
                }
                Log.d("error", "Número inválido");
                cancel = true;

            }
            // On submit, a number flagged by either carrier check makes HomeActivity write the
            // current principal number and the document number to its files.
            if ((onSubmit && validations.validateDigitel(concatenateCellphone)) || (onSubmit && validations.validateMovilnet(concatenateCellphone))) {
                HomeActivity.writeCellphoneNumber(HomeActivity.principalNumber, this);
                HomeActivity.writeDocumentNumber(usuario.get_cedula(), this);
            }
        }

        // On a failed submit, pending Rx work is cleared; in every failed pass the button gets its
        // disabled-look background.
        if (cancel) {
            if (onSubmit) {
                if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                    compositeDisposable.clear();
                    disposable.dispose();
                }
            }
            signInButton.setBackgroundResource(R.drawable.button_login_new_off);
        } else {
            if (onSubmit) {
                // On a successful submit, the value splitNumber returns for the joined number
                // becomes both the cellphone and the principal cellphone that the OTP requests
                // use.
                usuario.set_cellphone(globalMethods.splitNumber(concatenateCellphone));
                usuario.set_principalCellphone(usuario.get_cellphone());
            }
            signInButton.setBackgroundResource(R.drawable.button_login_new);
        }

        return !cancel;
    }

    /**
     * Returns true when the active network reports capabilities. VerifyRed runs first and may
     * already show its own no-network message, so with no network both that message and this one
     * are issued.
     */
    private boolean validarConexion_WIFI_o_RedMovil() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        VerifyRed();
        if (networkCapabilities != null) {
            return true;
        } else {

            globalMethods.callWaitActivityMessage("Por favor desactiva el modo avión ó conéctate a la señal de red para el buen funcionamiento de la App.", "Atención", "Aceptar", LoginWifi.this);
            return false;
        }

    }

    /**
     * Shows a non-cancelable translucent dialog that names the number in bold. Confirming either
     * takes the fixed test path or requests a real code and opens the waiting screen; cancelling
     * only closes the dialog.
     */
    public void showAlertDialogOtp(final String cellphone) {

        customDialog = new Dialog(LoginWifi.this, R.style.Theme_Dialog_Translucent);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.alert_dialog_login);

        TextView dialogMsg = customDialog.findViewById(R.id.tvMensajeOtp);
        dialogMsg.setText(Html.fromHtml("Enviaremos un SMS a tu número <b>" + cellphone + "</b>, la app lo detectará automáticamente para darte el acceso."));

        Button buttonMsg = customDialog.findViewById(R.id.buttonMsgOtp);
        buttonMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Taken only when the principal number equals TEST_PHONE and the document is the
                // fixed value shown. If the property is unset, TEST_PHONE is null and equals
                // returns false, so the real path runs. This path sends no request; it sets a
                // fixed code in otp1 and runs the 3-second wait.
                if (usuario.get_principalCellphone().equals(TEST_PHONE) && usuario.get_cedula().equals("99999999")){
                    otp1.setText("123456789");
                    waitingOtpCableado(cellphone);
                }else {
                    // Real path: request the code for the principal number and document, start the
                    // 30-second wait screen, then close the dialog.
                    GenerateOtp otp = new GenerateOtp();
                    otp.setContext(getApplicationContext());
                    otp.getOtpService(usuario.get_principalCellphone(), usuario.get_cedula(), LoginWifi.this);
                    waitingOtpCOnfirmation(cellphone);
                    customDialog.dismiss();
                }
            }
        });

        Button buttonMsgCancel = customDialog.findViewById(R.id.buttonMsgOtpCancel);
        buttonMsgCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.show();

    }

    /**
     * Reads the stored number from an internal file in blocks of 100 chars and appends each block.
     * usuario is updated after every block, so it ends with the whole text; for an 11-digit number
     * a single block is read. If the file is missing, the exception is reported to Crashlytics and
     * usuario is left unchanged.
     */
    public void readCellphoneNumber() {
        try {
            FileInputStream fIn = openFileInput("myCellphoneText.txt");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            String s = "";
            int charRead;

            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readstring = String.copyValueOf(inputBuffer, 0, charRead);
                s += readstring;
                usuario.set_cellphone(s);
                System.out.println("Cellphone" +s);
            }

            isr.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same block-wise read for the stored document number, with the same failure handling.
     */
    public void readDocumentNumber() {

        try {
            FileInputStream fIn = openFileInput("myDocumentNumberText.txt");
            InputStreamReader isr = new InputStreamReader(fIn);
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            String s = "";
            int charRead;

            while ((charRead = isr.read(inputBuffer)) > 0) {
                String readstring = String.copyValueOf(inputBuffer, 0, charRead);
                s += readstring;
                System.out.println("documentNumber" +s);
                usuario.set_cedula(s);
            }
            isr.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Checks airplane mode before the active network and shows at most one message. It returns
     * nothing, so callers carry on whatever it finds.
     */
    public void VerifyRed() {
        if (ValidationsLogin.isAirplaneModeOn(this)) {
            globalMethods.callWaitActivityMessage("Por favor desactiva el modo avión y conéctate a la señal de red para el buen funcionamiento de la App.", "Atención", "Aceptar", LoginWifi.this);
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            if (networkCapabilities == null) {
                globalMethods.callWaitActivityMessage("No hay conexión a internet, ¿Reintentar?", "Sin conexión", "Reintentar", LoginWifi.this);
            }
        }

    }

    /**
     * Leaves for VerificacionRed in a fresh task and finishes this screen.
     */
    public void goHome() {
        showProgress(false);
        Intent intent = new Intent(LoginWifi.this, VerificacionRed.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finish();
    }

    /**
     * Non-cancelable alert. Its button restarts the login screen only for the two listed
     * authentication errors, and hides the progress bar whenever warningMessage is set.
     */
    public void onDialogAlerta(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginWifi.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (warningMessage != null) {
                    if (warningMessage.equals("Ha ocurrido un error de autenticación: Error consultado de informacion del cliente") || warningMessage.equals("Ha ocurrido un error de autenticación: Número de documento no asociado al móvil")) {

                        goLogin();
                    }
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });


        // A failure to show the dialog is recorded to Crashlytics instead of crashing the screen.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts the 30-second wait first, then switches the UI: hides the keyboard, shows progress,
     * swaps the form for the OTP layout and names the number. If the timer ends with no code and
     * both stored values read back non-empty, the close button and the retry button appear.
     */
    public void waitingOtpCOnfirmation(String cellphone) {
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                progressBar.setVisibility(View.VISIBLE);
                counter--;
            }

            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
                if (otpSMS[0].equals("")) {
                    // No OTP arrived: restore the stored user data and allow a retry
                    readCellphoneNumber();
                    readDocumentNumber();

                    if (usuario.get_cellphone() != null && usuario.get_cedula() != null) {
                        if (!usuario.get_cellphone().equals("") && !usuario.get_cedula().equals("")) {
                            close.setVisibility(View.VISIBLE);
                            setBackgroundButtonSendOtp(getApplicationContext());
                            counter = 30;
                        }
                    }
                }
            }
        }.start();

        globalMethods.hideKeyboard(LoginWifi.this);
        showProgress(true);
        layoutWifi.setVisibility(View.GONE);
        layoutConfirmationOtp.setVisibility(View.VISIBLE);
        info_otp.setText("Esperando para detectar automáticamente el SMS enviado al número "+cellphone);
    }

    /**
     * Fixed test path: after 3000 ms with 1000 ms ticks it calls GetTokenByOtp.goHome with this
     * activity, without asking for or waiting on an SMS.
     */
    public void waitingOtpCableado(String cellphone) {

        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                progressBar.setVisibility(View.VISIBLE);
                counter2--;
            }

            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
                GetTokenByOtp gettoken = new GetTokenByOtp();
                gettoken.goHome(LoginWifi.this);

            }
        }.start();

        globalMethods.hideKeyboard(LoginWifi.this);
        showProgress(true);
        layoutWifi.setVisibility(View.GONE);
        layoutConfirmationOtp.setVisibility(View.VISIBLE);
        info_otp.setText("Esperando para detectar automáticamente el SMS enviado al número "+cellphone);
    }


    /**
     * Fades the form and the progress view in opposite directions and sets each view's visibility
     * both at once and again when its fade ends. The out view is hidden at once when show is true,
     * but its fade ends at alpha 1 and VISIBLE, so after the short animation it is visible next to
     * the progress; with false it ends at alpha 0 and GONE.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        loginForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        out.setVisibility(show ? View.GONE : View.VISIBLE);
        out.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(show ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * Same opposite fade for any form and progress pair; with show false the form ends visible at
     * alpha 1 and the progress view ends GONE.
     */
    private void showProgressLayoutInit(final boolean show, final View progress, final View form) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        form.setVisibility(show ? View.GONE : View.VISIBLE);
        form.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                form.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        progress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Pending Rx work is dropped before the activity goes away.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
            disposable.dispose();
        }
        super.onDestroy();

        // Unbinds the SMS listener after super.onDestroy, so incoming SMS no longer reach a
        // listener bound to this screen.
        SMSReceiver.bindListener(null);
    }


    @Override
    public void onBackPressed() {
        // VerificacionRed.loginSuccess is true only when Register already holds a non-empty code.
        // goHome then starts VerificacionRed and finishes this screen before the default back
        // handling runs.
        if (Register.getOtp().equals("")) {
            VerificacionRed.loginSuccess = false;
        } else {
            VerificacionRed.loginSuccess = true;
        }
        goHome();
        super.onBackPressed();
    }


    /**
     * Static so that any context can re-enable retry; it uses the static button that onCreate
     * assigned, and changes its background and label to "Volver a intentar".
     */
    public static void setBackgroundButtonSendOtp(Context context) {
        button_enviar_otp.setVisibility(View.VISIBLE);
        button_enviar_otp.setEnabled(true);
        button_enviar_otp.setBackground(ContextCompat.getDrawable(context, R.drawable.boton_verificacion));
        button_enviar_otp.setText("Volver a intentar");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Starts a new login screen in a fresh task with the old stack cleared.
     */
    public void goLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginWifi.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    /**
     * The negative button only closes the dialog; the positive button opens the store link from
     * Constants.URL_PLAY_STORE.
     */
    public void onDialogAlertaUpdateVersion(String title, String message, String positiveButton, String NegativeButton) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginWifi.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setNegativeButton(NegativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.setPositiveButton(Html.fromHtml("Actualizar"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_PLAY_STORE)));

            }
        });
        alertDialog.show();

    }

    private void showBiometricDialog(String title , String description){
        BiometricPrompt.PromptInfo promptInfo;
        // With a stored identity, the prompt also accepts the device PIN, pattern or password and
        // has no negative button. Without one it gets a "Salir" button, whose press reaches
        // onAuthenticationError with ERROR_NEGATIVE_BUTTON. The library rejects a prompt that sets
        // both options, which is why they are split across the branches.
        if (shareBiometria.contains("phone_number")) {

            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setDescription(description)
                    .setDeviceCredentialAllowed(true)
                    .setConfirmationRequired(false)
                    .build();

        }else {
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setDescription(description)
                    .setNegativeButtonText("Salir")
                    .setConfirmationRequired(false)
                    .build();
        }

        // biometricPrompt must already exist, so BiometricPrepareDialog has to run before this.
        biometricPrompt.authenticate(promptInfo);
    }
    /**
     * Returns true only for BIOMETRIC_SUCCESS. Every other result, such as no hardware, hardware
     * unavailable or nothing enrolled, gives false; only the first two are logged.
     */
    private boolean BiometricCheckFunctional() {
        boolean response = false;
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d("MY_APP_TAG", "App can authenticate using biometrics.");
                response = true;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("MY_APP_TAG", "No biometric features available on this device.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.");
                break;
        }
        return response;
    }

    /**
     * Builds the prompt once with callbacks on the main thread. The context must be a
     * FragmentActivity, which this AppCompatActivity is.
     */
    private void BiometricPrepareDialog(Context context){
        Executor executor = ContextCompat.getMainExecutor(context);
        biometricPrompt = new BiometricPrompt((FragmentActivity) context, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only the "Salir" button of the enrolment prompt falls back to the OTP dialog
                // with the typed number; other errors, such as a cancel or a lockout, do nothing
                // here.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON && !shareBiometria.contains("phone_number")){
                    showAlertDialogOtp(globalMethods.completeCellphoneNumber(usuario.get_principalCellphone()));
                }
            }
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // First-time success stores the typed phone number, document number and document
                // type, plus the RIF type and company number for RIF. commit writes them before
                // the OTP dialog opens, so the next start finds "phone_number".
                if (!shareBiometria.contains("phone_number")) {
                    SharedPreferences.Editor editor = shareBiometria.edit();
                    editor.putString("phone_number", usuario.get_principalCellphone());
                    editor.putString("document_number", usuario.get_cedula());
                    editor.putString("document_type", register.getDocumentType());
                    if(register.getDocumentType().contains("RIF")) {
                        editor.putString("rif_type", register.getTypeRif());
                        editor.putString("rif_cedula", usuario.get_cedula_juridico());
                    }
                    editor.commit();
                    showAlertDialogOtp(globalMethods.completeCellphoneNumber(usuario.get_principalCellphone()));
                }else{
                    try {
                        // Restores the stored identity into usuario and register, replacing
                        // anything typed in the form.
                        usuario.set_principalCellphone(shareBiometria.getString("phone_number", null));
                        usuario.set_cellphone(usuario.get_principalCellphone());
                        usuario.set_cedula(shareBiometria.getString("document_number", null));
                        register.setDocumentType(shareBiometria.getString("document_type", null));

                        if(register.getDocumentType().contains("RIF")){
                            String rifType = shareBiometria.getString("rif_type", null);
                            register.setTypeRif(rifType);
                            // Rebuilds the spinner-style text from the stored type, e.g. "J" gives
                            // "RIF-J", the same form used when registering from the form.
                            RepresentanteLegalManager.registrar_representante(hContext,shareBiometria.getString("rif_cedula", null),"RIF-" + rifType);
                            globalMethods.callToReconsulJuridico("RIF-" + rifType,HomeActivity.activityHome);
                        }

                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

                        VerifyRed();
                        // Continues only with an active network: a non-RIF user gets the ingress
                        // call, then everyone gets the OTP dialog; otherwise the airplane-mode or
                        // no-signal message is shown.
                        if (networkCapabilities != null) {
                            mApiService = UtilsApi.getAPIService3Scale(token);
                            HomeActivity.principalNumber = usuario.get_principalCellphone();
                            if(!register.getDocumentType().equals("RIF")){
                                globalMethods.callToIngressApp(true, register.getDocumentType(), getApplicationContext());
                            }
                            showAlertDialogOtp(globalMethods.completeCellphoneNumber(usuario.get_principalCellphone()));
                        } else {
                            globalMethods.callWaitActivityMessage("Por favor desactiva el modo avión ó conéctate a la señal de red para el buen funcionamiento de la App.", "Atención", "Aceptar", LoginWifi.this);
                        }
                    }catch (Exception exception){
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        onDialogAlerta("Atención", "No fue posible iniciar sesión con biometría, por favor intenta de nuevo.");
                    }
                }
            }

            // Called for a biometric that was not recognized; the prompt stays open for another
            // try and nothing else changes.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
    }

    /**
     * Parses both bounds as yyyy-MM-dd and reduces today to a date with no time of day by
     * formatting and parsing it back. The dialog shows when today is on or after the start and on
     * or before the end, so equal bounds show it on that single day only.
     */
    private void showEpicoPopOut(String startEpicoDate, String startEpicoDateEnd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date startEpicoDateFormat = sdf.parse(startEpicoDate);
            Date startEpicoDateEndFormat = sdf.parse(startEpicoDateEnd);
            String timeStampFormat = sdf.format(new Date());
            Date timeStampDateFormat = sdf.parse(timeStampFormat);

            if (timeStampDateFormat != null
                    && !timeStampDateFormat.before(startEpicoDateFormat)
                    && !timeStampDateFormat.after(startEpicoDateEndFormat)) {

                Dialog dialog = new Dialog(LoginWifi.this);
                dialog.setContentView(R.layout.dialog_alerta_epico_popup);
                dialog.setCancelable(false);

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setLayout(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                }

                ImageView btnCerrarBanner = dialog.findViewById(R.id.btnCerrarBanner);
                TextView tvVersionInfo = dialog.findViewById(R.id.tvVersionInfo);

                if (btnCerrarBanner != null) {
                    // The close control starts disabled and dimmed, and becomes usable after 5000
                    // ms only if the activity is not finishing by then.
                    btnCerrarBanner.setEnabled(false);
                    btnCerrarBanner.setAlpha(0.3f);

                    // The close button is only enabled after five seconds
                    new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // NOTHING
                        }

                        @Override
                        public void onFinish() {
                            if (!isFinishing()) {
                                btnCerrarBanner.setEnabled(true);
                                btnCerrarBanner.setAlpha(1.0f);
                                btnCerrarBanner.setOnClickListener(v -> dialog.dismiss());
                            }
                        }
                    }.start();
                }

                if (tvVersionInfo != null) {
                    tvVersionInfo.setText(Html.fromHtml("Asegúrate de descargar la <br><b>nueva versión 8.0</b> <font color='#019DF4'><b><u>Aquí</u></b></font>", Html.FROM_HTML_MODE_LEGACY));
                    // Opens this app's store listing with the market scheme, and falls back to the
                    // store web page when no app handles that scheme.
                    tvVersionInfo.setOnClickListener(v -> {
                        String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    });
                }

                // FLAG_SECURE on the dialog and activity windows blocks screenshots and non-secure
                // displays while the dialog is up; the dismiss listener removes it from both
                // windows.
                try {
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                } catch (Exception e) {
                    // Capture the exception so it does not close the app
                }
                try {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

                } catch (Exception e) {
                    // Capture the exception so it does not close the app
                }
                dialog.setOnDismissListener(dialog2 -> {
                    try {
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    } catch (Exception e) {
                        // Capture the exception so it does not close the app
                    }
                    try {

                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } catch (Exception e) {
                        // Capture the exception so it does not close the app
                    }
                });
                dialog.show();
            }
        } catch (ParseException e) {
            // A bound that does not parse is rethrown unchecked and escapes onCreate.
            throw new RuntimeException(e);
        }
    }
}
