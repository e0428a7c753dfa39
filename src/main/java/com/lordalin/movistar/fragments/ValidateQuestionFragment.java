/*
 * Shows the user's security questions in a list, collects their yes/no, birth-date and
 * cut-off-date answers, sends them for checking, and then opens the operation-key screen for the
 * chosen option or asks the service to unlock the key. The questions are fetched into the static
 * questionList. The adapter and the answer callbacks edit that list in place, and it is later
 * passed to the next screen. Waiting is done by background threads that sleep 8 ms per turn and
 * post a check to the main-thread handler, which acts once the public static flags isListEmpty or
 * isValidateQuestios change. The option must be set before the view is created, because
 * onCreateView and the validate button compare it with string literals.
 */
package com.lordalin.movistar.fragments;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.ListSecurityQuestionsAdapter;
import com.lordalin.movistar.dominio.Question;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.webservices.FindSecurityQuestionsBS;
import com.lordalin.movistar.webservices.OperationsKeyService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

import java.util.ArrayList;

/**
 * Acts as the listener for the adapter's radio and date callbacks; each callback writes the answer
 * into the question at the given position and redraws the list.
 */
public class ValidateQuestionFragment extends Fragment
        implements ListSecurityQuestionsAdapter.OnRadioItemClicked,ListSecurityQuestionsAdapter.OnTextChanged,ListSecurityQuestionsAdapter.OnTextChangedCutoffDate, View.OnClickListener{

    /**
     * option is compared with "Create", "Update", "Recover" and "Unlock" below; any other value
     * opens no screen and names no flow in the service. phonenumberDef and numberCedula are read
     * from Usuario in onCreateView and sent with each service call.
     */
    private String option,phonenumberDef,numberCedula;
    private TextView lblPage, textStep;
    /**
     * Static view fields are shared by every instance and overwritten on each onCreateView, so
     * they refer to the most recently inflated layout.
     */
    public static TextView tvTitle,textStepOne,textStepTwo;
    private ImageButton btnRefresh;
    private Button validate,btRecarga;

    // Listado de preguntas
    public static RecyclerView recyclerView;
    public static ListSecurityQuestionsAdapter mAdapter;
    public static LinearLayoutManager layoutManager;

    public static ObjectAnimator anim; // variables for the progress bar animator

    public static View stepLayout;
    public static LinearLayout stepOne,stepTwo,stepThree,stepAll, interStep2, inicial;

    public static ImageView imageStepOne, imageStepTwo;

    public static View exitoLayout; // variables to display success/approved information

    private static View mProgressView; // variables for progress bar information
    private static View mQuestionsFormView;
    private ProgressBar miprogress;
    /**
     * Reset to 0 on each validate click and raised by one on each 8 ms turn of the validation wait
     * loop.
     */
    private int progressStatus = 0;
    private Handler handler = new Handler(); // Handle to get back what has been done in the thread process that was started

    private GlobalMethods gloM = new GlobalMethods();

    //Documentos
    private OperationsKeyService volleyDocumentService;

    //Firebase
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Hand-off flags read by the wait loops: the validation loop runs until isValidateQuestios is
     * true, the list loop runs while isListEmpty is true, and errorFindQuestions makes the list
     * check offer the refresh button. Being static, their values carry over from one instance of
     * this screen to the next.
     */
    public static boolean isValidateQuestios = false, errorFindQuestions = false, isListEmpty = true;

    /**
     * One list is shared by the adapter, the answer callbacks and the next screen's arguments;
     * getListQuestions replaces it with a new object rather than filling it.
     */
    public static ArrayList<Question> questionList = new ArrayList<>();

    public ValidateQuestionFragment() {
        //constructor vacio
    }

    /**
     * Sets the static list, so the value is seen by all instances; onCreateView always calls
     * getListQuestions, which replaces it with a fresh lookup.
     */
    public ValidateQuestionFragment(ArrayList<Question> list) {
        questionList = list;
    }

    /**
     * The arguments carry the page number and, only for the last page, isLast set to true; when
     * isLastPage is false the key is absent, which Bundle.getBoolean reads as false.
     */
    public static ValidateQuestionFragment newInstance(int page, boolean isLastPage, ArrayList<Question> list) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        if(isLastPage){
            args.putBoolean("isLast",true);
        }
        ValidateQuestionFragment fragment = new ValidateQuestionFragment(list);
        fragment.setArguments(args);
        return fragment;
    }

    public String getOption() {
        return option;
    }

    // Cambia la opcion que se sogio para seleccionar las preguntas
    public void setOption(String option) {
        this.option = option;
        // Kept in the arguments too, so that onCreate reads it back when the system recreates
        // the fragment.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString("option", option);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the option back only when setOption was not called on this instance, as after the
        // system recreates the fragment through the no-argument constructor.
        if (option == null && getArguments() != null) {
            option = getArguments().getString("option");
        }
        // The validate button and accion both use this service, so it must exist before the view
        // is built.
        volleyDocumentService = ServiceFactory.getOperationsKeyService(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View v = inflater.inflate(R.layout.fragment_page_questions_list,container,false);

        inicializarVariables(v);

        // Must run before getListQuestions, which looks the questions up by phonenumberDef; the
        // completed number and the cedula are also used for the validation and unlock calls.
        Usuario usuario = new Usuario();
        String cellphone = usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);

        numberCedula = usuario.get_cedula();

        getListQuestions();

        // If the lookup already returned questions, the list is shown now; otherwise the warning
        // dialog's OK button starts the progress bar and the loop that waits for them.
        if(questionList.size() >0 ) {
            setListQuestions();
            validate.setVisibility(View.VISIBLE);
        }

        validateQuestions();

        // Only the unlock flow changes the title and layout; the other options keep the step
        // layout.
        if(option.equals("Unlock")) {
            unlock();
        }
        goToMenu();
        // The dialog is shown each time the view is created. When the list is still empty, its OK
        // button is what starts the wait for the questions.
        alertDialogWarning();
        return v;
    }

    // Inicializamos sus variables de vistas utilizadas
    public void inicializarVariables(View v){

        lblPage = (TextView) v.findViewById(R.id.lbl_page);

        validate = (Button) v.findViewById(R.id.validateQuestions);
        btnRefresh = (ImageButton) v.findViewById(R.id.refresh_listSq);

        // validate_progress is held both as mProgressView and as the ProgressBar miprogress, and
        // questionForm both as mQuestionsFormView and as inicial, so changes through either name
        // act on the same view.
        mProgressView = v.findViewById(R.id.validate_progress);
        mQuestionsFormView = v.findViewById(R.id.questionForm);

        stepLayout = v.findViewById(R.id.layout_content_step);
        stepOne = (LinearLayout)v.findViewById(R.id.linerStep1);
        stepTwo = (LinearLayout)v.findViewById(R.id.linerStep2);
        stepThree = (LinearLayout)v.findViewById(R.id.linerStep3);
        interStep2 = (LinearLayout)v.findViewById(R.id.linearLin2);
        textStep = (TextView) v.findViewById(R.id.textP2);
        stepAll = (LinearLayout)v.findViewById(R.id.linearStep);

        exitoLayout = v.findViewById(R.id.layout_confirmation_unlock);

        inicial = (LinearLayout)v.findViewById(R.id.questionForm);

        imageStepTwo = (ImageView)v.findViewById(R.id.imageP2);
        // textP2 is also held as textStep.
        textStepTwo =(TextView)v.findViewById(R.id.textP2);

        tvTitle = (TextView)v.findViewById(R.id.tvTitleConf);

        btRecarga = (Button)v.findViewById(R.id.button_regargar);

        miprogress = (ProgressBar)v.findViewById(R.id.validate_progress);
        // Animates the bar's progress property from 0 to 100; GlobalMethods starts and ends it
        // together with miprogress.
        anim = ObjectAnimator.ofInt(miprogress, "progress", 0, 100);

        // Inicializamos el recyclerView
        recyclerView = (RecyclerView)v.findViewById(R.id.recycler_view);
    }

    // Implementacion para mostrar la lista de preguntas en el Fragment
    public void setListQuestions() {
        // Builds a new adapter over the current questionList on every call, so after
        // getListQuestions replaces the list, this must run again for the rows to show the new
        // questions.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ListSecurityQuestionsAdapter(questionList,getActivity());

        // Este muestra el tamaño de los items que tiene la lista de preguntas del recycler
        mAdapter.getItemCount();
        // Para agregar acciones de modificación en las vistas de los items
        mAdapter.setOnRadioItemClicked(this);
        // The fragment receives all three answer callbacks, and their positions index questionList
        // directly, so the adapter and the callbacks must see the same list object.
        mAdapter.setOnTextChanged(this);
        mAdapter.setOnTextChangedCutoffDate(this);
        // Carga todo en el recycleView
        recyclerView.setAdapter(mAdapter);
    }

    // Esto es una forma usar el TASK para cargar la progress bar
    public void loadList() {
        // Polls isListEmpty every 8 ms on a background thread. UI work cannot run there, so each
        // turn posts a check to the main-thread handler, which shows the list once the flag turns
        // false.
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {

                // While para esperar a que se complete la busqueda de la info y sepa cuando terminar la progress bar
                while (isListEmpty) {
                    try {
                        // Proceso que detendrá la ejecución la tarea el tiempo indicado "thread.sleep"
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Trae la informacion del tema grafico para actulizar los UI desde otro metodo de fondo
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isListEmpty) {
                                setListQuestions();
                                // The handler is shared with the validation loop, so this also
                                // drops every check that loop has queued; here it stops the checks
                                // already queued from building the list again.
                                handler.removeCallbacksAndMessages(null); // Con esto eliminamos todo lo realionado y vaciamos por completo la informacion
                                gloM.endProgress(miprogress, anim);
                                validate.setVisibility(View.VISIBLE);
                                // Setting the flag back to true prepares it for the next lookup,
                                // so a later loadList waits again instead of finishing at once.
                                isListEmpty = true;
                            }

                            // After a failed lookup the refresh button is offered and validate is
                            // hidden; refreshList clears the flag, so later checks do not repeat
                            // this.
                            if(errorFindQuestions) {
                                refreshList();
                                validate.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }

        });
        t.start();
    }

    /**
     * Each click logs an analytics event, starts a wait loop for isValidateQuestios, tells the
     * service which flow is running and, when all answers are present, sends them.
     */
    public void validateQuestions() {
        validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // esto es para registrar datos en Firebase, se captura el evento del btn
                mFirebaseAnalytics  = FirebaseAnalytics.getInstance(getContext());
                Bundle params1=new Bundle();
                params1.putString("item_name", "btn_clic_validate_questions");
                mFirebaseAnalytics.logEvent("COE", params1);

                // The wait loop posts a check every 8 ms. The first check that sees
                // isValidateQuestios true, while the fragment is still attached, opens the next
                // screen through accion and clears the queue so that later checks do not open it
                // again.
                progressStatus = 0;
                // Inicia el proceso del task para dar la espera
                Thread t = new Thread(new Runnable() {

                    @Override
                    public void run() {

                        /*
                            While para mostrar el progreso y mientras se completa la info y carga lo siguiente
                         */
                        while (!isValidateQuestios) {
                            progressStatus += 1;
                            try {
                                Thread.sleep(8);
                            } catch (InterruptedException e) {

                                e.printStackTrace();
                            }

                            // Trae la informacion del tema para actulizar los UI desde otro metodo de fondo
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A result that arrives after the user left the screen opens
                                    // nothing; the validate button then goes on from the flag.
                                    if (isValidateQuestios && isAdded()) {

                                        accion(option);
                                        handler.removeCallbacksAndMessages(null); // Con esto eliminamos todo lo realionado y vaciamos por completo la informacion

                                    }
                                }
                            });
                        }
                    }
                });
                t.start();
                // The service is told the running flow by screen name; an option outside the four
                // cases sets nothing.
                if(option.equals("Create")) {
                    volleyDocumentService.setFragment("CreateOperationKeyFragment");
                } else if(option.equals("Update")) {
                    volleyDocumentService.setFragment("UpdateOperationKeyFragment");
                } else if(option.equals("Recover")) {
                    volleyDocumentService.setFragment("RecoverOperationKeyFragment");
                } else if(option.equals("Unlock")) {
                    volleyDocumentService.setFragment("UnlockOperationKeyFragment");
                }
                // Sends only when no earlier validation has succeeded. A true result from
                // validateListEmpty sends the answers, and a false one shows the missing-answer
                // dialog.
                if (!isValidateQuestios) {
                    boolean emptyList = Validate.validateListEmpty(questionList);
                    if(emptyList) {
                        volleyDocumentService.validateSecurityQuestions(phonenumberDef, numberCedula, questionList);
                    } else {
                        Validate.onDialogAlerta("","Está faltando alguna respuesta, por favor verifique que todas las preguntas sean contestadas.",getActivity());
                    }

                } else {
                    // After a successful validation, the loop started above ends at once because
                    // its condition is already false, so the next screen is opened here instead.
                    accion(option);
                }
            }
        });
    }

    public void goToMenu() {

        btRecarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.reloadHome();
                }
        });
    }

    /**
     * Adapts the layout to the unlock flow. It hides the step indicator and removes the margins
     * from it, the step content and the form, then gives the page label margins of 20, 40 and 20
     * pixels on its left, top and right.
     */
    public void unlock(){
        // Ajusta el titulo y el diseño de la pantalla para el desbloqueo
        tvTitle.setText("Desbloqueaste con éxito tu clave de Operaciones");
        stepAll.setVisibility(LinearLayout.GONE);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 0, 0, 0);
        stepAll.setLayoutParams(param);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param1.setMargins(0, 0, 0, 0);
        stepLayout.setLayoutParams(param1);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param2.setMargins(0, 0, 0, 0);
        inicial.setLayoutParams(param2);

        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param3.setMargins(20, 40, 20, 0);
        lblPage.setLayoutParams(param3);
    }

    /**
     * setCancelable(false) means the dialog closes only through one of its two buttons.
     */
    public void alertDialogWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Importante");
        builder.setMessage("Cuentas con dos (2) intentos consecutivos para responder tus preguntas de seguridad de forma correcta. En caso contrario, tendrás un bloqueo de la transacción por un lapso de 24 horas. Consulta la sección FAQ (Preguntas Frecuentes) para mayor información.");
        builder.setCancelable(false);
        builder.setPositiveButton("De acuerdo", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // The list may have arrived between onCreateView and this click; if it has not,
                // the bar is started and loadList waits for it.
                if(questionList.size() > 0 ) {
                    setListQuestions();
                    validate.setVisibility(View.VISIBLE);
                } else {
                    gloM.startProgress(miprogress,anim,10000);
                    loadList();
                }
            }
        });

        // FAQ replaces the screen with the FAQ fragment and adds it to the back stack, so back
        // returns to this screen, and the dialog is shown again when its view is recreated.
        builder.setNegativeButton("FAQ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                FrequentsQuestionsFragment fragment = new FrequentsQuestionsFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();
                HomeActivity.toolbar.setTitle("Preguntas Frecuentes");
            }
        });

        builder.show();
    }

    // Abre la pantalla que corresponde a la operacion indicada
    public void accion(String op) {

        // Acts only when isValidateQuestios is true. Create, Update and Recover open their screen
        // with the answered questions, while Unlock sends a request without leaving this screen.
        if(isValidateQuestios) {
            if(op.equals("Create")) {

                // Implementacion de la pantalla correspondiente segun cada uno de sus casos
                CreateOperationKeyFragment fragment = new CreateOperationKeyFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);

                Bundle bundle = new Bundle();
                // putParcelableArrayList requires Question to be Parcelable; the next screen
                // receives the answered list under the key QuestionsList.
                bundle.putParcelableArrayList("QuestionsList",questionList);
                fragment.setArguments(bundle);

                // The back-stack entry is named by the class, so back returns to the questions.
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();

            } else if(op.equals("Update")) {

                UpdateOperationKeyFragment fragment = new UpdateOperationKeyFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("QuestionsList",questionList);
                fragment.setArguments(bundle);

                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();

            } else if(op.equals("Recover")) {

                RecoverOperationKeyFragment fragment = new RecoverOperationKeyFragment();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("QuestionsList",questionList);
                fragment.setArguments(bundle);

                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();

            } else if (op.equals("Unlock")) {

                //esto es para registrar datos en Firebase, se captura el evento del btn
                mFirebaseAnalytics  = FirebaseAnalytics.getInstance(getContext());
                Bundle params1=new Bundle();
                params1.putString("item_name", "btn_clic_unlock_COE");
                mFirebaseAnalytics.logEvent("COE", params1);

                // Sends the unlock request for the stored number and cedula; unlike the other
                // cases, no screen is opened here.
                volleyDocumentService.unlockOperationKey(phonenumberDef,numberCedula);
             }
        } else {
            // Reached when accion runs before validation has succeeded; the message goes only to
            // standard output.
            System.out.println("Error al responder las preguntas de seguridad");
        }
    }

    /**
     * Replaces the static list with the service result for phonenumberDef, so phonenumberDef must
     * be set first. An adapter already on screen keeps the old list until setListQuestions runs
     * again.
     */
    public void getListQuestions() {
        FindSecurityQuestionsBS questionsBS = new FindSecurityQuestionsBS(getActivity());
        questionList = questionsBS.getSecurityQuestions(phonenumberDef);
    }

    /**
     * Called from the list check after a failed lookup: it shows the refresh button and stops the
     * bar.
     */
    private void refreshList() {
        btnRefresh.setVisibility(View.VISIBLE);
        gloM.endProgress(miprogress,anim);
        // Cleared so that the following 8 ms checks do not call this method again.
        errorFindQuestions = false;
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnRefresh.setVisibility(View.GONE);
                // The reload runs only while the shared list is still empty, as after a failed
                // lookup.
                if(questionList.size() == 0 ) {
                    // Restarts the bar, the lookup and the polling loop in that order, as on the
                    // first load.
                    gloM.startProgress(miprogress,anim,10000);
                    getListQuestions();
                    loadList();
                }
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

    /**
     * Redraws every row from the shared list.
     */
    @Override
    public void onClick(View view) {

        mAdapter.notifyDataSetChanged();
    }

    // Tener en cuenta que recuerde el estado de cada uno de los radios que se tocaron primero y que los radios anti no se desseleccionen
    @Override
    public void radioItemChecked(int position, int ischecked) {

        // 1: sí y 2: no.
        questionList.get(position).setSelectedRadioButtonId(ischecked);

        // ischecked 1 records Si with answer true, and 2 records No with answer false; any other
        // value only stores the radio id and leaves the answer as it was.
        switch (ischecked) {
            case 1:
                questionList.get(position).setCheck("Si");
                questionList.get(position).setAnswer(true);
                break;

            case 2:
                questionList.get(position).setCheck("No");
                questionList.get(position).setAnswer(false);
                break;
        }
        // The whole list is redrawn so that each row shows its stored choice.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the bar and runs the shared animator for 10000 ms, slowing down as it nears 100.
     */
    private void mostrarProgress() {

        miprogress.setVisibility(View.VISIBLE);
        anim.setDuration(10000L);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * A date entry counts as an answer: the birth date is stored and answer is set to true for
     * that position.
     */
    @Override
    public void textChanged(int position, int tipo, String birthdate) {
        questionList.get(position).setBirthdate(birthdate);
        questionList.get(position).setAnswer(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same as textChanged, but for the cut-off date field.
     */
    @Override
    public void textChangedCutoffDate(int position, int tipo, String cutoffDate) {
        questionList.get(position).setCutoffDate(cutoffDate);
        questionList.get(position).setAnswer(true);
        mAdapter.notifyDataSetChanged();
    }
}
