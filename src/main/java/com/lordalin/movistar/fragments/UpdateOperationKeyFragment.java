/*
 * Drives a screen for changing a four-character operations key: the user types the old key, a new
 * key and the new key again. Each text watcher re-reads the fields into shared string fields,
 * enables the submit button only when all three hold exactly four characters, and shows helper or
 * error text from the Validate checks. The old key is encrypted and checked through
 * OperationsKeyService, and the boolean result is kept in the static isAnterior. On submit, that
 * result, the new key's checks and equality of the two new entries gate the encrypted update call.
 * onCreateView must run init before the listener setup methods, since every listener uses the
 * views it binds.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class UpdateOperationKeyFragment extends Fragment {

    /**
     * Obtained in onCreateView after the listeners' views exist. Used both to check the old key as
     * it is typed and to send the update on submit.
     */
    private OperationsKeyService volleyDocumentService;
    private Button btCreate,btRecarga,btTransferir;

    /**
     * Not read or written anywhere in this class.
     */
    private boolean check = false;
    /**
     * Static, so other code can reach it without an instance, and each new fragment's init
     * overwrites it with its own view.
     */
    public static EditText edTclaveAnterior;
    private EditText edTclave;
    private TextView lblPage;
    private EditText edTclaveRepite;
    private TextView lblPage2;
    public static TextView lblPage3;
    private ImageButton ibVisibility;
    /**
     * Result of GlobalMethods.completeCellphoneNumber on the user's principal number. Sent with
     * both the validation call and the update call.
     */
    private String phonenumberDef;
    /**
     * claveEncrytado holds the most recent encryption output, first of the old key as it is typed,
     * then of the new key on submit. If encryption throws, the field keeps its previous value.
     */
    String claveEncrytado, cedula;
    /**
     * Snapshots of the three fields, refreshed by the watchers and read by the submit listener.
     * None is read live from the views at click time.
     */
    private String clave,claveRepetida,claveAnterior;
    public static View exitoLayout;
    public static LinearLayout inicial;
    private GlobalMethods gloM = new GlobalMethods();
    /**
     * Result of the last old-key check. It is static, so it is shared by every instance and still
     * holds its last value when a new fragment is created.
     */
    public static boolean isAnterior = false;
    private TextView tvTitle;
    /**
     * Only imageStepTwo and imageStepThree are bound in init.
     */
    public static ImageView imageStepOne, imageStepTwo, imageStepThree;
    public static TextView textStepOne, textStepTwo, textStepThree;
    private FirebaseAnalytics mFirebaseAnalytics;


    public UpdateOperationKeyFragment() {}

    /**
     * Both parameters are ignored, and a plain instance with no arguments Bundle is returned.
     */
    public static UpdateOperationKeyFragment newInstance(int page, boolean title) {
        return new UpdateOperationKeyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_update, container, false);

        // The phone number is read through an instance, but the document number comes from the
        // static Usuario.get_cedula().
        Usuario usuario = new Usuario();
        String phonenumber = usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(phonenumber);
        cedula = Usuario.get_cedula();

        // Binds the views. This must come before the listener methods below, which dereference the
        // bound fields when they attach.
        init(v);

        volleyDocumentService = ServiceFactory.getOperationsKeyService(getActivity());

        // Seeds the shared strings before any watcher fires. claveAnterior is later replaced by
        // the old-key watcher's reads of edTclaveAnterior.
        clave = edTclave.getText().toString();
        claveRepetida = edTclaveRepite.getText().toString();
        claveAnterior = edTclaveRepite.getText().toString();

        validateOldKey();
        validateNewKey();
        createKey();
        goToHome();

        return v;
    }

    /**
     * Looks up every view used by the listeners and puts the step indicator into its second step,
     * with a blue label. It also presets the title of the success layout.
     */
    private void init(View v){
        lblPage=(TextView)v.findViewById(R.id.lbl_page);
        lblPage2=(TextView)v.findViewById(R.id.lbl_page2);
        lblPage3=(TextView)v.findViewById(R.id.lbl_page3);
        edTclave = (EditText)v.findViewById(R.id.clave);
        edTclaveRepite = (EditText)v.findViewById(R.id.claveRepetida);
        btCreate = (Button)v.findViewById(R.id.validateQuestions);
        edTclaveAnterior = (EditText)v.findViewById(R.id.claveAnterior);
        exitoLayout = v.findViewById(R.id.layout_confirmation_update);
        inicial = (LinearLayout)v.findViewById(R.id.linearEdit);
        btRecarga = (Button)v.findViewById(R.id.button_regargar);
        btTransferir = (Button)v.findViewById(R.id.button_transferir);
        tvTitle = (TextView)v.findViewById(R.id.tvTitleConf);
        imageStepTwo = (android.widget.ImageView) v.findViewById(R.id.imageP2);
        imageStepThree = (android.widget.ImageView) v.findViewById(R.id.imageP3);
        textStepTwo = (android.widget.TextView) v.findViewById(R.id.textP2);
        textStepThree = (android.widget.TextView) v.findViewById(R.id.textP3);
        imageStepTwo.setImageResource(com.lordalin.movistar.R.drawable.paso2on);
        textStepTwo.setText("Modifica tu clave");
        textStepTwo.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), com.lordalin.movistar.R.color.colorTextBlue));
        tvTitle.setText("Modificaste con éxito tu clave de Operaciones");
    }

    /**
     * Attaches the old-key field's focus colouring and its text watcher. The watcher both
     * validates the key remotely and updates the submit button's state.
     */
    private void validateOldKey(){

        edTclaveAnterior.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focused fields get one border colour and unfocused ones another. Error colours
                // set by the watchers are overwritten the next time focus changes.
                if (hasFocus){
                    ViewUtils.setColorFilter(edTclaveAnterior.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclaveAnterior.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTextQuestions));
                }
            }
        });

        //cambio de texto sobre el campo clave anterior
        edTclaveAnterior.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads all three fields so the button rule below sees current values,
                // whichever field changed.
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();
                claveAnterior = edTclaveAnterior.getText().toString();

                try {
                    // Runs on every keystroke, including for partial keys. Only the four-character
                    // result is ever used, by the check below.
                    claveEncrytado = gloM.encrypted(claveAnterior, getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Validation is requested only at exactly four characters. At any other length
                // isAnterior keeps its last result, so a key that passed and is then shortened
                // still counts as verified.
                if (claveAnterior.length() == 4){
                    isAnterior = volleyDocumentService.validateOperationKey(phonenumberDef,cedula,claveEncrytado);
                }

                // The button is enabled only when all three lengths equal 4. For example, old
                // "1357", new "2468" and repeat "24" give lengths 4, 4 and 2, so the button stays
                // off.
                if (clave.length() == 4 && claveRepetida.length() == 4 && claveAnterior.length() == 4){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                } else {
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }

                // An empty field also resets the helper text and the border colour.
                if (claveAnterior.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage3.setText("");
                    lblPage3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclaveAnterior.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                // This reads isAnterior as set during onTextChanged for the same edit, because
                // Android calls onTextChanged before afterTextChanged.
                if(isAnterior)
                    System.out.println("Clave anterior verificada");

                claveAnterior = edTclaveAnterior.getText().toString();

                // The format checks apply only to a full four-character key. The consecutive check
                // runs first, so a key failing both checks shows only the consecutive message.
                if (claveAnterior.length() == 4 ){
                    //Validaciones de clave consecutiva
                    if (Validate.isConsecutive(claveAnterior)){
                        System.out.println("Clave Son consecutivos");
                        lblPage3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                        lblPage3.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclaveAnterior.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                    }else{
                        System.out.println("Clave NO son consecutivos");
                        //Validaciones de clave repetida

                        if (Validate.isRepeated(claveAnterior)){
                            lblPage3.setText("La clave no puede contener números repetidos");
                            lblPage3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                            ViewUtils.setColorFilter(edTclaveAnterior.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                            System.out.println("Clave Son Repetidos");
                        }else {
                            System.out.println("Clave NO son Repetidos");
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up the focus colouring and watchers for the new-key field and its repeat field. They
     * share the same button rule as the old-key watcher.
     */
    private  void  validateNewKey() {

        //Cambio de color del borde al enfocar
        edTclave.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTextQuestions));
                }
            }
        });

        //cambio de texto sobre el campo clave
        edTclave.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // claveAnterior is not re-read here. The button rule uses the value last stored by
                // the old-key watcher.
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();

                if (clave.length() == 4 && claveRepetida.length() == 4 && claveAnterior.length() == 4){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                } else {
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }

                // Emptying the new-key field restores the default helper string. The other two
                // labels are blanked instead.
                if (clave.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage.setText(R.string.textHelper);
                    lblPage.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                clave = edTclave.getText().toString();

                // Same order as for the old key: the consecutive check first, then the
                // repeated-digit check only if the first one passes.
                if (clave.length() == 4 ){

                    //Validaciones de clave consecutiva
                    if (Validate.isConsecutive(clave)){
                        System.out.println("Clave Son consecutivos");
                        lblPage.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                        lblPage.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                    }else{
                        System.out.println("Clave NO son consecutivos");
                        //Validaciones de clave repetida

                        if (Validate.isRepeated(clave)){

                            lblPage.setText("La clave no puede contener números repetidos");
                            lblPage.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                            ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                            System.out.println("Clave Son Repetidos");
                        }else {
                            System.out.println("Clave NO son Repetidos");
                        }
                    }
                }
            }
        });

        //Cambio de color del borde al enfocar
        edTclaveRepite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }else{
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTextQuestions));
                }
            }
        });

        // Unlike the other two watchers, this one does its format checks in onTextChanged, and its
        // afterTextChanged is empty.
        edTclaveRepite.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clave = edTclave.getText().toString();
                claveRepetida = edTclaveRepite.getText().toString();

                if (clave.length() == 4 && claveRepetida.length() == 4 && claveAnterior.length() == 4){
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btCreate.setEnabled(true);
                } else {
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                }

                if (claveRepetida.equals("")){
                    btCreate.setEnabled(false);
                    btCreate.setBackgroundResource(R.drawable.boton_redondo_off_key);
                    lblPage2.setText("");
                    lblPage2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextHelper));
                    ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.bg_bluesky_reclamos));
                }

                // The empty-field reset above and these checks cannot both apply to one edit,
                // because an empty string never has length 4.
                if (claveRepetida.length() == 4 ){

                    //Validaciones de clave consecutiva
                    if (Validate.isConsecutive(claveRepetida)){
                        System.out.println("Clave Repetida Son consecutivos");
                        lblPage2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                        lblPage2.setText("La clave no puede contener números consecutivos");
                        ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                    }else{
                        System.out.println("Clave Repetida NO son consecutivos");
                        //Validaciones de clave repetida

                        if (Validate.isRepeated(claveRepetida)){
                            lblPage2.setText("La clave no puede contener números repetidos");
                            lblPage2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                            ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                            System.out.println("Clave Repetida Son Repetidos");
                        }else {
                            System.out.println("Clave Repetida NO son Repetidos");
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Registers the submit handler. It reads the snapshot strings rather than the views, so it
     * relies on the watchers having refreshed them.
     */
    private void createKey(){
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // valido la clave anterior. si es correcta ingreso.
                if(isAnterior) {
                    // Returns with no new message, because the new-key watcher has already shown
                    // the reason when the key reached four characters.
                    if (Validate.isConsecutive(clave) || Validate.isRepeated(clave)) {
                        return;
                    }
                    //valido que la nueva clave y su repetición sean iguales
                    if (clave.equals(claveRepetida)) {
                        // The analytics event is logged before encryption and the service call, so
                        // it is recorded even if the update later fails.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_update_COE");
                        mFirebaseAnalytics.logEvent("COE", bundle );
                        System.out.println("NO son repetidos");
                        try {
                            // If encryption throws, the update below is still sent with whatever
                            // claveEncrytado held before, which is the last encrypted old key.
                            claveEncrytado = gloM.encrypted(clave, getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The fragment name is passed to the service before the update call on the
                        // same service instance.
                        volleyDocumentService.setFragment("UpdateOperationKeyFragment");
                        volleyDocumentService.updateOperationKey(phonenumberDef, cedula, claveEncrytado);
                    } else {
                        System.out.println("Las claves NO son iguales");
                        lblPage.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                        lblPage.setText("Las claves no son iguales");
                        ViewUtils.setColorFilter(edTclave.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));

                        lblPage2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorError));
                        lblPage2.setText("Las claves no son iguales");
                        ViewUtils.setColorFilter(edTclaveRepite.getBackground(), ContextCompat.getColor(getContext(), R.color.colorError));
                    }
                }else{
                    //si la clave es incorrecta salta una mensaje de alerta.
                    Validate.onDialogAlerta("Alerta","La clave anterior es errada", getActivity());
                }

            }
        });
    }

    /**
     * Wires the recharge button on the confirmation layout. It logs an analytics event with an
     * empty Bundle and then asks HomeActivity to reload the home screen.
     */
    private void goToHome(){
        btRecarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("Click_ME_Inicio", bundle );
                HomeActivity.reloadHome();
            }
        });
    }


    /**
     * These lifecycle overrides only delegate to Fragment. All setup happens in onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Adds no work on top of the superclass.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Detaching does not clear the static view references or isAnterior, so they keep their last
     * values.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
