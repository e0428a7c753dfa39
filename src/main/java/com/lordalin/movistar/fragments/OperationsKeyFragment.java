/*
 * Shows a fixed five-row menu for the special operations key and sends each tap to the matching
 * screen. onCreateView builds the rows from getListData, wires the click listener, sets the
 * toolbar title and opens an information dialog. onItemClick matches the tapped row by its title
 * text. Four rows open ValidateQuestionFragment with an option word (Create, Update, Recover,
 * Unlock), and the fifth opens FrequentsQuestionsFragment. Each route pushes a back-stack entry,
 * retitles the toolbar and logs a "COE" analytics event that names the choice.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.ListOperationKeyAdapter;
import com.lordalin.movistar.dominio.ListItem;
import com.lordalin.movistar.dominio.Usuario;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OperationsKeyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OperationsKeyFragment extends Fragment implements AdapterView.OnItemClickListener
{

    private ListView lvOperationKeyOptions;
    private ListOperationKeyAdapter adapter;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    private String phonenumberDef;
    private View view;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * columnCount is not stored; the arguments bundle stays empty.
     */
    public static OperationsKeyFragment newInstance(int columnCount)
    {
        OperationsKeyFragment fragment = new OperationsKeyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //se carga el xml del fragment
        view = inflater.inflate(R.layout.fragment_menu_list_operation_key, container, false);
        //se carga el listview
        lvOperationKeyOptions = view.findViewById(R.id.list_operation);

        //consulta de datos iniciales
        Usuario usuario = new Usuario();
        // The principal cellphone is completed into phonenumberDef; cedula is only read into a
        // local here.
        String cellphone = Usuario.get_principalCellphone();
        String newnumber = gloM.completeCellphoneNumber(cellphone);
        phonenumberDef = newnumber;

        String cedula = Usuario.get_cedula();

        //se crea y se asigna el adapter con sus datos
        adapter = new ListOperationKeyAdapter(getListData(), getActivity());
        lvOperationKeyOptions.setAdapter(adapter);
        int size = lvOperationKeyOptions.getCount();
        lvOperationKeyOptions.setOnItemClickListener(this);
        //se pone el titulo de la pantalla
        HomeActivity.toolbar.setTitle("Clave de Operaciones Especiales");
        gloD.onDialogAlertaRes("Acerca de la clave", R.string.about_key, "Ok, de acuerdo", HomeActivity.activityHome);

        return view;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * The row order here is the on-screen order, and each title string must equal the one
     * onItemClick compares against.
     */
    private static ArrayList<ListItem> getListData()
    {
        ArrayList<ListItem> listData = new ArrayList<ListItem>();
        ListItem listItem = new ListItem();
        listItem.setTransaccion("Crear clave");
        listItem.setResumen_transaccion("Crea una contraseña de seguridad");
        listItem.setIconoTransaccion(R.drawable.crear_clave2);
        listData.add(listItem);

        listItem = new ListItem();
        listItem.setTransaccion("Modificar clave");
        listItem.setResumen_transaccion("Cambia tu clave actual");
        listItem.setIconoTransaccion(R.drawable.modificar_clave2);
        listData.add(listItem);

        listItem = new ListItem();
        listItem.setTransaccion("Olvido de clave");
        listItem.setResumen_transaccion("Reiníciala si la olvidaste");
        listItem.setIconoTransaccion(R.drawable.olvido_clave2);
        listData.add(listItem);

        listItem = new ListItem();
        listItem.setTransaccion("Desbloqueo de clave");
        listItem.setResumen_transaccion("Libera tu contraseña");
        listItem.setIconoTransaccion(R.drawable.desbloqueo_clave2);
        listData.add(listItem);

        listItem = new ListItem();
        listItem.setTransaccion("FAQ (Preguntas frecuentes)");
        listItem.setResumen_transaccion("Respondemos tus inquietudes");
        listItem.setIconoTransaccion(R.drawable.preguntasf2);
        listData.add(listItem);

        return listData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The row is read back from the list view and matched by exact title; a title with no
        // matching branch does nothing.
        ListItem listItem = (ListItem) lvOperationKeyOptions.getItemAtPosition(position);

        if (listItem.getTransaccion().equals("Crear clave"))
        {
            ValidateQuestionFragment valQuesFrag4 = new ValidateQuestionFragment();
            // The option word tells ValidateQuestionFragment which flow to run; this branch uses
            // "Create".
            valQuesFrag4.setOption("Create");
            // Replaces content_frame and adds a back-stack entry named after the class, so Back
            // returns to this menu.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, valQuesFrag4);
            transaction.addToBackStack(valQuesFrag4.getClass().getName());
            transaction.commit();
            HomeActivity.toolbar.setTitle("Crear clave");

            // Every branch logs the same "COE" event and tells choices apart only by the item-name
            // parameter.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_create_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } else if (listItem.getTransaccion().equals("Modificar clave"))
        {
            ValidateQuestionFragment valQuesFrag = new ValidateQuestionFragment();
            // Same route as the create branch, but with the "Update" option.
            valQuesFrag.setOption("Update");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, valQuesFrag);
            transaction.addToBackStack(valQuesFrag.getClass().getName());
            transaction.commit();
            HomeActivity.toolbar.setTitle("Modificar clave");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_update_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } else if (listItem.getTransaccion().equals("Olvido de clave"))
        {
            ValidateQuestionFragment valQuesFrag2 = new ValidateQuestionFragment();
            // Same route again; "Recover" selects the forgotten-key flow.
            valQuesFrag2.setOption("Recover");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, valQuesFrag2);
            transaction.addToBackStack(valQuesFrag2.getClass().getName());
            transaction.commit();
            HomeActivity.toolbar.setTitle("Olvido de clave");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_forget_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } else if (listItem.getTransaccion().equals("Desbloqueo de clave"))
        {
            ValidateQuestionFragment valQuesFrag3 = new ValidateQuestionFragment();
            // "Unlock" selects the unlock flow through the same question screen.
            valQuesFrag3.setOption("Unlock");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, valQuesFrag3);
            transaction.addToBackStack(valQuesFrag3.getClass().getName());
            transaction.commit();
            HomeActivity.toolbar.setTitle("Desbloqueo de clave");

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_unlock_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        } else if (listItem.getTransaccion().equals("FAQ (Preguntas frecuentes)"))
        {
            // The FAQ row skips question validation, so no option is set on this fragment.
            FrequentsQuestionsFragment freQuesFrag = new FrequentsQuestionsFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, freQuesFrag);
            transaction.addToBackStack(freQuesFrag.getClass().getName());
            transaction.commit();
            HomeActivity.toolbar.setTitle("Preguntas Frecuentes");

            // Logged as "click_FAQ_COE" under the same event name as the key operations.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_FAQ_COE");
            mFirebaseAnalytics.logEvent("COE", bundle);

        }
    }

}
