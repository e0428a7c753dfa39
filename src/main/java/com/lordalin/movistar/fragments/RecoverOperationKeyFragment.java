/*
 * Screen where the user sets a new four-digit operations key twice and sends it, encrypted, to the
 * operations-key web service. onCreateView binds the views, reads the phone number and ID from a
 * new Usuario, and then wires the listeners in a fixed order: visibility toggle, key validation,
 * submit, home. The two text watchers keep the fields clave and claveRepetida current on each
 * keystroke. The submit listener reads those fields rather than the EditTexts, so it depends on
 * the watchers having run.
 */
package com.lordalin.movistar.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.OperationsKeyService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

public class RecoverOperationKeyFragment extends Fragment{

    private GlobalMethods gloM = new GlobalMethods();
    private TextView lblPage;
    private TextView lblPage2;
    private EditText edTclave;
    private EditText edTclaveRepite;
    private Button btCreate;
    private ImageButton ibVisibility;
    /**
     * True while both key fields show plain text; the visibility button flips it on each click.
     */
    private boolean check = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private OperationsKeyService volleyDocumentService;
    /**
     * National ID sent with the new key; set in onCreateView from Usuario.
     */
    String cedula;
    /**
     * Principal cellphone after gloM.completeCellphoneNumber; sent with the key.
     */
    private String phonenumberDef;
    /**
     * Updated by both text watchers so the submit listener can compare the two entries without
     * reading the views.
     */
    private String clave;
    private String claveRepetida;
    /**
     * Holds the output of gloM.encrypted; if that call throws, the field keeps whatever value it
     * held before.
     */
    String claveEncrytado;
    private Button btRecarga;
    private Button btTransferir;
    /**
     * This field and the other public static views hold the views of the most recent onCreateView,
     * so they can be reached without an instance of this fragment.
     */
    public static View exitoLayout;
    private TextView tvTitle;
    public static LinearLayout inicial;
    public static ImageView imageStepOne;
    public static ImageView imageStepTwo;
    public static ImageView imageStepThree;
    public static TextView textStepOne;
    public static TextView textStepTwo;
    public static TextView textStepThree;

    /** static helper methods **/
    public static RecoverOperationKeyFragment newInstance(int pageNumber, boolean isError){
        // Both arguments are ignored, so every call returns the same default fragment.
        return new RecoverOperationKeyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page2, container, false);
        init(view);
        Usuario usuario = new Usuario();
        // Usuario is built fresh here; the phone and ID come from whatever its getters return at
        // that moment.
        phonenumberDef = gloM.completeCellphoneNumber(usuario.get_principalCellphone());
        cedula = usuario.get_cedula();
        volleyDocumentService = ServiceFactory.getOperationsKeyService(getActivity());
        // These reads only pick up the initial text of the fields; later values come from the text
        // watchers.
        clave = edTclave.getText().toString();
        claveRepetida = edTclaveRepite.getText().toString();

