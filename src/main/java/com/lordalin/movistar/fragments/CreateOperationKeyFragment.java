/*
 * Runs the screen where the user creates and confirms a four-character operations key, then sends
 * it encrypted to the operations-key web service. onCreateView inflates the layout, and init binds
 * the views and marks step two of the progress indicator as current. It then reads the user's
 * completed phone number and cedula, gets the service, and registers every listener. The text
 * watchers keep the clave and claveRepetida fields up to date, toggle the create button and show
 * validation messages. The create click handler reads those cached fields rather than the
 * EditTexts. onResume and onPause keep a static foreground flag that isInForeground reports.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.Intent;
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

/**
 * Screen for creating the operations key. It has two fields that must each hold four characters
 * and live checks for consecutive or repeated digits. A button sends the encrypted key once both
 * entries match and pass those checks.
 */
public class CreateOperationKeyFragment extends Fragment {
    /**
     * True while both key fields show plain text; the visibility click handler flips it on every
     * press.
     */
    private boolean check = false;
    /**
     * Static, so one value is shared by every instance: true between onResume and onPause, false
     * otherwise.
     */
    public static boolean mIsInForegroundMode;

    private ImageButton ibVisibility;

    /**
     * Static views, assigned in init from the most recently inflated layout.
     */
    public static ImageView imageStepOne, imageStepTwo ,imageStepThree;
    public static TextView textStepOne, textStepTwo ,textStepThree;

    private Button  btCreate, btRecarga, btTransferir;

    private EditText edTclave, edTclaveRepite;

    private TextView lblPage;
    private TextView lblPage2;
    private FirebaseAnalytics mFirebaseAnalytics;
    public static View viewLineOne,viewLineTwo;

    /**
     * Last text read from each key field, refreshed by the text watchers; the create click handler
     * compares these cached values, not the fields themselves.
     */
    private String clave;
    private String claveRepetida;
    /**
     * Phone number after GlobalMethods.completeCellphoneNumber has processed the user's principal
     * cellphone, sent with the create request.
     */
    private String phonenumberDef;
    String cedula;
    public static LinearLayout inicial;
    public static View exitoLayout;
    /**
     * Output of GlobalMethods.encrypted for the current key, passed to createOperationKey.
     */
    String claveEncrytado;
    private OperationsKeyService volleyDocumentService;
    private GlobalMethods gloM = new GlobalMethods();

    public CreateOperationKeyFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the empty constructor.
     */
    public static CreateOperationKeyFragment newInstance(int position, boolean userAppLoadKey) {
        return new CreateOperationKeyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_page2, container, false);
        // init has to run first, because every following step reads or wires the views it binds.
        init(view);
        // The phone number comes from a new Usuario instance's getter, while the cedula comes from
        // a static getter.
        Usuario usuario = new Usuario();
        String phonenumber = usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(phonenumber);

        cedula = Usuario.get_cedula();
        volleyDocumentService = ServiceFactory.getOperationsKeyService(getActivity());
        // Seeds the cached values from the fields' current text, so the click handler has non-null
        // strings to compare even before any watcher has fired.
        clave = edTclave.getText().toString();
        claveRepetida = edTclaveRepite.getText().toString();

        // Toggles between showing and hiding both key fields
        ibVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields always switch together: with check true they are masked again,
                // otherwise HideReturnsTransformationMethod shows their characters.
                if(check){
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
        // These three calls only register listeners; none of their checks run until the user
        // focuses, types or taps.
        validateKey();
        createKey();
        goToHome();

        return view;
    }

