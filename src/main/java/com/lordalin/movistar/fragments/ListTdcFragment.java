/*
 * Shows the user's credit cards in a RecyclerView and opens the add, update and delete flows for
 * them. onCreateView reads the phone and ID number from Usuario. It then either queries the card
 * list or shows the cached one, and it fetches banks and card types only while their lists are
 * empty. During a query a progress bar runs while loadList polls static flags, which code outside
 * this class sets, and shows the list or a refresh button on the UI thread. The lists and flags
 * are static, so they outlive each fragment instance, and the lists are handed to the add and
 * update screens.
 */
package com.lordalin.movistar.fragments;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.lordalin.movistar.adapters.ListTdcAdapter;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.CreditCardManagerService;
import com.lordalin.movistar.webservices.FindBankList;
import com.lordalin.movistar.webservices.FindCreditCardListByDocId;
import com.lordalin.movistar.webservices.FindCreditCardTypeList;
import com.lordalin.movistar.webservices.command.CommandListarTDC;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

import java.util.ArrayList;

/**
 * A fragment representing the list of the user's credit cards.
 */
public class ListTdcFragment extends Fragment implements ListTdcAdapter.OnUpdateClicked, ListTdcAdapter.OnDeleteClicked, View.OnClickListener{

    /**
     * Key under which newInstance stores the column count in the arguments bundle.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    public static CommandListarTDC commandListarTDC;
    /**
     * Static, so a later instance reuses it: onCreateView skips the query when it is non-empty and
     * isUpdateListTdc is false.
     */
    public static ArrayList<CreditCardDomain> creditCardList = new ArrayList<>();
    public static ArrayList<CreditCardTypeDomain> creditCardTypesList = new ArrayList<>();
    public static ArrayList<BankDomain> bankList = new ArrayList<>();
    public static RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public static ListTdcAdapter mAdapter;
    /**
     * loadList shows the list once this is false and sets it back to true after showing the list.
     */
    public static boolean isEmptyListTdc = true;
    /**
     * Error flags set outside this class; any true flag makes a polling pass call refreshList,
     * which clears all three, and errorServiceConsult also stops the polling loop.
     */
    public static boolean errorServiceConsult = false;
    public static boolean errorServiceBank = false;
    public static boolean errorServiceTypesTDC = false;
    /**
     * When true, onCreateView queries the cards even if a cached list exists; the polling pass
     * resets it to false once the list is shown.
     */
    public static boolean isUpdateListTdc = false;

    private Context context;
    private String cellphone;
    private String phonenumberDef;
    private String cedula;
    private ImageButton btnAdd;
    private ImageButton btnRefresh;
    private TextView tvAddTdc;
    private GlobalMethods gloM = new GlobalMethods();
    /**
     * Position of the card whose delete was last requested, set before the confirmation dialog
     * opens.
     */
    public static int deleteSelected;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Obtained from ServiceFactory in onCreateView and used only by the delete confirmation
     * button.
     */
    private static CreditCardManagerService volleyCreditCardService;

    /**
     * Both this and miprogress are bound to the same view id in init.
     */
    private static View mProgressView;
    public static ObjectAnimator anim;
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private ProgressBar miprogress;
    /**
     * Volatile because it is written on the UI thread (posted check, onDestroyView) and read by
     * the background polling thread.
     */
    private volatile boolean polling = false;

    public ListTdcFragment(){}

    /**
     * These constructors assign static fields through this, so they replace the lists seen by
     * every instance.
     */
    public ListTdcFragment(ArrayList<CreditCardDomain> creditCardList){
        this.creditCardList = creditCardList;
    }

    public ListTdcFragment(ArrayList<BankDomain> bankList, ArrayList<CreditCardTypeDomain> creditCardTypesList, ArrayList<CreditCardDomain> creditCardList){
        this.bankList = bankList;
        this.creditCardTypesList = creditCardTypesList;
        this.creditCardList = creditCardList;
    }


    @SuppressWarnings("unused")
    public static ListTdcFragment newInstance(int columnCount) {
        ListTdcFragment fragment = new ListTdcFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    public static ArrayList<CreditCardDomain> getCreditCardList() {
        return creditCardList;
    }

    /**
     * Replaces the shared list; the adapter only sees it after the next setListTDC.
     */
    public static void setCreditCardList(ArrayList<CreditCardDomain> creditCardList) {
        ListTdcFragment.creditCardList = creditCardList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_tdc, container, false);
        init(view);
        // cellphone and cedula below are the parameters every service query in this class sends
        // along with the registration token.
        volleyCreditCardService = ServiceFactory.getCreditCardManagerService(getActivity());

        Usuario usuario = new Usuario();
        cellphone = Usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);
        cedula = Usuario.get_cedula();

