/*
 * Shows the package offers in three RecyclerViews (mixed, data and minutes), with either the
 * balance or a postpaid header above them. The offers come from the static packageList, which
 * nothing in this class adds to. onCreate has selecctionPackage sort its items into static
 * per-category lists, then builds one adapter per list with a fixed currency and a date
 * days_expire days from now. If packageList is empty, no adapters are made and a bottom sheet is
 * shown instead. Balance, platform type, activity and the balance views are static, and onDestroy
 * clears the activity and views again.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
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
import com.lordalin.movistar.adapters.CustomListPaqueticosAdapter;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PackageTypeDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetPaqueticos;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public class PacketsFragmentNewDesign extends Fragment {
    /**
     * Each entry carries its own item list, which selecctionPackage walks.
     */
    public static ArrayList<PackageTypeDomain> packageList = new ArrayList<>();
    /**
     * These static category lists survive across instances, and selecctionPackage fills them only
     * while all four are empty.
     */
    public static ArrayList<PackageItemDomain> packageDatosList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageSMSList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageMINList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageMixList = new ArrayList<>();
    private static String coin = "Bs.";

    public static float saldo_disponible = 0;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static String type_plataform_ = null;
    private static Activity activity = null;

    public static BottomSheetPaqueticos bottomSheetPaqueticos = null;
    /**
     * The number of days added to today for the date each adapter receives.
     */
    private static int days_expire = 5;
    public static boolean isActived = false;

    RecyclerView view_list_mixtos, view_list_datos, view_list_minutos;
    TextView text_n_phone;
    private static TextView text_saldo_disp;
    private static TextView text_pospago_header;
    TextView click_terminos_condiciones;

    CustomListPaqueticosAdapter adapter_list_mixtos = null;
    CustomListPaqueticosAdapter adapter_list_datos = null;
    CustomListPaqueticosAdapter adapter_list_minutos = null;

    public PacketsFragmentNewDesign() {
    }

    /**
     * Writes static fields, so platform and balance stay in effect for later instances and for
     * setSaldoPostCompra.
     */
    public PacketsFragmentNewDesign(float saldo_disponible, String type_plataform_) {
        PacketsFragmentNewDesign.saldo_disponible = saldo_disponible;
        PacketsFragmentNewDesign.type_plataform_ = type_plataform_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // With no packages, the adapters stay null, so onCreateView attaches null adapters and the
        // lists show no rows while the bottom sheet opens.
        if (!packageList.isEmpty()) {

            // Runs before the adapters are made, so the category lists already hold their items
            // when the adapters receive them.
            selecctionPackage();

            Calendar currentDate = new GregorianCalendar();
            currentDate.setTime(new Date());
            // Calendar.add carries over month and year ends, so day 30 of a 31-day month plus 5
            // days gives day 4 of the next month.
            currentDate.add(Calendar.DAY_OF_YEAR, days_expire);
            // The pattern gives day/month/four-digit year, and the same formatted date is passed
            // to all three adapters.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");


            adapter_list_mixtos = new CustomListPaqueticosAdapter(getContext(), packageMixList,
                    coin, dateFormat.format(currentDate.getTime()), type_plataform_);
            adapter_list_datos = new CustomListPaqueticosAdapter(getContext(), packageDatosList,
                    coin, dateFormat.format(currentDate.getTime()), type_plataform_);
            adapter_list_minutos = new CustomListPaqueticosAdapter(getContext(), packageMINList,
                    coin, dateFormat.format(currentDate.getTime()), type_plataform_);

        } else {
            bottomSheetPaqueticos =
                    new BottomSheetPaqueticos(getActivity(), null);
            try {
                // This is the same bottom sheet class as the terms link, opened with view 4
                // instead of 0; failures while loading or showing it are only printed.
                bottomSheetPaqueticos.seleccionar_vista_a_cargar(4, null);
                bottomSheetPaqueticos.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Menu_Paqueticos", params);
        HomeActivity.toolbar.setTitle("Paqueticos");
        // onDestroy undoes these toolbar colors by restoring the gray background and the black
        // title and icon.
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
        // Clearing the static references lets the destroyed activity and views be collected; after
        // this, setSaldoPostCompra has no activity or label to use.
        activity = null;
        text_saldo_disp = null;
        text_pospago_header = null;
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        try {
            // The catch covers a toolbar with no navigation icon, after the background and title
            // color are already restored.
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

            vista = inflater.inflate(R.layout.fragment_paqueticos_new_desing, container, false);
            view_list_mixtos = vista.findViewById(R.id.paqueticos_mixtos_recycleview);
            view_list_datos = vista.findViewById(R.id.paqueticos_datos_recycleview);
            view_list_minutos = vista.findViewById(R.id.paqueticos_minutos_recycleview);

            view_list_mixtos.setAdapter(adapter_list_mixtos);
            view_list_datos.setAdapter(adapter_list_datos);
            view_list_minutos.setAdapter(adapter_list_minutos);

            text_n_phone = vista.findViewById(R.id.extradatos_text_phone);
            String n_phone = new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone());
            text_n_phone.setText(n_phone);

            text_saldo_disp = vista.findViewById(R.id.extradatos_text_saldo_disp);
            text_pospago_header = vista.findViewById(R.id.extradatos_text_pospago_header);

            // type_plataform_ comes from the two-argument constructor, and only "POSTPAGO" and
            // "PREPAGO" change the header views; a balance of 7.5f shows as 7.50 in a locale with
            // a dot decimal mark.
            if (type_plataform_.equals("POSTPAGO")) {
                text_saldo_disp.setVisibility(View.GONE);
                text_pospago_header.setVisibility(View.VISIBLE);
            } else {
                if (type_plataform_.equals("PREPAGO")) {
                    String CSaldo = getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible);
                    text_saldo_disp.setText(CSaldo);
                }
            }

            click_terminos_condiciones = vista.findViewById(R.id.extradatos_text_click_terminos_condiciones);
            click_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Built on each tap from the static activity and stored in the public
                        // static field; errors are ignored.
                        bottomSheetPaqueticos =
                                new BottomSheetPaqueticos(activity, null);
                        bottomSheetPaqueticos.seleccionar_vista_a_cargar(0, null);
                        bottomSheetPaqueticos.show();
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vista;
    }

    /**
     * Updates the stored balance and rewrites the label, so it works only between onCreateView,
     * which sets text_saldo_disp, and onDestroy, which clears it and activity. For example, 15.25f
     * shows as the label string followed by 15.25.
     */
    public static void setSaldoPostCompra(float new_saldo_disponible) {
        saldo_disponible = new_saldo_disponible;
        String new_CSaldo = activity.getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", new_saldo_disponible);
        text_saldo_disp.setText(new_CSaldo);
    }

    public static void selecctionPackage(){
        // Runs only when there are packages and all four category lists are still empty, so a
        // second call adds nothing twice; to sort a changed packageList again, the four lists have
        // to be cleared first.
        if (!packageList.isEmpty() && packageSMSList.isEmpty() && packageMINList.isEmpty() && packageDatosList.isEmpty()
                && packageMixList.isEmpty()) {

            for (int i = 0; i < packageList.size(); i++) {
                ArrayList<PackageItemDomain> aux_list = packageList.get(i).getPackageItemDomainList();

                for (int j = 0; j < aux_list.size(); j++) {
                    // The code test comes first, so an item whose code is one of the three mixed
                    // codes goes to the mixed list whatever its unity.
                    if (aux_list.get(j).getPackageCode().equals("MIXMBSMS") ||
                            aux_list.get(j).getPackageCode().equals("MIXMBMIN") ||
                            aux_list.get(j).getPackageCode().equals("MIXMINSMS")) {
                        packageMixList.add(aux_list.get(j));
                    } else {
                        // Otherwise the unity decides among SMS, MINUTOS and KILOBYTES: an item
                        // with code "X" and unity "KILOBYTES" lands in packageDatosList, and any
                        // other unity is left out of all lists.
                        if (aux_list.get(j).getPackageUnity().equals("SMS"))
                            packageSMSList.add(aux_list.get(j));
                        else if (aux_list.get(j).getPackageUnity().equals("MINUTOS"))
                            packageMINList.add(aux_list.get(j));
                        else if (aux_list.get(j).getPackageUnity().equals("KILOBYTES"))
                            packageDatosList.add(aux_list.get(j));
                    }
                }
            }
        }
    }

}