        // Switches both key fields between masked and plain text together, so they always share
        // one mode.
        ibVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(check) {
                    edTclave.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edTclaveRepite.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    check = false;
                }else{
                    edTclave.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edTclaveRepite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    check = true;
                }

            }
        });
        // init must have run first, because these three methods attach listeners to views it looks
        // up.
        validateNewKey();
        recover();
        goToHome();

        return view;
    }

    /**
     * Looks up every view used by the listeners and marks step two of the progress indicator as
     * active, using the step-two image and colour. It also sets the confirmation title text.
     */
    private void init(View view) {
        lblPage = (TextView)view.findViewById(R.id.lbl_page);
        lblPage2 = (TextView) view.findViewById(R.id.lbl_page2);
        edTclave = (EditText)view.findViewById(R.id.clave);
        edTclaveRepite = (EditText)view.findViewById(R.id.claveRepetida);
        btCreate = (Button)view.findViewById(R.id.validateQuestions);
        ibVisibility = (ImageButton)view.findViewById(R.id.visibility);
        exitoLayout = view.findViewById(R.id.layout_confirmation_update);
        inicial = (LinearLayout)view.findViewById(R.id.linearEdit);
        btRecarga = (Button)view.findViewById(R.id.button_regargar);
        btTransferir = (Button)view.findViewById(R.id.button_transferir);
        tvTitle = (TextView)view.findViewById(R.id.tvTitleConf);
        imageStepTwo = (ImageView)view.findViewById(R.id.imageP2);
        imageStepThree= (ImageView)view.findViewById(R.id.imageP3);
        textStepTwo = (TextView)view.findViewById(R.id.textP2);
        textStepThree = (TextView) view.findViewById(R.id.textP3);

        imageStepTwo.setImageResource(R.drawable.paso2on);
        textStepTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextBlue));
        tvTitle.setText("Recuperaste con éxito tu clave de Operaciones");


    }

    /**
     * Attaches focus and text listeners to both key fields. Focus changes recolour the field's
     * underline, and text changes decide whether the submit button is enabled and which helper or
     * error text appears.
     */
    private void validateNewKey() {
        edTclave.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.colorTextQuestions));
                }
            }
        });
        edTclave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();
                // The button is enabled only when both keys are exactly four characters long and
                // the first has no consecutive or repeated digits, for example "1357" and "1357".
                if (clave.length() == 4 && claveRepetida.length() == 4 && !Validate.isConsecutive(clave) && !Validate.isRepeated(clave)){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                } else {
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }
                // An empty first key restores the default helper text and blue tint, which is the
                // only place lblPage loses an error message set by afterTextChanged or by the
                // mismatch branch in recover.
                if (clave.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage.setText(R.string.textHelper);
                    lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                clave = edTclave.getText().toString();
                // Checks apply only at exactly four characters, and the consecutive check runs
                // before the repeated one, so a key failing both shows only the consecutive
                // message.
                if(clave.length() == 4) {
                    if(Validate.isConsecutive(clave)){
                        System.out.println("Clave Son consecutivos");
                        lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                        lblPage.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                    }else{
                        System.out.println("Clave NO son consecutivos");
                        if(Validate.isRepeated(clave)){
                            lblPage.setText("La clave no puede contener números repetidos");
                            lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                            ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                            System.out.println("Clave Son Repetidos");
                        }else{
                            System.out.println("Clave NO son Repetidos");
                        }
                    }
                }

            }
        });

        edTclaveRepite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.colorTextQuestions));
                }

            }
        });

        // Mirrors the first field's watcher but does everything in onTextChanged. The enablement
        // rule still checks only the first key for consecutive or repeated digits. The second
        // key's own checks only set lblPage2 and its tint.
        edTclaveRepite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();
                // For example, "1357" in the first field with "13" in this one leaves the button
                // disabled until this field also reaches four characters.
                if (clave.length() == 4 && claveRepetida.length() == 4 && !Validate.isConsecutive(clave) && !Validate.isRepeated(clave)){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                } else {
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }
                // Unlike the first field, emptying this one clears lblPage2 to blank text instead
                // of showing a helper string.
                if (claveRepetida.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage2.setText("");
                    lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }
                if(claveRepetida.length() == 4) {
                    if(Validate.isConsecutive(claveRepetida)){
                        System.out.println("Clave Repetida Son consecutivos");
                        lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                        lblPage2.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                    }else{
                        System.out.println("Clave Repetida NO son consecutivos");
                        if(Validate.isRepeated(claveRepetida)){
                            lblPage2.setText("La clave no puede contener números repetidos");
                            lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                            ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                            System.out.println("Clave Repetida Son Repetidos");
                        }else{
                            System.out.println("Clave Repetida NO son Repetidos");
                        }
                    }
                }
                     }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * Submits the key when the button is pressed, which only happens after the watchers have
     * enabled it. Equality of the two entries is checked here, not while typing. For example,
     * "1357" and "1358" both pass the length rule and enable the button, but the click takes the
     * mismatch branch.
     */
    private void recover(){
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clave.equals(claveRepetida)){

                    // Logs the recovery click to Firebase Analytics before calling the service.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_recover_COE");
                    mFirebaseAnalytics.logEvent("COE", bundle);
                    System.out.println("NO son repetidos");
                    try {
                        // Encrypts the first key only; on success the two entries are equal here,
                        // so this is also the repeated key.
                        claveEncrytado = gloM.encrypted(clave,getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Tells the shared service which screen issued the request before starting it;
                    // any return value of updateOperationKey is not used here.
                    volleyDocumentService.setFragment("RecoverOperationKeyFragment");
                    volleyDocumentService.updateOperationKey(phonenumberDef,cedula,claveEncrytado);

                }else{
                    System.out.println("Las claves NO son iguales");
                    // Marks both fields red with the same mismatch text. The button stays enabled,
                    // so the user can edit either field and press again.
                    lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage.setText("Las claves no son iguales");
                    ViewUtils.setColorFilter(edTclave.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage2.setText("Las claves no son iguales");
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(),ContextCompat.getColor(getContext(),R.color.colorError));
                }
            }
        });
    }

    /**
     * Only the recharge button gets a listener. It logs an analytics event with an empty bundle
     * and then asks HomeActivity to reload its home screen.
     */
    private void goToHome(){
        btRecarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle6 = new Bundle();
                mFirebaseAnalytics.logEvent("Click_ME_Inicio", bundle6);
                HomeActivity.reloadHome();
            }
        });
    }

    /**
     * Only defers to the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    /**
     * Only defers to the superclass; the static view fields set in init are left as they are.
     */
    @Override
    public void onDetach() {
        super.onDetach();


    }

}