        //se consulta la lista de TDC
        if(creditCardList.isEmpty() || isUpdateListTdc)
            getListTDC();
        else
            setListTDC();

        // Banks and card types are needed before addTDC's buttons or the update action do
        // anything, since both check that these lists are non-empty.
        getListBanks();
        getListTypesTdc();
        addTDC();

        return view;
    }

    /**
     * Must run first in onCreateView: getListTDC starts the progress bar with anim, which is
     * created here.
     */
    private void init(View view){
        btnAdd = view.findViewById(R.id.btnAddTdc);
        tvAddTdc = view.findViewById(R.id.textView2);
        btnRefresh = view.findViewById(R.id.refresh_listTdc);
        mProgressView = view.findViewById(R.id.validate_tdc_progress);
        miprogress = view.findViewById(R.id.validate_tdc_progress);
        anim = ObjectAnimator.ofInt(miprogress, "progress", 0, 100);
        recyclerView = view.findViewById(R.id.list_tdc);
    }


    public void loadList()
    {

        // A background thread checks isEmptyListTdc every 8 ms and posts a check to the UI thread
        // on each pass, roughly 125 posts per second, until the card query fails or the view is
        // destroyed. View changes happen only inside the posted runnable.
        polling = true;
        new Thread(new Runnable() {
            public void run() {
                // Poll until the card list has been loaded
                while (polling) {
                    // An interrupt is only printed; the loop keeps going while polling is true.
                    try {
                        Thread.sleep(8);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Show the list (or the refresh button) on the UI thread
                    handler.post(new Runnable() {
                        public void run() {
                            // Skips checks that were queued before polling was cleared by an error
                            // or by onDestroyView.
                            if (!polling)
                                return;
                            // isEmptyListTdc is cleared elsewhere once the card query has
                            // answered; only then is the adapter rebuilt.
                            if (!isEmptyListTdc) {
                                setListTDC();

                                // Drops checks already queued, but polling stays true, so the
                                // thread keeps posting new ones.
                                handler.removeCallbacksAndMessages(null);
                                gloM.endProgress(miprogress, anim);
                                // Resetting the flag stops later passes from rebuilding the list
                                // again until another load clears it.
                                isEmptyListTdc = true;
                                isUpdateListTdc = false;
                            }
                            // Only a card-query error ends the loop; bank or type errors just show
                            // the refresh button.
                            if(errorServiceConsult)
                                polling = false;
                            if(errorServiceConsult || errorServiceBank || errorServiceTypesTDC)
                                refreshList();
                        }
                    });

                }
            }
        }).start();
    }


    /**
     * Builds a new layout manager and adapter on every call, so calling it again shows the current
     * contents of creditCardList.
     */
    private void setListTDC(){

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // With an empty list an adapter over the empty list is built without click listeners.
        if (creditCardList.size() > 0) {
            mAdapter = new ListTdcAdapter(creditCardList,getActivity());

            mAdapter.getItemCount();
            mAdapter.setOnUpdateClicked(this);
            mAdapter.setOnDeleteClicked(this);
        } else {
            mAdapter = new ListTdcAdapter(creditCardList,getActivity());
        }
        recyclerView.setAdapter(mAdapter);
    }



    /**
     * The add button and its label open the same screen; while banks or card types are still empty
     * a tap does nothing.
     */
    private void addTDC(){
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bankList.size() > 0 && creditCardTypesList.size() > 0) {
                    //go to addTDC view
                    AddTdcFragment addTdcFragment  = new AddTdcFragment(bankList, creditCardTypesList, creditCardList);
                    // Replaces content_frame and records a back-stack entry named after the class,
                    // so Back returns to this list.
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, addTdcFragment);
                    transaction.addToBackStack(addTdcFragment.getClass().getName());
                    transaction.commit();

                    //oculte icono bottom
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                    // Logs the tap with an empty parameter bundle.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("btn_click_addTDC", bundle);

                }

            }

        });

        // Same behaviour as the add button, so tapping the text also opens the add screen.
        tvAddTdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bankList.size() > 0 && creditCardTypesList.size() > 0) {
                    //go to addTDC view
                    AddTdcFragment addTdcFragment  = new AddTdcFragment(bankList, creditCardTypesList, creditCardList);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, addTdcFragment);
                    transaction.addToBackStack(addTdcFragment.getClass().getName());
                    transaction.commit();

                    //oculte icono bottom
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("btn_click_addTDC", bundle);

                }

            }

        });


    }


    /**
     * The returned list is stored at once, but display waits until loadList sees isEmptyListTdc
     * become false.
     */
    private void getListTDC(){
        //consulta la lista de credit cards
        FindCreditCardListByDocId findCCList = new FindCreditCardListByDocId(getActivity(), HomeActivity.activityHome);
        creditCardList = findCCList.getCreditCardList(cellphone, Register.getToken(), cedula);

        // 10000 is passed to startProgress along with the bar and its 0-to-100 animator.
        gloM.startProgress(miprogress, anim, 10000);
        loadList();

    }

    /**
     * Queried only while empty, so a non-empty list from an earlier instance is kept.
     */
    private void getListTypesTdc(){
        //consulta lista de tipos de TDC
        if(creditCardTypesList.isEmpty()) {
            FindCreditCardTypeList findCCTypeList = new FindCreditCardTypeList(getActivity(), HomeActivity.activityHome);
            creditCardTypesList = findCCTypeList.getCreditCardTypeList(cellphone, Register.getToken());
        }
    }

    /**
     * Same rule as card types: the bank list is fetched only while it is empty.
     */
    private void getListBanks(){
        //consulta lista de bancos
        if(bankList.isEmpty()) {
            FindBankList findBankList = new FindBankList(getActivity(), HomeActivity.activityHome);
            bankList = findBankList.getBankList(cellphone, Register.getToken());
        }
    }

    /**
     * Clearing the error flags keeps the next 8 ms poll from calling this again on every pass.
     */
    private void refreshList(){
        btnRefresh.setVisibility(View.VISIBLE);
        gloM.endProgress(miprogress,anim);
        errorServiceConsult = false;
        errorServiceBank = false;
        errorServiceTypesTDC = false;
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnRefresh.setVisibility(View.GONE);

                // Cards are re-queried only if the list is empty; a query restarts the progress
                // bar and a new polling thread.
                if(creditCardList.isEmpty())
                    getListTDC();

                getListBanks();
                getListTypesTdc();
                btnRefresh.setVisibility(View.GONE);
            }
        });
    }

    /**
     * position indexes the static creditCardList; the tap is ignored until banks and card types
     * are loaded.
     */
    @Override
    public void buttonUpdateItemChecked(int position, int viewId) {
        if(bankList.size() > 0 && creditCardTypesList.size() > 0) {
            //Envio los datos a la siguiente vista
            CreditCardDomain creditCard = creditCardList.get(position);

            UpdateTDCFragment updateTDCFragment = new UpdateTDCFragment(bankList, creditCardTypesList, creditCardList, creditCard);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, updateTDCFragment);
            transaction.addToBackStack(updateTDCFragment.getClass().getName());
            transaction.commit();

            //oculte icono bottom
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("btn_click_updateTDC", bundle);

        }
    }

    @Override
    public void buttonDeleteItemChecked(int position, int viewId) {
        // Assumes the number has at least 19 characters; for a 19-character number this takes its
        // last nine, indexes 10 to 18.
        String tdcnumber = creditCardList.get(position).getCreditCardNumber().substring(10,19);
        // Captured as a final local so the dialog listener sends this card's id even if the list
        // changes later.
        final int creditCardIdTDC = creditCardList.get(position).getCreditCardId();

        //se conserva la variable para cambiar el borrado con la posterior respuesta de afirmativo
        deleteSelected = position;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage("¿Quieres eliminar esta tarjeta terminada en " + tdcnumber + " ?");
        //para que sea obligatorio oprimir el botón y no se cierre al tocar fuera afuera
        builder.setCancelable(false);
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                //servicio de borrar CC
                volleyCreditCardService.deleteCreditCard(cellphone, Register.getToken(), cedula, String.valueOf(creditCardIdTDC));
            }
        });
        builder.show();
        // Runs right after the dialog is shown, before the user answers.
        mAdapter.notifyDataSetChanged();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("btn_click_deleteTDC", bundle);

    }

    /**
     * Redraws the rows from the current adapter data without querying anything.
     */
    @Override
    public void onClick(View v) {
        mAdapter.notifyDataSetChanged();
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops the polling thread and removes queued checks so none touch views of the destroyed
        // layout.
        polling = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }

}