    /**
     * Binds the views by id and sets step two of the indicator to its active state: the paso2on
     * image, the label "Crea tu clave" and colorTextBlue.
     */
    private void init(View view){

        lblPage = (TextView) view.findViewById(R.id.lbl_page);
        lblPage2 = (TextView) view.findViewById(R.id.lbl_page2);
        edTclave = (EditText) view.findViewById(R.id.clave);
        edTclaveRepite = (EditText) view.findViewById(R.id.claveRepetida);

        btCreate = (Button) view.findViewById(R.id.validateQuestions);
        ibVisibility = (ImageButton) view.findViewById(R.id.visibility);
        exitoLayout = view.findViewById(R.id.layout_confirmation_update);
        inicial = (LinearLayout)view.findViewById(R.id.linearEdit);
        btRecarga = (Button)view.findViewById(R.id.button_regargar);
        btTransferir = (Button)view.findViewById(R.id.button_transferir);

        imageStepTwo = (ImageView)view.findViewById(R.id.imageP2);
        imageStepThree = (ImageView)view.findViewById(R.id.imageP3);
        textStepTwo = (TextView) view.findViewById(R.id.textP2);
        textStepThree = (TextView) view.findViewById(R.id.textP3);
        viewLineOne = view.findViewById(R.id.viewLine1);
        viewLineTwo = view.findViewById(R.id.viewLine2);

        imageStepTwo.setImageResource(R.drawable.paso2on);
        textStepTwo.setText("Crea tu clave");
        textStepTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlue));
    }

    /**
     * Registers focus and text listeners on both fields. The first field's messages go to lblPage
     * and the second field's to lblPage2, and both watchers re-evaluate the create button.
     */
    private void validateKey(){
        edTclave.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A focused field gets the blue tint and an unfocused one the colorTextQuestions
                // tint.
                if(b){
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.colorTextQuestions));
                }
            }
        });
        edTclave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both fields are re-read, because a change in either one can enable or disable
                // the button.
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();

                // The button is enabled only when both fields hold exactly four characters; for
                // example "123" and "4567" leave it disabled and grey.
                if(clave.length() == 4 && claveRepetida.length() == 4){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                }else{
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }
                // Emptying the first field restores the helper text and the normal blue tint,
                // which clears any earlier error on lblPage.
                if(clave.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage.setText(R.string.textHelper);
                    lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isValidConsecutive;
                boolean isValidRepeat;
                // Checks run only when the field is exactly four characters long; at lengths one
                // to three lblPage keeps whatever the last check wrote until the field is emptied.
                clave=edTclave.getText().toString();

                if(clave.length() == 4){
                    // The repeat check runs only when the key is not consecutive, so at most one
                    // error shows and the consecutive error takes precedence.
                    isValidConsecutive = Validate.isConsecutive(clave);
                    if(isValidConsecutive){
                        System.out.println("Clave Son consecutivos");
                        lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                        lblPage.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                    }else{
                        System.out.println("Clave NO son consecutivos");
                        isValidRepeat = Validate.isRepeated(clave);
                        if(isValidRepeat){
                            lblPage.setText("La clave no puede contener números repetidos");
                            lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                            ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                            System.out.println("Clave Son Repetidos");
                        }else{
                            System.out.println("Clave NO son Repetidos");
                            // A key that passes both checks puts the helper text and normal tint
                            // back.
                            lblPage.setText(R.string.textHelper);
                            lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextHelper));
                            ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                        }
                    }
                }
            }
        });
        edTclaveRepite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.colorTextQuestions));
                }
            }
        });

        // Unlike the first field, all checks for this field run in onTextChanged, and
        // beforeTextChanged resets the tint to blue before each edit so that an earlier error tint
        // clears as soon as the user types.
        edTclaveRepite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean isValidConsecutive;
                boolean isValidRepeat;
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();

                if(clave.length() == 4 && claveRepetida.length() == 4){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                }else{
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }
                // An empty confirmation field blanks lblPage2 instead of showing helper text.
                if(claveRepetida.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage2.setText("");
                    lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.bg_bluesky_reclamos));
                }
                // Same four-character rule and check order as the first field, with results
                // written to lblPage2.
                if(claveRepetida.length() == 4){
                    isValidConsecutive = Validate.isConsecutive(claveRepetida);
                    if(isValidConsecutive){
                        System.out.println("Clave Repetida Son consecutivos");
                        lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                        lblPage2.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                    }else{
                        System.out.println("Clave Repetida NO son consecutivos");
                        isValidRepeat = Validate.isRepeated(claveRepetida);
                        if(isValidRepeat){
                            lblPage2.setText("La clave no puede contener números repetidos");
                            lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                            ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                            System.out.println("Clave Repetida Son Repetidos");
                        }else{
                            // Passing both checks writes nothing to lblPage2; the tint is already
                            // blue from beforeTextChanged.
                            System.out.println("Clave Repetida NO son Repetidos");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Wires the create button. The handler uses the clave and claveRepetida values cached by the
     * watchers, so it acts on the text as of the last edit to either field.
     */
    private void createKey(){
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A key that the live checks flag as consecutive or repeated is not sent.
                if (Validate.isConsecutive(clave) || Validate.isRepeated(clave)) {
                    return;
                }
                // When the keys match, it logs the "COE" analytics event, encrypts the key, names
                // this fragment to the service and sends the completed phone number, cedula and
                // encrypted key. When they differ, both labels and both field tints turn to the
                // error colour.
                if(clave.equals(claveRepetida)){
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_create_COE");
                    mFirebaseAnalytics.logEvent("COE", params);
                    System.out.println("NO son repetidos");
                    try {
                        // Encryption needs a Context, so it runs here while the fragment is
                        // attached; a thrown exception is only printed.
                        claveEncrytado=gloM.encrypted(clave,getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The service is given this fragment's name before the request is made.
                    volleyDocumentService.setFragment("CreateOperationKeyFragment");
                    volleyDocumentService.createOperationKey(phonenumberDef,cedula,claveEncrytado);
                }else{
                    System.out.println("Las claves NO son iguales");
                    lblPage.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage.setText("Las claves no son iguales");
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage2.setTextColor(ContextCompat.getColor(getContext(),R.color.colorError));
                    lblPage2.setText("Las claves no son iguales");
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(),R.color.colorError));
                }
            }
        });
    }

    /**
     * Only btRecarga is wired here. It calls HomeActivity.reloadHome first and then logs
     * "Click_ME_Inicio" with an empty parameter bundle.
     */
    private void goToHome(){
        btRecarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.reloadHome();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("Click_ME_Inicio", params);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, this keeps mIsInForegroundMode true only while the fragment is
        // resumed.
        mIsInForegroundMode = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();
        mIsInForegroundMode = false;
    }

    /**
     * Static, so callers can ask without a fragment reference; it reports the state of whichever
     * instance was last resumed or paused.
     */
    public static boolean isInForeground() {
        return mIsInForegroundMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
