package com.lordalin.movistar.fragments.EspacioUni.Escaner;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.net.ParseException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.Interfaces.RegistroUniCallback;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.adapters.InstitucionAdapter;
import com.lordalin.movistar.fragments.EspacioUni.Home.BeneficiosFragment;
import com.lordalin.movistar.webservices.ClubManagerServices;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscanerCedulaFragment extends Fragment {

    private static final String TAG = "EscanerCedulaFragment";
    /**
     * Used only by calcularEdad. onCreate makes it strict, so impossible dates such as day 31 of
     * month 02 throw instead of rolling into the next month. SimpleDateFormat keeps parse state
     * between calls. All its callers run on the main thread, since ML Kit task listeners without
     * an executor are called there.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    // Vistas
    private RelativeLayout layoutCamaraContainer, layoutResultados;
    private PreviewView previewView;
    private RelativeLayout layoutLoadingOcr;
    private LinearLayout layoutEdadNoPermitida;
    private Button buttonOkEdad;
    private ImageView imageViewFotoCapturada, imageViewOverlayGuide;
    private LinearLayout layoutConfirmarReintentar;
    private ImageView buttonReintentarFoto, buttonConfirmarFoto;
    private ImageView buttonTomarFoto, buttonBackCamara;
    private ImageView iconStatusResultado, buttonBackResultados;
    private TextView textStatusTitulo, textStatusSubtitulo;
    private EditText editTextApellidos, editTextNombres, editTextFechaNacimiento;
    private EditText editTextCedula;
    private EditText editTextCorreo;
    private AutoCompleteTextView autoCompleteUniversidad;
    private TextInputLayout inputLayoutCedula, inputLayoutApellidos, inputLayoutNombres, inputLayoutFechaNacimiento, inputLayoutUniversidad, inputLayoutCorreo;
    private Button buttonSiguienteSuccess, buttonReintentarScan, buttonGuardarManual;
    private TextView textViewHacerloManual;
    private Button buttonCerrarFallo;
    private LinearLayout layoutBotonesFallo;
    private List<String> listaDeInstituciones;
    private LinearLayout layoutCedulaYaUni;
    private Button buttonOkCedula;
    private ScrollView scrollResultados;
    private FirebaseAnalytics mFirebaseAnalytics;

    // Estado y lógica
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    private ExecutorService cameraExecutor;
    private TextRecognizer textRecognizer;
    private File currentPhotoFile;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A denial shows a Toast and pops this fragment.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    startCamera();
                } else {
                    Toast.makeText(getContext(), "Permiso de cámara denegado. No se puede continuar.", Toast.LENGTH_LONG).show();
                    if(isAdded()) getParentFragmentManager().popBackStack();
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // This changes a static formatter shared by every instance of the fragment. It has to
        // happen before any call to calcularEdad.
        DATE_FORMATTER.setLenient(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escaner_cedula, container, false);
        initViews(view);
        setupListeners();
        return view;
    }

    /**
     * Sets FLAG_SECURE while paused and onResume clears it, so the flag is present only while this
     * fragment is out of the foreground. The flag applies to the whole activity window, not just
     * this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded() && getContext() != null) {
            // 1. Obtener los datos de R.array.lista_instituciones_educativas
            listaDeInstituciones = Arrays.asList(getResources().getStringArray(R.array.lista_instituciones_educativas));

            // 2. Crear y establecer el adaptador
            InstitucionAdapter adapter = new InstitucionAdapter(requireContext(), listaDeInstituciones);
            autoCompleteUniversidad.setAdapter(adapter);
            if (getContext() != null) {
                // Replaces the shared static ClubMovistarBeneficios.clubManagerServices with an
                // instance built for the principal cellphone. intentarRegistro relies on this
                // instance.
                ClubMovistarBeneficios.clubManagerServices = new ClubManagerServices(getActivity(), new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()));
            }
        }

        //Integracion de analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("entra_escaner_cedula", bundle);

        // When the permission is already granted the camera starts at once; otherwise it starts
        // from the permission callback.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void initViews(View view) {
        layoutCamaraContainer = view.findViewById(R.id.layout_camara_container);
        previewView = view.findViewById(R.id.preview_view_escaner);
        imageViewFotoCapturada = view.findViewById(R.id.imageView_foto_capturada);
        layoutConfirmarReintentar = view.findViewById(R.id.layout_confirmar_reintentar);
        buttonReintentarFoto = view.findViewById(R.id.button_reintentar_foto);
        buttonConfirmarFoto = view.findViewById(R.id.button_confirmar_foto);
        buttonTomarFoto = view.findViewById(R.id.button_tomar_foto_escaner);
        buttonBackCamara = view.findViewById(R.id.button_back_camara);
        imageViewOverlayGuide = view.findViewById(R.id.image_view_overlay_guide);
        layoutResultados = view.findViewById(R.id.layout_resultados);
        iconStatusResultado = view.findViewById(R.id.icon_status_resultado);
        textStatusTitulo = view.findViewById(R.id.text_status_titulo);
        textStatusSubtitulo = view.findViewById(R.id.text_status_subtitulo);
        editTextApellidos = view.findViewById(R.id.edit_text_apellidos);
        editTextNombres = view.findViewById(R.id.edit_text_nombres);
        editTextFechaNacimiento = view.findViewById(R.id.edit_text_fecha_nacimiento);
        editTextCedula = view.findViewById(R.id.edit_text_cedula);
        buttonBackResultados = view.findViewById(R.id.button_back_resultados);
        autoCompleteUniversidad = view.findViewById(R.id.autocomplete_universidad);
        inputLayoutUniversidad = view.findViewById(R.id.input_layout_universidad);
        inputLayoutApellidos = view.findViewById(R.id.input_layout_apellidos);
        inputLayoutNombres = view.findViewById(R.id.input_layout_nombres);
        inputLayoutFechaNacimiento = view.findViewById(R.id.input_layout_fecha_nacimiento);
        inputLayoutCedula = view.findViewById(R.id.input_layout_cedula);;
        editTextCorreo = view.findViewById(R.id.edit_text_correo);
        inputLayoutCorreo = view.findViewById(R.id.input_layout_correo);
        buttonSiguienteSuccess = view.findViewById(R.id.button_siguiente_success);
        layoutBotonesFallo = view.findViewById(R.id.layout_botones_fallo);
        buttonReintentarScan = view.findViewById(R.id.button_reintentar_scan);
        textViewHacerloManual = view.findViewById(R.id.text_view_hacerlo_manual);
        buttonGuardarManual = view.findViewById(R.id.button_guardar_manual);
        buttonCerrarFallo = view.findViewById(R.id.button_cerrar_fallo);
        layoutLoadingOcr = view.findViewById(R.id.layout_loading_ocr);
        layoutEdadNoPermitida = view.findViewById(R.id.layout_edad_no_permitida);
        buttonOkEdad = view.findViewById(R.id.button_ok_edad);
        scrollResultados = view.findViewById(R.id.scroll_view_resultados);

        // The identity fields stay disabled until OCR fills them or the user picks manual entry.
        editTextApellidos.setEnabled(false);
        editTextNombres.setEnabled(false);
        editTextFechaNacimiento.setEnabled(false);

        layoutCedulaYaUni = view.findViewById(R.id.layout_cedula_uni);
        buttonOkCedula = view.findViewById(R.id.button_ok_cedula);
    }

    private void setupListeners() {
        buttonBackCamara.setOnClickListener(v -> {
            if (isAdded()) getParentFragmentManager().popBackStack();
        });
        buttonTomarFoto.setOnClickListener(v -> takePhoto());
        buttonReintentarFoto.setOnClickListener(v -> resetToCameraPreview());
        buttonBackResultados.setOnClickListener(v -> resetToCameraPreview());
        buttonConfirmarFoto.setOnClickListener(v -> processCapturedImage());
        buttonReintentarScan.setOnClickListener(v -> resetToCameraPreview());
        buttonSiguienteSuccess.setOnClickListener(v -> {
            if (validarFormularioExitoso()) {
                intentarRegistro();
            }
        });
        buttonGuardarManual.setOnClickListener(v -> {
            if (validarFormularioManual()) {
                //Integracion de analytics
                mFirebaseAnalytics.logEvent("registro_uni_finalizado",null);
                intentarRegistro();
            }
        });
        textViewHacerloManual.setOnClickListener(v -> {
            //Integracion de analytics
            mFirebaseAnalytics.logEvent("escaner_manual_iniciada",null);
            enableManualEntry();
        });
        editTextFechaNacimiento.setOnClickListener(v -> {
            if (editTextFechaNacimiento.isEnabled()) {
                showDatePickerDialog();
            }
        });
        buttonCerrarFallo.setOnClickListener(v -> {
            if (isAdded()) getParentFragmentManager().popBackStack();
        });
        buttonOkEdad.setOnClickListener(v -> {
            HomeActivity.reloadHome();
        });
        buttonOkCedula.setOnClickListener(v -> {
            HomeActivity.reloadHome();
        });
        TextWatcher universidadWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit to the university field clears the error on every field. That includes the
            // clear done by setText("", false) in the success and failure states.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limpia el error de TODOS los campos al escribir en el campo de universidad.
                if (inputLayoutCedula.getError() != null) {
                    inputLayoutCedula.setError(null);
                }
                if (inputLayoutApellidos.getError() != null) {
                    inputLayoutApellidos.setError(null);
                }
                if (inputLayoutNombres.getError() != null) {
                    inputLayoutNombres.setError(null);
                }
                if (inputLayoutFechaNacimiento.getError() != null) {
                    inputLayoutFechaNacimiento.setError(null);
                }
                if (inputLayoutUniversidad.getError() != null) {
                    inputLayoutUniversidad.setError(null);
                }
                if (inputLayoutCorreo.getError() != null) {
                    inputLayoutCorreo.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        autoCompleteUniversidad.addTextChangedListener(universidadWatcher);
    }

    /**
     * Scan-success path: only e-mail and university are checked, and the scanned values are used
     * as shown.
     */
    private boolean validarFormularioExitoso() {
        // Obtenemos los valores actuales de los campos relevantes.
        boolean esValido = true;
        String correo = editTextCorreo.getText().toString().trim();
        String apellidos = editTextApellidos.getText().toString().trim();
        // Only uppercase Ñ is replaced, and only in the field, not in the local variable.
        // intentarRegistro reads the field again, so "PEÑA" is sent as "Pena".
        if (apellidos.contains("Ñ")) {
            editTextApellidos.setText(apellidos.replaceAll("Ñ", "N"));
        }
        // 1. Validación de Correo (crítico)
        if (correo.isEmpty()) {
            inputLayoutCorreo.setError("El correo es requerido");
            esValido = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(correo).matches()) {
            inputLayoutCorreo.setError("El formato del correo no es válido");
            esValido = false;
        } else {
            inputLayoutCorreo.setError(null);
        }

        // 2. Validación de Universidad (crítico)
        if (!isUniversidadValida()) {
            esValido = false;
        }
        // Si ya encontramos un error crítico, no necesitamos seguir.
        if (!esValido) {
            return false;
        }

        // Si llegamos aquí, el correo y la universidad son correctos.
        return true;
    }

    /**
     * The university must equal a list entry exactly, case included, after trimming, so free text
     * is rejected. A null list rejects every value.
     */
    private boolean isUniversidadValida() {
        String textoIngresado = autoCompleteUniversidad.getText().toString().trim();

        if (textoIngresado.isEmpty()) {
            inputLayoutUniversidad.setError("Debes seleccionar tu institución");
            return false;
        }

        // Comprueba si el texto ingresado existe en la lista completa.
        if (listaDeInstituciones == null || !listaDeInstituciones.contains(textoIngresado)) {
            inputLayoutUniversidad.setError("Debes seleccionar una opción válida de la lista.");
            return false;
        }
        inputLayoutUniversidad.setError(null);

        return true;
    }

    /**
     * Every field's error is set before the method returns, so all problems show at once. E-mail
     * is checked last.
     */
    private boolean validarFormularioManual() {
        String apellidos = editTextApellidos.getText().toString().trim();
        String nombres = editTextNombres.getText().toString().trim();
        String fechaNacimiento = editTextFechaNacimiento.getText().toString().trim();
        String cedula = editTextCedula.getText().toString().trim();
        String correo = editTextCorreo.getText().toString().trim();
        boolean esValido = true;
        if (apellidos.contains("Ñ")) {
            editTextApellidos.setText(apellidos.replaceAll("Ñ", "N"));
        }
        // Validación de Cédula
        if (cedula.isEmpty()) {
            inputLayoutCedula.setError("La cédula es requerida");
            esValido = false;
        } else if (cedula.length() < 7 || cedula.length() > 8) {
            inputLayoutCedula.setError("La cédula debe tener entre 7 y 8 dígitos");
            esValido = false;
        } else {
            inputLayoutCedula.setError(null); // Limpia el error si es válido
        }

        // Validación de Apellidos
        if (apellidos.isEmpty()) {
            inputLayoutApellidos.setError("El apellido es requerido");
            esValido = false;
        } else {
            inputLayoutApellidos.setError(null);
        }

        // Validación de Nombres
        if (nombres.isEmpty()) {
            inputLayoutNombres.setError("El nombre es requerido");
            esValido = false;
        } else {
            inputLayoutNombres.setError(null);
        }

        // Validación de Fecha de Nacimiento
        if (fechaNacimiento.isEmpty()) {
            inputLayoutFechaNacimiento.setError("La fecha de nacimiento es requerida");
            esValido = false;
        } else {
            inputLayoutFechaNacimiento.setError(null);
        }

        // Validación de Universidad
        if (!isUniversidadValida()) {
            // Overwrites the more specific message that isUniversidadValida has just set.
            inputLayoutUniversidad.setError("Debes seleccionar una opción válida");
            esValido = false;
        } else {
            inputLayoutUniversidad.setError(null);
        }

        // Validación de Correo
        if (correo.isEmpty()) {
            inputLayoutCorreo.setError("El correo es requerido");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(correo).matches()) {
            inputLayoutCorreo.setError("El formato del correo no es válido");
            return false;
        } else {
            inputLayoutCorreo.setError(null);
        }
        // Si ninguna validación falló, el formulario es correcto
        return esValido;
    }

    /**
     * Converts "dd/MM/yyyy" to "yyyy-MM-dd", so "05/03/2001" gives "2001-03-05". Text that does
     * not parse gives null. These two formatters keep the default lenient setting, unlike
     * DATE_FORMATTER.
     */
    private String formatearFechaParaServicio(String fechaEscaneada) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date date = inputFormat.parse(fechaEscaneada);

            return outputFormat.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hides the form behind the loading layer, formats names to the "Maria Luisa" style and the
     * date to "yyyy-MM-dd", then sends the request. Each callback checks isAdded because the reply
     * can arrive after the user has left.
     */
    private void intentarRegistro() {
        // 1. Muestra el indicador de carga y oculta el resto de la UI
        layoutLoadingOcr.setVisibility(View.VISIBLE);
        layoutResultados.setVisibility(View.GONE);

        // 2. Recolecta todos los datos y los FORMATEA
        String nombres = editTextNombres.getText().toString();
        String apellidos = editTextApellidos.getText().toString();
        String cedula = editTextCedula.getText().toString();
        String fechaNacimientoApp = editTextFechaNacimiento.getText().toString(); // dd/MM/yyyy
        String universidad = autoCompleteUniversidad.getText().toString();
        String correoElectronico = editTextCorreo.getText().toString();

        String nombresFormateado = formatearNombre(nombres);
        String apellidosFormateado = formatearNombre(apellidos);

        String fechaNacimientoServicio = formatearFechaParaServicio(fechaNacimientoApp);

        if (fechaNacimientoServicio == null) {
            Toast.makeText(getContext(), "El formato de la fecha de nacimiento no es válido.", Toast.LENGTH_LONG).show();
            return; // Detiene la ejecución si la fecha es inválida
        }

        // 3. Llama al servicio con los datos ya formateados
        ClubMovistarBeneficios.clubManagerServices.registrarClienteUni(nombresFormateado, apellidosFormateado, cedula, fechaNacimientoServicio, universidad, correoElectronico, new RegistroUniCallback() {
            @Override
            public void onRegistroExitoso() {
                if (!isAdded()) return; // Seguridad por si el usuario navegó a otra parte
                layoutLoadingOcr.setVisibility(View.GONE);
                pasarFragment();
            }

            @Override
            public void onRegistroError(String errorCode, String message) {
                if (!isAdded()) return;
                // This error code switches to the layoutCedulaYaUni screen with both back arrows
                // hidden. Its only exit is buttonOkCedula, which reloads home. Any other code
                // brings the form back for another attempt.
                if (errorCode.equals("NA22003")) {
                    // Oculta el loading y muestra la capa de error final.
                    layoutLoadingOcr.setVisibility(View.GONE);
                    layoutResultados.setVisibility(View.VISIBLE);
                    // --- LÓGICA PARA LA CÉDULA YA REGISTRADA ---
                    layoutCedulaYaUni.setVisibility(View.VISIBLE);
                    scrollResultados.setVisibility(View.GONE);
                    buttonBackCamara.setVisibility(View.GONE);
                    buttonBackResultados.setVisibility(View.GONE);
                } else {
                    // Otros errores del servicio: se restaura la pantalla de resultados para el reintento.
                    layoutLoadingOcr.setVisibility(View.GONE);
                    layoutResultados.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), (message != null && !message.isEmpty()) ? message : "No se pudo completar el registro. Inténtalo de nuevo.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRegistroFailure(Throwable t) {
                if (!isAdded()) return;
                layoutLoadingOcr.setVisibility(View.GONE);
                layoutResultados.setVisibility(View.VISIBLE);
                Log.e(TAG, "Fallo en la llamada de registro. Causa:", t);
                String errorMessage = t.getMessage();
                Toast.makeText(getContext(), "No se pudo completar el registro. Inténtalo de nuevo.", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Only the first given name is passed on, so "MARIA LUISA" becomes "Maria".
     */
    private void pasarFragment() {
        if (!isAdded() || getActivity() == null) return;

        String nombresCompletos = editTextNombres.getText().toString();
        nombresCompletos = formatearNombre(nombresCompletos);
        if (nombresCompletos.contains(" ")) {
            nombresCompletos = nombresCompletos.substring(0, nombresCompletos.indexOf(" "));
        }
        try {
            // Obtenemos el FragmentManager correctamente desde la Activity
            FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            if (fragmentManager != null) {
                // Borramos la pila para que no vuelvan a la cámara ni al onboarding
                fragmentManager.popBackStack(OnboardingUniFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // Creamos la nueva instancia de BeneficiosFragment
                BeneficiosFragment beneficiosFragment = BeneficiosFragment.newInstance(nombresCompletos);
                HomeActivity.toolbar.setVisibility(View.VISIBLE);

                // Hacemos la transacción para reemplazarlo
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, beneficiosFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error al navegar: " + e.getMessage(), e);
        }
    }

    /**
     * Formatea un nombre o apellido para que cada palabra comience con una letra mayúscula.
     *
     * @param texto La cadena de texto a formatear (ej: "MARIA LUISA").
     * @return La cadena formateada (ej: "Maria Luisa").
     */
    private String formatearNombre(String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            return "";
        }

        // 1. Pone todo en minúsculas y quita espacios al inicio o final.
        String textoEnMinusculas = texto.toLowerCase().trim();

        // 2. Divide el nombre en palabras usando espacios como separadores.
        String[] palabras = textoEnMinusculas.split("\\s+");

        // Words are split on whitespace only, and runs of spaces collapse to one. "ANA-MARIA  DEL"
        // gives "Ana-maria Del"; the letter after a hyphen stays lowercase.
        StringBuilder nombreFormateado = new StringBuilder();

        // 3. Recorre cada palabra.
        for (String palabra : palabras) {
            if (palabra.length() > 0) {
                // Pone la primera letra en mayúscula.
                String primeraLetra = Character.toUpperCase(palabra.charAt(0)) + "";
                // Le añade el resto de la palabra.
                String restoDeLaPalabra = palabra.substring(1);

                // Lo añade al resultado final con un espacio.
                nombreFormateado.append(primeraLetra).append(restoDeLaPalabra).append(" ");
            }
        }

        // 4. Devuelve el nombre final, quitando el último espacio extra.
        return nombreFormateado.toString().trim();
    }

    // ----- Lógica de Vistas -----
    private void enableManualEntry() {
        // Solo ejecutamos en un fragmento que esté añadido y tenga un contexto válido.
        if (getContext() == null || !isAdded()) {
            return;
        }

        // Reuses the success icon for the manual-entry header.
        iconStatusResultado.setImageResource(R.drawable.ic_success_check);
        textStatusTitulo.setText(R.string.write_your_info);
        textStatusSubtitulo.setText(R.string.write_your_info_helper);

        // Creamos el filtro una sola vez para reutilizarlo.
        final InputFilter[] allCaps = new InputFilter[]{new InputFilter.AllCaps()};

        // setFilters replaces any filters already on the field. AllCaps makes typed names
        // uppercase, which is the form the "Ñ" replacement in the validators looks for.
        editTextApellidos.setEnabled(true);
        editTextApellidos.setFilters(allCaps); // Se usa el filtro ya creado
        editTextNombres.setEnabled(true);
        editTextNombres.setFilters(allCaps); // Se usa el filtro ya creado
        editTextCedula.setEnabled(true);
        editTextFechaNacimiento.setEnabled(true);
        // The date field never takes focus, so no keyboard opens. Taps reach the click listener,
        // which opens the picker only while the field is enabled.
        editTextFechaNacimiento.setFocusable(false);
        editTextFechaNacimiento.setFocusableInTouchMode(false);
        editTextFechaNacimiento.setClickable(true);
        autoCompleteUniversidad.setEnabled(true);
        editTextCorreo.setEnabled(true);

        layoutBotonesFallo.setVisibility(View.GONE);
        buttonGuardarManual.setVisibility(View.VISIBLE);
    }

    private void showDatePickerDialog() {
        // Evitar que el diálogo se abra si el fragmento ya no está en pantalla.
        if (getContext() == null || !isAdded()) {
            return;
        }

        // 1. Define las fechas para que tengan entre 18 y 26 años.
        final Calendar calendar = Calendar.getInstance();

        // Fecha MÁXIMA (la que se puede seleccionar): 18 años ANTES de hoy.
        Calendar maxDateCalendar = Calendar.getInstance();
        // With today as day D, the latest selectable birth date is D eighteen years back.
        maxDateCalendar.add(Calendar.YEAR, -18);
        long maxDate = maxDateCalendar.getTimeInMillis();

        // Fecha MÍNIMA (la que se puede seleccionar): 27 años menos 1 día ANTES de hoy.
        // La lógica "1 día más" es para asegurar que la persona aún no haya cumplido 27.
        Calendar minDateCalendar = Calendar.getInstance();
        // The earliest selectable birth date is the day after D twenty-seven years back, so a
        // user aged 26 can be selected but one who has turned 27 cannot.
        minDateCalendar.add(Calendar.YEAR, -27);
        minDateCalendar.add(Calendar.DAY_OF_YEAR, 1); // Añadimos 1 día
        long minDate = minDateCalendar.getTimeInMillis();

        // 2. Establece la fecha por defecto que se mostrará al abrir el calendario.
        // Usaremos una fecha que caiga en el medio del rango, como 20 años atrás.
        Calendar defaultDateCalendar = Calendar.getInstance();
        // Twenty years back lies inside the window, so the picker opens on a selectable date.
        defaultDateCalendar.add(Calendar.YEAR, -20);
        int year = defaultDateCalendar.get(Calendar.YEAR);
        int month = defaultDateCalendar.get(Calendar.MONTH);
        int day = defaultDateCalendar.get(Calendar.DAY_OF_MONTH);

        // 3. Crea el DatePickerDialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(),
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are 0-based, hence the +1. The text follows "dd/MM/yyyy"
                    // with two-digit day and month, so month index 2 is written "03".
                    String selectedDate = String.format(Locale.US, "%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year1);
                    editTextFechaNacimiento.setText(selectedDate);
                }, year, month, day);

        // 4. APLICA LAS FECHAS MIN/MAX AL SELECTOR.
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);
        datePickerDialog.show();
    }

    // ----- Métodos de CameraX y Procesamiento -----
    private boolean allPermissionsGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        if (getContext() == null || !isAdded()) return;
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main executor, so the preview surface and the Toast are touched
        // on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                // Unbinding first lets startCamera run again, for example after the permission
                // grant, without binding the same use cases twice.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

                //Integracion de analytics
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("escaner_camara_iniciada", bundle);

            } catch (Exception e) {
                Toast.makeText(getContext(), "No se pudo iniciar la cámara.", Toast.LENGTH_SHORT).show();
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void takePhoto() {
        // Null until startCamera has bound the use cases, so taps before the camera is ready do
        // nothing.
        if (imageCapture == null) return;
        try {
            currentPhotoFile = createImageFile(requireContext());
        } catch (IOException ex) {
            Toast.makeText(getContext(), "Error al preparar la captura.", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(currentPhotoFile).build();
        // Capture callbacks run on cameraExecutor, a background thread, so view changes are posted
        // to the UI thread.
        imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                //Integracion de analytics
                Context context = getContext();
                if (context != null) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("escaner_foto_exitosa", bundle);
                }

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Uri savedUri = outputFileResults.getSavedUri();
                        // For file-based output the saved Uri can be null. The file written is
                        // currentPhotoFile, so its Uri is used instead.
                        if (savedUri == null) {
                            savedUri = Uri.fromFile(currentPhotoFile);
                        }
                        imageViewFotoCapturada.setImageURI(savedUri);
                        showConfirmationView(true);
                    });
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "Error al capturar foto: " + exception.getMessage(), exception);
            }
        });
    }

    private void showConfirmationView(boolean show) {
        if (show) {
            previewView.setVisibility(View.GONE);
            imageViewFotoCapturada.setVisibility(View.VISIBLE);
            imageViewOverlayGuide.setVisibility(View.GONE);

            buttonTomarFoto.setVisibility(View.GONE);
            layoutConfirmarReintentar.setVisibility(View.VISIBLE);
        } else {
            previewView.setVisibility(View.VISIBLE);
            imageViewFotoCapturada.setVisibility(View.GONE);
            imageViewOverlayGuide.setVisibility(View.VISIBLE); // Muestra el guide

            buttonTomarFoto.setVisibility(View.VISIBLE);
            layoutConfirmarReintentar.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the last capture so retries do not pile up files in the cache. The camera container
     * comes back only when the results were showing.
     */
    private void resetToCameraPreview() {
        deleteTempFile(currentPhotoFile);
        currentPhotoFile = null;
        if (layoutResultados.getVisibility() == View.VISIBLE) {
            layoutResultados.setVisibility(View.GONE);
            layoutCamaraContainer.setVisibility(View.VISIBLE);
        }
        showConfirmationView(false);
    }

    private void processCapturedImage() {
        if (currentPhotoFile == null || !currentPhotoFile.exists()) {
            resetToCameraPreview();
            return;
        }
        // The photo is decoded into memory before the file is deleted below. OCR works on the
        // bitmap, so the file is no longer needed once decoding is done.
        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoFile.getAbsolutePath());
        layoutCamaraContainer.setVisibility(View.GONE);
        layoutResultados.setVisibility(View.GONE);
        layoutLoadingOcr.setVisibility(View.VISIBLE);
        if (bitmap == null) {
            layoutLoadingOcr.setVisibility(View.GONE);
            layoutResultados.setVisibility(View.VISIBLE);
            showOcrFailureState(null, null, null, null, "No se pudo procesar la imagen. Inténtalo de nuevo.");
        } else {
            procesarImagenConMLKit(bitmap);
        }
        // Runs on both branches, so a confirmed photo never stays in the cache.
        deleteTempFile(currentPhotoFile);
        currentPhotoFile = null;
    }

    /**
     * createTempFile adds random characters after the prefix, so two captures in the same second
     * still get distinct files under cache/images.
     */
    private File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw new IOException("No se pudo crear el directorio de imágenes: " + cacheDir.getAbsolutePath());
            }
        }
        return File.createTempFile(imageFileName, ".jpg", cacheDir);
    }

    private void deleteTempFile(@Nullable File file) {
        if (file != null && file.exists()) {
            if (file.delete()) {
                Log.d(TAG, "Archivo temporal eliminado: " + file.getAbsolutePath());
            } else {
                Log.w(TAG, "Fallo al eliminar archivo temporal: " + file.getAbsolutePath());
            }
        }
    }

    private void procesarImagenConMLKit(Bitmap bitmap) {
        // Rotation 0: the bitmap goes to ML Kit as decoded, with no orientation correction.
        InputImage image = InputImage.fromBitmap(bitmap, 0);

        textRecognizer.process(image)
                .addOnSuccessListener(visionText -> {
                    if (!isAdded()) return;
                    layoutLoadingOcr.setVisibility(View.GONE);
                    layoutResultados.setVisibility(View.VISIBLE);

                    String apellido = extraerApellidos(visionText);
                    String nombre = extraerNombres(visionText);
                    String fechaTextoCrudo = extraerFechaDelTexto(visionText);
                    String fechaValidada = normalizarFecha(fechaTextoCrudo);
                    String cedula = extraerCedula(visionText);

                    Bundle bundle = new Bundle();

                    if (fechaValidada != null) {
                        int edad = calcularEdad(fechaValidada);
                        Log.d(TAG, "Edad calculada: " + edad);

                        // The accepted range is 18 to 26 inclusive on the computed age. The manual
                        // date picker instead bounds the birth date itself, from 27 years back
                        // plus one day up to 18 years back.
                        if (edad >= 18 && edad <= 26) {
                            // Success needs surname, given names and cédula all read. Otherwise
                            // the partial values are shown read-only, and the user can retry or
                            // switch to manual entry.
                            if (apellido != null && nombre != null && cedula != null) {
                                showSuccessState(apellido, nombre, fechaValidada, cedula);
                                bundle.putString("resultado", "exitoso_edad_valida");
                                mFirebaseAnalytics.logEvent("escaner_ocr_resultado", bundle);
                            } else {
                                String errorDetails = buildErrorDetails(apellido, nombre, fechaValidada, cedula, "");
                                bundle.putString("resultado", "fallido_ocr_parcial");
                                mFirebaseAnalytics.logEvent("escaner_ocr_resultado", bundle);
                                showOcrFailureState(apellido, nombre, fechaValidada, cedula, errorDetails);
                            }
                        } else {
                            // A -1 from calcularEdad also lands here and gets the minimum-age
                            // message.
                            String mensaje = (edad < 18)
                                    ? "No cumples con la edad mínima permitida (18 años)."
                                    : "Sobrepasas el rango de edad permitido (hasta 26 años).";

                            //Integracion de analytics
                            bundle.putString("resultado", "fallido_edad_fuera_rango");
                            bundle.putInt("edad_calculada", edad);
                            mFirebaseAnalytics.logEvent("escaner_ocr_resultado", bundle);
                            showAgeFailureState(mensaje);
                        }

                    } else {
                        String errorDetails = buildErrorDetails(apellido, nombre, null, cedula, "");
                        bundle.putString("resultado", "fallido_ocr_sin_fecha");
                        mFirebaseAnalytics.logEvent("escaner_ocr_resultado", bundle);
                        showOcrFailureState(apellido, nombre, null, cedula, errorDetails);
                    }
                })
                .addOnFailureListener(e -> {
                    if (!isAdded()) return;
                    layoutLoadingOcr.setVisibility(View.GONE);
                    layoutResultados.setVisibility(View.VISIBLE);

                    Bundle bundle = new Bundle();
                    bundle.putString("resultado", "fallido_ocr_general");
                    mFirebaseAnalytics.logEvent("escaner_ocr_resultado", bundle);

                    showOcrFailureState(null, null, null, null, "El reconocimiento de texto falló. Inténtalo de nuevo.");
                });
    }

    /**
     * Replaces the form with the age message and hides the back arrow. The only exit is
     * buttonOkEdad, which reloads home.
     */
    private void showAgeFailureState(String mensaje) {
        // Solo ejecutamos si el fragmento está añadido y tiene un contexto válido.
        if (!isAdded() || getContext() == null) {
            return;
        }

        // 1. Oculta la ScrollView completa usando su ID.
        scrollResultados.setVisibility(View.GONE);

        // 2. Muestra el layout de edad no permitida.
        layoutEdadNoPermitida.setVisibility(View.VISIBLE);
        ((TextView) layoutEdadNoPermitida.findViewById(R.id.text_edad_no_permitida)).setText(mensaje);

        // 3. Oculta la flecha de atrás.
        buttonBackResultados.setVisibility(View.GONE);
    }

    /**
     * Shows whatever was read, locks all identity fields and clears the university. From here the
     * user can retry the scan or enter the data manually.
     */
    private void showOcrFailureState(@Nullable String apellido, @Nullable String nombre, @Nullable String fecha, @Nullable String cedula, String errorDetails) {
        // Solo ejecutamos si el fragmento está añadido y tiene un contexto válido.
        if (!isAdded() || getContext() == null) {
            return;
        }

        // 1. Muestra la ScrollView.
        scrollResultados.setVisibility(View.VISIBLE);

        // 2. Asegúrate de que el layout de edad no permitida esté oculto.
        layoutEdadNoPermitida.setVisibility(View.GONE);

        // 3. Configura el contenido para el estado de FALLO del escaneo.
        iconStatusResultado.setImageResource(R.drawable.ic_unsuccess);
        textStatusTitulo.setText("No pudimos validar tu identidad");
        textStatusSubtitulo.setText(errorDetails + "\nPuedes intentarlo de nuevo o ingresar los datos manualmente.");

        editTextApellidos.setText(apellido != null ? apellido : "");
        editTextNombres.setText(nombre != null ? nombre : "");
        editTextFechaNacimiento.setText(fecha != null ? fecha : "");
        editTextCedula.setText(cedula != null ? cedula : "");

        editTextApellidos.setEnabled(false);
        editTextNombres.setEnabled(false);
        editTextFechaNacimiento.setEnabled(false);
        editTextCedula.setEnabled(false);
        autoCompleteUniversidad.setEnabled(false);
        // Passing false sets the text without running the autocomplete filter, so no dropdown
        // opens.
        autoCompleteUniversidad.setText("", false);

        buttonSiguienteSuccess.setVisibility(View.GONE);

        // 4. Muestra los botones de FALLO.
        layoutBotonesFallo.setVisibility(View.VISIBLE);
        textViewHacerloManual.setVisibility(View.VISIBLE);
        buttonReintentarScan.setVisibility(View.VISIBLE);

        // 5. Oculta el botón de "Guardar Manual".
        buttonGuardarManual.setVisibility(View.GONE);
    }

    /**
     * Lists the null arguments as missing, joined by commas with " y " before the last. Apellido
     * and correo null gives "No pudimos leer tu apellido y correo.", and three missing gives
     * "apellido, nombre y correo". With nothing missing a generic message is returned instead.
     */
    private String buildErrorDetails(@Nullable String apellido, @Nullable String nombre, @Nullable String fecha, @Nullable String cedula, @Nullable String correo) {
        StringBuilder sb = new StringBuilder("No pudimos leer tu ");
        List<String> missingFields = new ArrayList<>();
        if (apellido == null) missingFields.add("apellido");
        if (nombre == null) missingFields.add("nombre");
        if (fecha == null) missingFields.add("fecha de nacimiento");
        if (cedula == null) missingFields.add("número de cédula");
        if (correo == null) missingFields.add("correo");
        if (missingFields.isEmpty()) return "Ocurrió un error inesperado durante el escaneo.";
        for (int i = 0; i < missingFields.size(); i++) {
            sb.append(missingFields.get(i));
            if (i < missingFields.size() - 2) sb.append(", ");
            else if (i == missingFields.size() - 2) sb.append(" y ");
        }
        sb.append(".");
        return sb.toString();
    }

    /**
     * Scanned fields are shown locked. University and e-mail are the only inputs left, and
     * Siguiente is the only action.
     */
    private void showSuccessState(String apellido, String nombre, String fecha, String cedula) {
        // 1. Configura el ícono y el texto informativo.
        iconStatusResultado.setImageResource(R.drawable.ic_success_check);
        scrollResultados.setVisibility(View.VISIBLE); // Mantiene la ScrollView visible
        layoutEdadNoPermitida.setVisibility(View.GONE); // Oculta el layout de edad
        textStatusTitulo.setText("Validación exitosa");
        textStatusSubtitulo.setText("Tus datos fueron escaneados. Por favor, selecciona tu universidad para continuar.");

        editTextApellidos.setText(apellido);
        editTextNombres.setText(nombre);
        editTextFechaNacimiento.setText(fecha);
        editTextCedula.setText(cedula);

        // 2. Bloquea los campos que no se deben editar.
        editTextApellidos.setEnabled(false);
        editTextNombres.setEnabled(false);
        editTextFechaNacimiento.setEnabled(false);
        editTextCedula.setEnabled(false);

        // Activa el campo de universidad para que el usuario pueda seleccionar o borrar.
        autoCompleteUniversidad.setEnabled(true);

        // Borra el texto del campo.
        autoCompleteUniversidad.setText("", false);


        // Activa el campo de correo para que el usuario pueda escribirlo.
        editTextCorreo.setEnabled(true);

        // 3. Muestra SOLO el botón "Siguiente". Oculta el layout del botón de fallo.
        buttonSiguienteSuccess.setVisibility(View.VISIBLE);
        buttonSiguienteSuccess.setEnabled(true);
        layoutBotonesFallo.setVisibility(View.GONE);

        // 4. Asegúrate de que el botón de guardado manual también esté oculto.
        buttonGuardarManual.setVisibility(View.GONE);
    }

    /**
     * Returns the age in whole years from a "dd/MM/yyyy" string. Returns -1 for null, unparseable,
     * impossible or future dates.
     */
    private int calcularEdad(String fecha) {
        if (fecha == null) return -1;
        try {
            Date birthDate = DATE_FORMATTER.parse(fecha);
            if (birthDate == null) return -1;
            Calendar dob = Calendar.getInstance();
            dob.setTime(birthDate);
            Calendar today = Calendar.getInstance();
            if (dob.after(today)) return -1;
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            // The birthday has not yet come this year, so the age is one less. Born in July, today
            // in May, 20 calendar years apart gives 19.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (ParseException e) {
            return -1;
        } catch (java.text.ParseException e) {
            // Fecha inexistente (p. ej. día o mes fuera de rango): edad no calculable.
            return -1;
        }
    }

    // ----- Métodos de EXTRACCIÓN -----
    private String extraerCedula(Text visionText) {
        // 1. Creamos un patrón de búsqueda (Regex) para identificar la cédula.
        //    Busca una 'V' o 'v' seguida de números, puntos o espacios.
        //    Luego, captura el grupo de números y puntos que siguen.
        //    `[\\d.\\s]` significa: cualquier dígito (\d), punto (.) o espacio en blanco (\s).
        Pattern pattern = Pattern.compile("[Vv]\\s*[-\\s.]?\\s*([\\d.\\s]{8,12})");

        // 2. Recorremos todos los bloques y líneas de texto que ML Kit nos dio.
        for (Text.TextBlock block : visionText.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                String lineText = line.getText();
                Matcher matcher = pattern.matcher(lineText);

                // 3. Si encontramos una coincidencia con nuestro patrón...
                if (matcher.find()) {
                    // El grupo 1 es nuestro número de cédula "sucio" (ej: "12.345.678")
                    String cedulaSucia = matcher.group(1);
                    if (cedulaSucia != null) {
                        // 4. Limpiamos el resultado, quitando los puntos y espacios.
                        String cedulaLimpia = cedulaSucia.replaceAll("[^\\d]", "");

                        // 5. Verificamos que el resultado tenga entre 7 y 8 dígitos.
                        if (cedulaLimpia.length() >= 7 && cedulaLimpia.length() <= 8) {
                            // ¡Éxito! Encontramos una cédula válida.
                            Log.d(TAG, "Cédula encontrada y normalizada: " + cedulaLimpia);
                            return cedulaLimpia;
                        }
                    }
                }
            }
        }

        // 6. Si después de recorrer todo el texto no hemos encontrado nada, devolvemos null.
        Log.w(TAG, "No se encontró un patrón de cédula válido.");
        return null;
    }

    private String extraerApellidos(Text visionText) {
        boolean encontradoApellidos = false;

        // Recorre todos los bloques de texto detectados por ML Kit.
        for (Text.TextBlock block : visionText.getTextBlocks()) {
            // Y recorre todas las líneas contenidas en cada bloque.
            for (Text.Line line : block.getLines()) {
                String lineaOriginal = line.getText();
                String lineaEnMayusculas = lineaOriginal.toUpperCase();

                // The first line containing "APELLIDOS" ends the search whether or not it yields a
                // value. The surname is never taken from the following line.
                if (lineaEnMayusculas.contains("APELLIDOS")) {
                    encontradoApellidos = true;
                    float apellidosY = -1;

                    if (line.getBoundingBox() != null) {
                        apellidosY = line.getBoundingBox().exactCenterY();
                    }

                    // Encuentra dónde termina la palabra "APELLIDOS".
                    int indexFinAnclaApellidos = lineaEnMayusculas.lastIndexOf("APELLIDOS") + "APELLIDOS".length();

                    // --- Extracción desde la misma línea ---
                    if (lineaOriginal.length() > indexFinAnclaApellidos) {
                        // Extrae el texto que sigue justo después de "APELLIDOS".
                        String textoApellidos = lineaOriginal.substring(indexFinAnclaApellidos);
                        // Limpia caracteres no deseados y espacios.
                        String limpio = textoApellidos.trim().replaceAll("[^a-zA-ZÁÉÍÓÚÑÜ\\s-]", "").trim();
                        // Si el texto limpio no está vacío y contiene al menos una letra mayúscula, lo retornamos.
                        if (!limpio.isEmpty() && limpio.matches(".*[A-ZÑÜÁÉÍÓÚ].*")) {
                            return limpio.trim();
                        }
                    }

                    // --- Si no se encontró en la misma línea o no fue válido, se deja de buscar ---
                    break;
                }
            }
            if (encontradoApellidos) break; // Sale del bucle exterior si ya se encontró "APELLIDOS"
        }

        // Si "APELLIDOS" fue encontrado, pero no hubo texto válido justo después:
        if (encontradoApellidos) {
            return null;
        }

        return null;
    }

    /**
     * Takes the text after "NOMBRES" on the same line. It skips any "NOMBRES" line whose vertical
     * centre lies above the first "APELLIDOS" line, since a smaller Y is higher in the image.
     */
    private String extraerNombres(Text visionText) {
        // --- PASO 1: Encontrar la posición vertical de "APELLIDOS" como referencia ---
        float apellidosY = -1; // Valor inicial para indicar que aún no se encuentra.

        // Procedimiento de búsqueda de seguridad:
        // Recorre todas las líneas para encontrar "APELLIDOS" y obtener su posición vertical.
        for (Text.TextBlock block : visionText.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                String lineaOriginal = line.getText();
                String lineaEnMayusculas = lineaOriginal.toUpperCase();

                if (lineaEnMayusculas.contains("APELLIDOS")) {
                    if (line.getBoundingBox() != null) {
                        apellidosY = line.getBoundingBox().exactCenterY();
                    }
                    // Solo necesitamos el primer "APELLIDOS" que encontremos como ancla.
                    break;
                }
            }
            // A line with a null bounding box leaves apellidosY at -1, so the anchor search
            // carries on into later blocks.
            if (apellidosY != -1) {
                break; // Salimos del bucle exterior si ya encontramos "APELLIDOS".
            }
        }

        // --- PASO 2: Ahora buscar "NOMBRES" de forma independiente ---
        // Este procedimiento no depende de si encontró o no "APELLIDOS" en el Paso 1.

        // Recorre todas las líneas, igual que en el paso anterior.
        for (Text.TextBlock block : visionText.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                String lineaOriginal = line.getText();
                String lineaEnMayusculas = lineaOriginal.toUpperCase();

                // Comprueba ÚNICAMENTE si la línea contiene el ancla principal "NOMBRES".
                if (lineaEnMayusculas.contains("NOMBRES")) {

                    // Obtiene la posición vertical de "NOMBRES".
                    // Si line.getBoundingBox() es null, nombresY permanece en -1.
                    float nombresY = line.getBoundingBox() != null ? line.getBoundingBox().exactCenterY() : -1;

                    // Condición de Rechazo:
                    // Solo rechace este "NOMBRES" si AMBAS posiciones (apellidosY y nombresY)
                    // fueron encontradas (deben ser diferentes de -1) Y la posición de "NOMBRES"
                    // está arriba de la posición de "APELLIDOS".
                    if (apellidosY != -1 && nombresY != -1 && nombresY < apellidosY) {
                        // Si se cumplen las condiciones, se descarta esta línea
                        continue;
                    }

                    // 1. Encuentra dónde termina la palabra "NOMBRES" en la cadena original.
                    int anchorEnd = lineaEnMayusculas.lastIndexOf("NOMBRES") + "NOMBRES".length();

                    // 2. Verifica si hay algo escrito DESPUÉS de "NOMBRES".
                    if (lineaOriginal.length() > anchorEnd) {

                        // 3. Extrae el texto que está en la misma línea de carga.
                        String potentialName = lineaOriginal.substring(anchorEnd).trim();

                        // 4. Limpia el texto, quitando cualquier carácter que no sea una letra o espacio.
                        String cleanedName = potentialName.replaceAll("[^a-zA-ZÁÉÍÓÚÑÜ\\s-]", "").trim();

                        // 5. Valida que el nombre no esté vacío y contenga al menos una letra mayúscula.
                        if (!cleanedName.isEmpty() && cleanedName.matches(".*[A-ZÑÜÁÉÍÓÚ].*")) {

                            // ¡ÉXITO! Se encontró un nombre válido en la misma línea.
                            return cleanedName.trim();
                        }
                    }

                    // This break leaves only the current block. Later blocks are still searched
                    // for another "NOMBRES" line, whereas extraerApellidos stops at its first
                    // label.
                    break;
                }
            }
        }
        // Si después de buscar en todo el texto no se encontró un nombre válido, retorna null.
        return null;
    }

    /**
     * Tries four sources in order and returns the first hit, already passed through
     * normalizarFecha. First, the whole text when there are no blocks. Second, a "F. NACIMIENTO"
     * label with a date on its line or the line above. Third, a line pairing a date with a
     * marital-status word. Last, any date not tied to the expedition or expiry labels. Returns
     * null when none gives a usable date.
     */
    private String extraerFechaDelTexto(Text visionText) {
        String fullText = visionText.getText().toUpperCase();
        Pattern datePattern = Pattern.compile("\\b(\\d{1,2})[./-](\\d{1,2})[./-](\\d{4}|\\d{2})\\b");

        List<Text.TextBlock> blocks = visionText.getTextBlocks();

        // Without blocks only the full text is searched, and the first date found is returned.
        if (blocks.isEmpty()) {
            Matcher matcher = datePattern.matcher(fullText);
            while (matcher.find()) {
                String fecha = matcher.group(0);
                return normalizarFecha(fecha);
            }
            return null;
        }
        for (int i = 0; i < blocks.size(); i++) {
            Text.TextBlock block = blocks.get(i);
            List<Text.Line> lines = block.getLines();

            for (int j = 0; j < lines.size(); j++) {
                Text.Line line = lines.get(j);
                String lineText = line.getText().toUpperCase();

                // Accepts the label with a dot and a space, with a dot only, or with a space only,
                // matched on the uppercased line.
                if (lineText.contains("F. NACIMIENTO") || lineText.contains("F.NACIMIENTO") || lineText.contains("F NACIMIENTO")) {
                    Matcher matcher = datePattern.matcher(lineText);
                    if (matcher.find()) {
                        return normalizarFecha(matcher.group(0));
                    }

                    // When the label line has no date, only the line directly above is tried. That
                    // is the previous line of the same block, or, when the label is the first line
                    // of its block, the last line of the previous block.
                    if (j > 0) {
                        String previousLineText = lines.get(j - 1).getText().toUpperCase();
                        matcher = datePattern.matcher(previousLineText);
                        if (matcher.find()) {
                            return normalizarFecha(matcher.group(0));
                        }
                    } else if (i > 0) {
                        if (!blocks.get(i - 1).getLines().isEmpty()) {
                            String previousBlockLastLineText = blocks.get(i - 1).getLines().get(blocks.get(i - 1).getLines().size() - 1).getText().toUpperCase();
                            matcher = datePattern.matcher(previousBlockLastLineText);
                            if (matcher.find()) {
                                return normalizarFecha(matcher.group(0));
                            }
                        }
                    }
                }
            }
        }

        Pattern estadoCivilPattern = Pattern.compile(
                ".*?(\\d{1,2}[./-]\\d{1,2}[./-](\\d{4}|\\d{2})).*?(SOLTERO|SOLTERA|CASADO|CASADA|VIUDO|VIUDA|DIVORCIADO|DIVORCIADA|EDO CIVIL|E\\.CIVIL|E CIVIL).*" +
                        "|" +
                        ".*?(SOLTERO|SOLTERA|CASADO|CASADA|VIUDO|VIUDA|DIVORCIADO|DIVORCIADA|EDO CIVIL|E\\.CIVIL|E CIVIL).*?(\\d{1,2}[./-]\\d{1,2}[./-](\\d{4}|\\d{2})).*"
        );

        for (Text.TextBlock block : blocks) {
            for (Text.Line line : block.getLines()) {
                String lineText = line.getText().toUpperCase();
                Matcher matcher = estadoCivilPattern.matcher(lineText);

                // matches() anchors both alternatives, so the whole line must hold a date and a
                // marital-status word, in either order. In the first alternative the date is group
                // 1, its year is group 2 and the status word is group 3. In the second alternative
                // the status word is group 4, the date is group 5 and its year is group 6.
                if (matcher.matches()) {
                    String fecha = null;
                    if (matcher.group(1) != null) {
                        fecha = matcher.group(1);
                    } else if (matcher.group(5) != null) {
                        fecha = matcher.group(5);
                    }

                    if (fecha != null && !fecha.isEmpty()) {
                        // A marital-status date is accepted when the text has no "F. EXPEDICION"
                        // label. It is also accepted when the first occurrence of the same date
                        // string comes before that label. indexOf finds the first occurrence,
                        // which need not be the one on this line.
                        if (fullText.indexOf("F. EXPEDICION") == -1 || fullText.indexOf(fecha) < fullText.indexOf("F. EXPEDICION")) {
                            return normalizarFecha(fecha);
                        }
                    }
                }
            }
        }

        // Last resort: the first date in the whole text that neither sits at or after "F.
        // EXPEDICION" nor starts within 20 characters of "F. VENCIMIENTO" on either side.
        // Positions come from indexOf on the date text, so a repeated date is judged by its first
        // occurrence.
        Matcher fallbackMatcher = datePattern.matcher(fullText);
        while (fallbackMatcher.find()) {
            String foundDate = fallbackMatcher.group(0);
            int foundDateIndex = fullText.indexOf(foundDate);
            int expeditionIndex = fullText.indexOf("F. EXPEDICION");
            int expirationIndex = fullText.indexOf("F. VENCIMIENTO");

            if (expeditionIndex != -1 && foundDateIndex >= expeditionIndex) {
                continue;
            }

            if (expirationIndex != -1 && Math.abs(foundDateIndex - expirationIndex) < 20) {
                continue;
            }
            return normalizarFecha(foundDate);
        }

        return null;
    }

    private String normalizarFecha(String textoFecha) {
        if (textoFecha == null || textoFecha.trim().isEmpty()) return null;

        // Dots, hyphens and slashes all count as separators, and whitespace is removed before
        // splitting. Anything that does not split into exactly three parts gives null.
        String textoNormalizado = textoFecha.replace('.', '/').replace('-', '/').replaceAll("\\s+", "");
        String[] partes = textoNormalizado.split("/");

        if (partes.length == 3) {
            String dia = partes[0];
            String mes = partes[1];
            String año = partes[2];

            // Two-digit years pivot on the current year's last two digits plus 5. With those
            // digits at 20 the limit is 25: "26" to "99" become 19xx and "00" to "25" become 20xx,
            // so "07" gives "2007".
            if (año.length() == 2) {
                try {
                    int yyConformat = Integer.parseInt(año);
                    int currentLimitTwoDigit = (Calendar.getInstance().get(Calendar.YEAR) % 100) + 5;
                    if (yyConformat > currentLimitTwoDigit && yyConformat <= 99) {
                        año = "19" + año;
                    } else {
                        año = "20" + String.format(Locale.US, "%02d", yyConformat);
                    }
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            // Day and month are only checked to be digits here; their ranges are checked later by
            // the strict parse in calcularEdad. Single digits are padded, so "5.3.2001" gives
            // "05/03/2001". An already normalised date comes back unchanged, which is why the OCR
            // listener can normalise the result a second time.
            if (dia.matches("\\d+") && mes.matches("\\d+") && año.matches("\\d{4}")) {
                if (dia.length() == 1) dia = "0" + dia;
                if (mes.length() == 1) mes = "0" + mes;
                return dia + "/" + mes + "/" + año;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the capture thread. A photo taken but never confirmed is deleted from the cache
        // here.
        cameraExecutor.shutdown();
        textRecognizer.close();
        deleteTempFile(currentPhotoFile);
    }
}
