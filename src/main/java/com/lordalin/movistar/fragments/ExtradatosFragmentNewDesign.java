/*
 * Shows the data add-on offers for the main line in a RecyclerView, with either the available
 * balance or a postpaid header above it. onCreate loads four parallel lists (amount, category,
 * cost, status) and a currency from ParametersAmountService, falls back to three built-in rows
 * when any list comes back empty, and hands everything to the adapter. onCreateView then inflates
 * the layout and attaches that adapter. The balance, platform type, host activity and balance view
 * are static, so the two-argument constructor must run before the view is built, and the static
 * methods rely on what an instance has set.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListExtradatosAdapter;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetExtradatos;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.ArrayList;
import java.util.Objects;

public class ExtradatosFragmentNewDesign extends Fragment {
    /**
     * Shared by every instance; written by the two-argument constructor and by setSaldoPostCompra,
     * and read when the balance text is built.
     */
    public static float saldo_disponible = 0;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set in onCreate; the static setSaldoPostCompra uses it to read the balance label string, and
     * the terms click handler passes it to the bottom sheet.
     */
    private static Activity activity;
    public static BottomSheetExtradatos bottomSheetExtradatos = null;

    RecyclerView view_list_extradatos;
    TextView text_n_phone;
    /**
     * Static so that setSaldoPostCompra can rewrite the balance label; it points at the view found
     * by the most recent onCreateView.
     */
    private static TextView text_saldo_disp;
    private static TextView text_pospago_header;
    TextView click_terminos_condiciones;

    String coin;
    /**
     * Compared against "PREPAGO" and "POSTPAGO"; it picks which header the view shows and which
     * code table get_SVA_Code uses.
     */
    private static String type_plataform_ = null;
    /**
     * Parallel lists: index i of each list describes row i, so all four must keep the same length
     * and order.
     */
    private ArrayList<String> listMB = new ArrayList<String>();
    private ArrayList<String> listCategory = new ArrayList<String>();
    private ArrayList<String> listCost = new ArrayList<String>();
    private ArrayList<String> listStatus = new ArrayList<String>();
    CustomListExtradatosAdapter adapter_list_extradatos = null;

    // Used by the fragment manager when it recreates this fragment; the static fields are left as they are.
    public ExtradatosFragmentNewDesign() {
    }

    /**
     * Writes static fields, so the values outlive this instance and are also what a later instance
     * made with the empty constructor sees.
     */
    public ExtradatosFragmentNewDesign(float saldo_disponible, String type_plataform_) {
        ExtradatosFragmentNewDesign.saldo_disponible = saldo_disponible;
        ExtradatosFragmentNewDesign.type_plataform_ = type_plataform_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        ParametersAmountService parametersAmountService = new ParametersAmountService();
        try {
            listMB.addAll(parametersAmountService.readFileMB(getActivity()));
            listCost.addAll(parametersAmountService.readFileCost(getActivity()));
            listCategory.addAll(parametersAmountService.readFileCategory(getActivity()));
            listStatus.addAll(parametersAmountService.readFileStatus(getActivity()));
            coin = parametersAmountService.readCoin(getActivity());
            // Runs on success too, so a read that returns an empty list also brings in the three
            // default rows.
            getDataExtradatosBackup();

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
            mFirebaseAnalytics.logEvent("Extradatos", params);
        } catch (Exception e) {

            // If a read fails partway, at least one list is still empty, so the defaults replace
            // what the earlier reads added.
            getDataExtradatosBackup();

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
            mFirebaseAnalytics.logEvent("Extradatos", params);
    }

        // The due-date text is read from HomeActivity once, here, and passed as a String, so later
        // changes to that view do not reach this adapter.
        adapter_list_extradatos = new CustomListExtradatosAdapter(getContext(), listMB, listCategory, listCost, listStatus,

                coin, HomeActivity.rentDueData.getText().toString(), type_plataform_);
}

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Menu_Extradatos", params);
        HomeActivity.toolbar.setTitle("Extradatos");
        HomeActivity.toolbar.setTitle(R.string.title_activity_extradatos_activity);
        // These toolbar changes are undone in onDestroy, which restores the gray background and
        // the black title and icon colors.
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
}

    @Override
    public void onPause() {
        super.onPause();
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        // requireNonNull throws when the toolbar has no navigation icon; the catch keeps that from
        // stopping destruction after the background and title colors are already reset.
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = null;
        try {

            vista = inflater.inflate(R.layout.fragment_extradatos_new_desing, container, false);
            view_list_extradatos = vista.findViewById(R.id.extradatos_recycleview);
            view_list_extradatos.setAdapter(adapter_list_extradatos);
            text_n_phone = vista.findViewById(R.id.extradatos_text_phone);
                String n_phone = new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone());
                text_n_phone.setText(n_phone);

                text_saldo_disp = vista.findViewById(R.id.extradatos_text_saldo_disp);
                text_pospago_header = vista.findViewById(R.id.extradatos_text_pospago_header);

                // type_plataform_ must be set by the two-argument constructor before this point;
                // any value other than the two checked leaves both views as the layout defines
                // them.
                if (type_plataform_.equals("POSTPAGO")) {
                    text_saldo_disp.setVisibility(View.GONE);
                    text_pospago_header.setVisibility(View.VISIBLE);
                } else {
                    if (type_plataform_.equals("PREPAGO")) {
                        // String.format uses the default locale, so a balance of 12.5f shows as
                        // 12.50, or as 12,50 where the comma is the decimal mark.
                        String CSaldo = getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible);
                        text_saldo_disp.setText(CSaldo);
                    }
                }

                click_terminos_condiciones = vista.findViewById(R.id.extradatos_text_click_terminos_condiciones);
                click_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A new bottom sheet is built on each tap and kept in the public
                            // static field; any error while building or showing it is ignored.
                            bottomSheetExtradatos =
                                new BottomSheetExtradatos(activity,null,null,
                                        null,type_plataform_);
                            bottomSheetExtradatos.seleccionar_vista_a_cargar(0, null);
                            bottomSheetExtradatos.show();
                        } catch (Exception e) {
                        }
                    }
                });

                Log.i("size_list_extradatos", view_list_extradatos.getAdapter().getItemCount() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vista;
    }

    /**
     * Lets other code refresh the balance after a purchase without holding this fragment; it
     * depends on activity and text_saldo_disp having been set by onCreate and onCreateView. For
     * example, 30.0f becomes the label string followed by 30.00.
     */
    public static void setSaldoPostCompra(float new_saldo_disponible) {
        saldo_disponible = new_saldo_disponible;
        String new_CSaldo = activity.getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", new_saldo_disponible);
        text_saldo_disp.setText(new_CSaldo);
    }

    /**
     * Maps an amount of "1", "2" or "4" to a code from one of two fixed tables: the PREPAGO table,
     * or the other table for any other platform value. For example, PREPAGO with "2" gives "5024",
     * POSTPAGO with "2" gives "90050", and any other amount gives null.
     */
    public static String get_SVA_Code(String total_data) {

        if (type_plataform_.equals("PREPAGO")) {

            if (total_data.equals("1")) return "3820";
            else if (total_data.equals("2")) return "5024";
            else if (total_data.equals("4")) return "4010";

        } else {
            if (total_data.equals("1")) return "8100";
            else if (total_data.equals("2")) return "90050";
            else if (total_data.equals("4")) return "90030";
        }

        return null;
    }

    /**
     * Replaces the four lists with three default rows, one per parallel index, only when some list
     * is empty, so that rows read before a failed read do not leave the lists of unequal length.
     * It also replaces coin.
     */
    public void getDataExtradatosBackup() {

        if (listMB.size() == 0 || listCost.size() == 0 || listCategory.size() == 0 || listStatus.size() == 0) {

            listMB.clear();
            listCost.clear();
            listCategory.clear();
            listStatus.clear();

            // Row 0 across the lists is amount "1", cost "64,67" as text with a comma decimal,
            // category "GB" and an empty status; the next two groups add rows 1 and 2.
            listMB.add("1");
            listCost.add("64,67");
            listCategory.add("GB");
            listStatus.add("");

            listMB.add("2");
            listCost.add("129,06");
            listCategory.add("GB");
            listStatus.add("1");

            listMB.add( "4");
            listCost.add("258,12");
            listCategory.add("GB");
            listStatus.add("1");

            // Set only inside this branch, so when all four lists were already filled, the coin
            // read from the service is kept.
            coin = "Bs.";

        }

    }
}
