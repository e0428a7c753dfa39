/*
 * Shows the package purchase screen. It sorts a shared static list of package types into mixed,
 * SMS, minute and data lists, and shows the mixed, data and minute lists in three recycler views,
 * each row given the same expiry date. The screen also shows the phone number, the balance or a
 * postpaid header, and a platform icon. onCreate either opens a bottom sheet when no packages are
 * loaded, or calls selecctionPackage and builds the three adapters that onCreateView later
 * attaches. The lists, balance, platform type, activity and balance label are static, so they
 * outlive each instance and let setSaldoPostCompra work without one.
 */
package com.lordalin.movistar.fragments.Paqueticos;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListPaqueticosAdapter;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PackageTypeDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public class PacketsFragmentNewDesign extends Fragment {

    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read only by selecctionPackage and onCreate. It must already hold items when the fragment is
     * created, otherwise onCreate takes the bottom-sheet branch and builds no adapters.
     */
    public static ArrayList<PackageTypeDomain> packageList = new ArrayList<>();
    public static boolean isActived;
    /**
     * The four category lists are filled by selecctionPackage and never cleared here. After the
     * first fill they keep their contents across fragment instances, and later sorting calls add
     * nothing.
     */
    public static ArrayList<PackageItemDomain> packageDatosList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageSMSList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageMINList = new ArrayList<>();
    public static ArrayList<PackageItemDomain> packageMixList = new ArrayList<>();
    /**
     * Currency label passed unchanged to every adapter.
     */
    private static String coin = "Bs.";
    TextView text_n_phone, click_terminos_condiciones;
    /**
     * Static so the static setSaldoPostCompra can rewrite it. It points at the label of the most
     * recently built view.
     */
    private static TextView text_saldo_disp;
    private static TextView text_pospago_header;
    public static float saldo_disponible;
    /**
     * "POSPAGO" or "PREPAGO" chooses the header and the icon in onCreateView; any other value
     * changes neither. Being static, the no-argument constructor leaves whatever value was last
     * set.
     */
    private static String type_plataform_ = null;
    /**
     * Set in onCreate. setSaldoPostCompra uses it for getString, and the terms listener uses it as
     * the bottom sheet's context.
     */
    private static Activity activity = null;
    public static BottomSheetPaqueticos bottomSheetPaqueticos = null;
    /**
     * Days added to today to make the expiry date that every adapter receives.
     */
    private static int days_expire = 5;
    ImageView icon_platform_paqueticos;
    ImageView imageDescuentoPaqueticos;
    RecyclerView view_list_datos, view_list_mixtos, view_list_minutos;
    private FloatingActionButton fabTogglePriceVisibilityPaqueticos;

    /**
     * Built in onCreate only when packageList has items. Otherwise these stay null, onCreateView
     * hands null to setAdapter, and updateAdaptersVisibility skips them.
     */
    CustomListPaqueticosAdapter adapter_list_mixtos = null;
    CustomListPaqueticosAdapter adapter_list_datos = null;
    CustomListPaqueticosAdapter adapter_list_minutos = null;

    // Used by the fragment manager when it recreates this fragment; the static fields are left as they are.
    public PacketsFragmentNewDesign() {
    }

    /**
     * Writes both values to static fields, not to arguments, so they apply to every instance,
     * including one the framework recreates through the no-argument constructor.
     */
    public PacketsFragmentNewDesign(float saldo_disponible, String type_plataform_) {
        PacketsFragmentNewDesign.saldo_disponible = saldo_disponible;
        PacketsFragmentNewDesign.type_plataform_ = type_plataform_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        // Must be set here because onResume logs through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // With no packages loaded, no adapters are made. The bottom sheet is opened with 4
        // selected, and any exception from it is only printed.
        if (packageList.isEmpty()) {
            BottomSheetPaqueticos bottomSheetPaqueticos = new BottomSheetPaqueticos(getActivity(), null);
            // Assigns the static field, so the sheet stays reachable as
            // PacketsFragmentNewDesign.bottomSheetPaqueticos after this method returns.
            this.bottomSheetPaqueticos = bottomSheetPaqueticos;
            try {
                bottomSheetPaqueticos.seleccionar_vista_a_cargar(4, null);
                this.bottomSheetPaqueticos.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Sorting must happen first so the lists handed to the adapters are already filled.
            selecctionPackage();
            Calendar calendario = new GregorianCalendar();
            calendario.setTime(new Date());
            // Adding to DAY_OF_YEAR rolls over month and year ends. For example, 5 days after the
            // 29th of a 30-day month gives the 4th of the next month.
            calendario.add(Calendar.DAY_OF_YEAR, days_expire);
            // The three adapters get the same dd/MM/yyyy string, formatted from the same calendar.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

            adapter_list_mixtos = new CustomListPaqueticosAdapter(getContext(),
                    packageMixList, coin, format.format(calendario.getTime()),
                    type_plataform_);

            adapter_list_datos = new CustomListPaqueticosAdapter(getContext(),
                    packageDatosList, coin, format.format(calendario.getTime()),
                    type_plataform_);

            adapter_list_minutos = new CustomListPaqueticosAdapter(getContext(),
                    packageMINList, coin, format.format(calendario.getTime()),
                    type_plataform_);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Menu_Paqueticos", bundle);

        HomeActivity.toolbar.setTitle("Paqueticos Movistar");
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getActivity() != null) {
            // Sets FLAG_SECURE on every resume, which blocks screenshots of the window. Nothing in
            // this class clears it.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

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
        try {
            // Only the tint is inside the try, so a missing navigation icon prints a message
            // instead of ending onDestroy with an exception.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception exc) {
            System.out.println("Null toolbar navigation");
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception below is printed by the final catch. The method then returns whatever was
        // inflated, or null if inflation itself failed.
        View view = null;
        try {

            view = inflater.inflate(R.layout.fragment_paqueticos_new_desing, container, false);


            //CAPTURAR ELEMENTOS
            view_list_mixtos = (RecyclerView) view.findViewById(R.id.paqueticos_mixtos_recycleview);
            view_list_datos = (RecyclerView) view.findViewById(R.id.paqueticos_datos_recycleview);
            view_list_minutos = (RecyclerView) view.findViewById(R.id.paqueticos_minutos_recycleview);


            // These adapters may be null when onCreate took the bottom-sheet branch.
            view_list_mixtos.setAdapter(adapter_list_mixtos);
            view_list_datos.setAdapter(adapter_list_datos);
            view_list_minutos.setAdapter(adapter_list_minutos);


            text_n_phone = (TextView) view.findViewById(R.id.extradatos_text_phone);
            final GlobalMethods method = new GlobalMethods();
            text_n_phone.setText(method.completeCellphoneNumber(Usuario.get_principalCellphone()));

            text_saldo_disp = (TextView) view.findViewById(R.id.extradatos_text_saldo_disp);
            text_pospago_header = (TextView) view.findViewById(R.id.extradatos_text_pospago_header);
            // Postpaid hides the balance and shows the header. Prepaid appends the balance with
            // two decimals, e.g. 12.5 becomes "12.50", or "12,50" under a locale with comma
            // decimals.
            if (type_plataform_.equals("POSPAGO")) {
                text_saldo_disp.setVisibility(View.GONE);
                text_pospago_header.setVisibility(View.VISIBLE);
            } else if (type_plataform_.equals("PREPAGO")) {
                text_saldo_disp.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible));
            }


            click_terminos_condiciones = (TextView) view.findViewById(R.id.extradatos_text_click_terminos_condiciones);
            click_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bottomSheetPaqueticos = new BottomSheetPaqueticos(activity, null);
                        bottomSheetPaqueticos.seleccionar_vista_a_cargar(0, null);
                        bottomSheetPaqueticos.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //CONFIGURAR EL ICON DE PLATAFORMAS
            icon_platform_paqueticos = view.findViewById(R.id.icon_platform_paqueticos);


            // Makes the same postpaid or prepaid choice again and also sets the matching icon.
            if (type_plataform_.equals("POSPAGO")) {
                text_saldo_disp.setVisibility(View.GONE);
                text_pospago_header.setVisibility(View.VISIBLE);
                icon_platform_paqueticos.setImageResource(R.drawable.cell_pos_activa_outline);
            } else if (type_plataform_.equals("PREPAGO")) {
                text_saldo_disp.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible));
                icon_platform_paqueticos.setImageResource(R.drawable.cell_pre_activa_outline);
            }

            imageDescuentoPaqueticos = view.findViewById(R.id.image_descuento_paqueticos);

            Calendar fechaActualPack = Calendar.getInstance();
            String planPrincipalPack = Register.getPlanPrincipal();
            Calendar startDate = Constants.DISCOUNT_START_DATE;
            Calendar endDate = Constants.DISCOUNT_END_DATE;
            // The employee check comes first, so employee plans never see the discount image, even
            // inside the window. after and before are strict, so the exact start or end instant
            // hides it.
            if (planPrincipalPack.contains("EMPLEADO")) {
                // Ocultar imagen si el plan es EMPLEADO
                imageDescuentoPaqueticos.setVisibility(View.GONE);
            } else if (fechaActualPack.after(startDate) && fechaActualPack.before(endDate)) {
                // Mostrar imagen si cumple condiciones
                imageDescuentoPaqueticos.setVisibility(View.VISIBLE);
            } else {
                // Ocultar imagen si no cumple condiciones
                imageDescuentoPaqueticos.setVisibility(View.GONE);
            }

            // Inicializar el FAB y configurar el touch listener
            fabTogglePriceVisibilityPaqueticos = view.findViewById(R.id.fab_toggle_price_visibility_paqueticos);
            // The null check lets a layout without the button still load the rest of the screen.
            if (fabTogglePriceVisibilityPaqueticos != null) {
                fabTogglePriceVisibilityPaqueticos.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Prices show only while the button is held. ACTION_DOWN reveals them, and
                        // ACTION_UP or ACTION_CANCEL hides them again, so an interrupted gesture
                        // also hides them. Returning true claims the gesture so the later up event
                        // reaches this listener. Other actions, such as moves, return false.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Mostrar precios
                                updateAdaptersVisibility(true);
                                fabTogglePriceVisibilityPaqueticos.setImageResource(R.drawable.ic_visibility_on_white);
                                return true;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Ocultar precios
                                updateAdaptersVisibility(false);
                                fabTogglePriceVisibilityPaqueticos.setImageResource(R.drawable.ic_visibility_off_white);
                                return true;
                        }
                        return false;
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    // Método auxiliar para actualizar visibilidad en todos los adapters
    private void updateAdaptersVisibility(boolean isVisible) {
        // Actualizar adapter de mixtos
        if (adapter_list_mixtos != null) {
            adapter_list_mixtos.setPricesVisible(isVisible);
            // notifyDataSetChanged redraws every row, since the flag affects all rows at once.
            adapter_list_mixtos.notifyDataSetChanged();
        }

        // Actualizar adapter de datos
        if (adapter_list_datos != null) {
            adapter_list_datos.setPricesVisible(isVisible);
            adapter_list_datos.notifyDataSetChanged();
        }

        // Actualizar adapter de minutos
        if (adapter_list_minutos != null) {
            adapter_list_minutos.setPricesVisible(isVisible);
            adapter_list_minutos.notifyDataSetChanged();
        }
    }


    /**
     * onCreate and onCreateView must have run first, because both activity and text_saldo_disp are
     * used here. The label is rewritten even on postpaid, where it is hidden.
     */
    public static void setSaldoPostCompra(float saldo_) {
        saldo_disponible = saldo_;
        text_saldo_disp.setText(activity.getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible));
    }

    //toma la lista de paquetes y lo separa automaticamente en un fragmento que sera
    // paqueticos mixtos, paqueticos dato y paqueticos de minutos
    public static void selecctionPackage() {

        // Runs only when the source has items and all four targets are empty. This makes repeat
        // calls do nothing instead of adding duplicates.
        if (!packageList.isEmpty() && packageSMSList.isEmpty() && packageMINList.isEmpty() && packageDatosList.isEmpty() && packageMixList.isEmpty()) {

            for (int l = 0; l < packageList.size(); l++) {

                final ArrayList<PackageItemDomain> packageItemDomainList = packageList.get(l).getPackageItemDomainList();

                for (int k = 0; k < packageItemDomainList.size(); k++) {

                    // The mixed codes are tested before the unit, so an item coded "MIXMBSMS" with
                    // unit "SMS" goes only to packageMixList. Items matching no branch are
                    // dropped.
                    if (packageItemDomainList.get(k).getPackageCode().equals("MIXMBSMS") || packageItemDomainList.get(k).getPackageCode().equals("MIXMBMIN") || packageItemDomainList.get(k).getPackageCode().equals("MIXMINSMS")) {
                        // AÑADO TODOS LOS PAQUETES MIXTOS
                        packageMixList.add(packageItemDomainList.get(k));
                    } else if (packageItemDomainList.get(k).getPackageUnity().equals("SMS")) {
                        // AÑADO TODOS LOS PAQUETES DE SMS
                        packageSMSList.add(packageItemDomainList.get(k));
                    } else if (packageItemDomainList.get(k).getPackageUnity().equals("MINUTOS")) {
                        // AÑADO TODOS LOS PAQUETES DE MINUTOS
                        packageMINList.add(packageItemDomainList.get(k));
                    } else if (packageItemDomainList.get(k).getPackageUnity().equals("KILOBYTES")) {
                        // ACA AÑADO TODOS LOS PAQUETES DE DATOS
                        packageDatosList.add(packageItemDomainList.get(k));
                    }
                }
            }
        }
    }
}
