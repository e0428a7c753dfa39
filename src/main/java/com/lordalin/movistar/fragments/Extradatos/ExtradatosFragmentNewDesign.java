/*
 * Shows the extra-data packages a line can buy. onCreate fills four parallel lists (amount,
 * category, cost, status) and a currency from ParametersAmountService, or falls back to three
 * fixed rows, and builds the list adapter from them. onCreateView then binds that adapter and
 * fills in the phone number, the balance, the platform icon and the discount image. The balance,
 * platform type, host activity, balance view and bottom sheet are static fields, so every instance
 * shares them, and so do the static helpers such as setSaldoPostCompra. Each promo dialog is shown
 * once, tracked by a flag in shared preferences.
 */
package com.lordalin.movistar.fragments.Extradatos;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListExtradatosAdapter;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class ExtradatosFragmentNewDesign extends Fragment {

    /**
     * Balance shown for PREPAGO lines. It is static, so the latest constructor call or
     * setSaldoPostCompra sets it for every instance.
     */
    public static float saldo_disponible;
    /**
     * Parallel lists: index i of listMB, listCategory, listCost and listStatus describes the same
     * package, so the four lists must stay the same length.
     */
    private ArrayList<String> listMB = new ArrayList<>();
    private ArrayList<String> listCategory = new ArrayList<>();
    private ArrayList<String> listCost = new ArrayList<>();
    private ArrayList<String> listStatus = new ArrayList<>();

    /**
     * Host activity kept from onCreate, so the static setSaldoPostCompra and the terms click can
     * reach resources and build the bottom sheet.
     */
    private static Activity activity;

    private static FirebaseAnalytics mFirebaseAnalytics;

    RecyclerView view_list_extradatos;
    TextView text_n_phone;
    TextView click_terminos_condiciones;
    /**
     * Static so setSaldoPostCompra can reach it; it points at the view from the latest
     * onCreateView.
     */
    private static TextView text_saldo_disp;
    ImageView icon_platform_extradatos;
    private static TextView text_pospago_header;
    private FloatingActionButton fabTogglePriceVisibilityExtradatos;

    ImageView imageDescuentoExtradatos;

    /**
     * Currency label passed to the adapter, taken from readCoin or set to "Bs." together with the
     * backup rows.
     */
    String coin;

    /**
     * The code below branches on "POSPAGO" and "PREPAGO". Any other value gets the non-prepaid
     * codes in get_SVA_Code and leaves the balance text and icon as the layout has them.
     */
    private static String type_plataform_;

    /**
     * Set by the terms link; dismiss_bottom_sheet closes the most recent sheet.
     */
    public static BottomSheetExtradatos bottomSheetExtradatos;

    CustomListExtradatosAdapter adapter_list_extradatos = null;

    // Used by the fragment manager when it recreates this fragment; the static fields are left as they are.
    public ExtradatosFragmentNewDesign() {
    }

    /**
     * Both values go into static fields, not into this instance.
     */
    public ExtradatosFragmentNewDesign(float saldo_disponible_, String tip_pla){
        saldo_disponible = saldo_disponible_;
        type_plataform_ = tip_pla;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity=getActivity();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        //look if local json saved is available, if not use the backup
        ParametersAmountService paramExtra = new ParametersAmountService();
        // Each read appends to its list. If one of the list reads throws, the lists read before it
        // keep their rows, and getDataExtradatosBackup in the catch replaces all four because at
        // least one is still empty.
        try{
            listMB.addAll(paramExtra.readFileMB(getActivity()));
            listCost.addAll(paramExtra.readFileCost(getActivity()));
            listCategory.addAll(paramExtra.readFileCategory(getActivity()));
            listStatus.addAll(paramExtra.readFileStatus(getActivity()));
            coin = paramExtra.readCoin(getActivity());
            // Also runs after a successful read: if any of the four lists came back empty, all of
            // them are replaced with the fixed rows.
            getDataExtradatosBackup();//check if json is not parsed correctly, if it is the case, load backup data
            // The same "sinBD_extra" event is logged on both paths, whether or not the backup rows
            // were used.
            Bundle bundle_fail = new Bundle();
            bundle_fail.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
            mFirebaseAnalytics.logEvent("Extradatos", bundle_fail);
        }catch (Exception ex){
            //Read backup load (static backup)
            getDataExtradatosBackup();
            Bundle bundle_fail = new Bundle();
            bundle_fail.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
            mFirebaseAnalytics.logEvent("Extradatos", bundle_fail);
        }

        //adapter of option extradatos
        adapter_list_extradatos = new CustomListExtradatosAdapter(this.getContext(),listMB, listCategory, listCost, listStatus,coin, HomeActivity.rentDueData.getText().toString(), type_plataform_);

        // Card-game promo, shown at most once per phone number; see mostrarPopUp.
        mostrarPopUp();

        // Alerta epicaExtradatos
        //Now create the concret preferences for "AlertaEpico" notification
        SharedPreferences preferencesExtradatos = PreferenceManager.getDefaultSharedPreferences(HomeActivity.context);
        SharedPreferences.Editor editExtradatos = preferencesExtradatos.edit();
        boolean showExtradtaos = preferencesExtradatos.getBoolean("AlertaEpicoExtradatosFlag",false);
        // The flag is set as soon as the call returns, whatever the dialog did with its date
        // window, so the call is made only on the first visit while the flag stays in default
        // preferences.
        if (!showExtradtaos){
            GlobalOnDialogs.showMessagePopOut(HomeActivity.context,R.layout.dialog_message_popup,Constants.START_ALERTA_EPICO,Constants.END_ALERTA_EPICO, HomeActivity.context.getString(R.string.title_alerta_epico_extradatos), HomeActivity.context.getString(R.string.message_alerta_epico_extradatos));
            editExtradatos.putBoolean("AlertaEpicoExtradatosFlag",true).apply();
        }


        SharedPreferences prefs_extra = PreferenceManager.getDefaultSharedPreferences(HomeActivity.context);
        SharedPreferences.Editor edit_extra = prefs_extra.edit();
        boolean alerta_extra_redes = prefs_extra.getBoolean("PromoExtradatosFlag",false);

        // Same once-only pattern for the promo banner, with its own flag; apply() writes in the
        // background, unlike the commit() in mostrarPopUp.
        if (!alerta_extra_redes) {
            GlobalOnDialogs.showPopOut(HomeActivity.context,R.layout.dialog_image_popup, R.id.close_button_banner_recargas,Constants.START_BANNER_PROMO_EXTRADATOS,Constants.END_BANNER_PROMO_EXTRADATOS);
            edit_extra.putBoolean("PromoExtradatosFlag",true).apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();

        // Logged on every resume, not once per fragment.
        mFirebaseAnalytics.logEvent("Menu_Extradatos", bundle);

        //set default tittle
        HomeActivity.toolbar.setTitle("Extradatos");
        // The string resource replaces the literal title set on the line above.
        HomeActivity.toolbar.setTitle(R.string.title_activity_extradatos_activity);
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // requireNonNull throws NullPointerException if the toolbar has no navigation icon.
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);

        // FLAG_SECURE keeps the window out of screenshots and recordings. This fragment leaves it
        // set; ResultExtradatosFragment.onDestroy clears it.
        if (getActivity() != null)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //set default tittle
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        // The navigation icon may be absent; the try stops that from ending onDestroy with an
        // exception.
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e){
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Everything below runs in one try. If inflation fails, the method returns null; a later
        // failure, such as a null platform type reaching equals, returns the view filled only up
        // to that point.
        View extra = null;

        try {
            extra = inflater.inflate(R.layout.fragment_extradatos_new_desing, container, false);

            //load data into recycleview
            view_list_extradatos = (RecyclerView) extra.findViewById(R.id.extradatos_recycleview);
            view_list_extradatos.setAdapter(adapter_list_extradatos);

            //fill text with user's number
            text_n_phone = (TextView) extra.findViewById(R.id.extradatos_text_phone);
            text_n_phone.setText(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()));

            //set saldo disponible text
           text_saldo_disp = (TextView) extra.findViewById(R.id.extradatos_text_saldo_disp);
           text_pospago_header = (TextView) extra.findViewById(R.id.extradatos_text_pospago_header);

            // POSPAGO hides the balance and shows the postpaid header in its place.
            if (type_plataform_.equals("POSPAGO")) {
                text_saldo_disp.setVisibility(View.GONE);
                text_pospago_header.setVisibility(View.VISIBLE);
            } else if(type_plataform_.equals("PREPAGO")){
                // String.format uses the device's default locale, so a balance of 12.5 shows as
                // "12.50" or "12,50" depending on the device.
                text_saldo_disp.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f",saldo_disponible));
            }

            //click on set onClick to text "terminos y condiciones"
            click_terminos_condiciones = (TextView) extra.findViewById(R.id.extradatos_text_click_terminos_condiciones);

            // Opens the terms view of the bottom sheet. Any exception from building or showing it
            // is swallowed, so a failed tap shows nothing.
            click_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Uses the static activity from onCreate. The new sheet replaces the
                        // static reference, so dismiss_bottom_sheet closes this one.
                        bottomSheetExtradatos = new BottomSheetExtradatos(activity, null, null, null,type_plataform_);
                        bottomSheetExtradatos.seleccionar_vista_a_cargar(0, null);
                        bottomSheetExtradatos.show();
                    } catch (Exception e) {}
                }
            });

            //choose platform icon for the aplication
            icon_platform_extradatos = (ImageView) extra.findViewById(R.id.icon_platform_extradatos);

            // Repeats the balance handling above and also picks the platform icon; a type other
            // than these two keeps the icon from the layout.
            if(type_plataform_.equals("POSPAGO")) {
                text_saldo_disp.setVisibility(View.GONE);
                text_pospago_header.setVisibility(View.VISIBLE);
                icon_platform_extradatos.setImageResource(R.drawable.cell_pos_activa_outline);
            }else if(type_plataform_.equals("PREPAGO")){
                text_saldo_disp.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f",saldo_disponible));
                icon_platform_extradatos.setImageResource(R.drawable.cell_pre_activa_outline);
            }

            //Discount
            imageDescuentoExtradatos = (ImageView)extra.findViewById(R.id.image_descuento_extradatos);
            // Discount badge: hidden for plans whose name contains "EMPLEADO", otherwise shown
            // only strictly between the two constant dates.
            Calendar current = Calendar.getInstance();
            String planPrincipal = Register.getPlanPrincipal();
            if (planPrincipal.contains("EMPLEADO"))
            {
                imageDescuentoExtradatos.setVisibility(View.GONE);
            }
            else
            {
                Calendar startDate = Constants.DISCOUNT_START_DATE;
                Calendar endDate = Constants.DISCOUNT_END_DATE;
                // after and before both exclude their end points, so a current time equal to
                // DISCOUNT_START_DATE fails after() and hides the badge.
                if(current.after(startDate) && current.before(endDate))
                {
                    imageDescuentoExtradatos.setVisibility(View.VISIBLE);
                }
                else
                {
                    imageDescuentoExtradatos.setVisibility(View.GONE);
                }
            }

            // Floating Action Button to toggle price visibility
            fabTogglePriceVisibilityExtradatos = extra.findViewById(R.id.fab_toggle_price_visibility_extradatos);
            // Prices show only while the button is held: DOWN shows them, UP or CANCEL hides them.
            // Returning true on DOWN makes the rest of the gesture come back to this listener.
            fabTogglePriceVisibilityExtradatos.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (adapter_list_extradatos == null) return false;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            adapter_list_extradatos.setPricesVisible(true);
                            // Rebinds the rows so they redraw with the new price setting.
                            adapter_list_extradatos.notifyDataSetChanged();
                            fabTogglePriceVisibilityExtradatos.setImageResource(R.drawable.ic_visibility_on_white);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            adapter_list_extradatos.setPricesVisible(false);
                            adapter_list_extradatos.notifyDataSetChanged();
                            fabTogglePriceVisibilityExtradatos.setImageResource(R.drawable.ic_visibility_off_white);
                            return true;
                    }
                    // Other actions, such as moves, are not consumed.
                    return false;
                }
            });
        }catch (Exception ex){
           ex.printStackTrace();
        }

        return extra;
    }

     //Set post compra balance
    public static void setSaldoPostCompra (float saldo) {
        saldo_disponible = saldo;
        text_saldo_disp.setText(activity.getString(R.string.text_saldo_disponible) + " " + String.format("%.2f",saldo_disponible));
    }


    /**
     * Maps the amount "1", "2" or "4" to a service code, with one set for PREPAGO and another for
     * any other type. For example, type "POSPAGO" with mb "2" returns "90050". Any other amount
     * returns null, and a null type throws NullPointerException.
     */
    public static String get_SVA_Code(String mb){

        if(type_plataform_.equals("PREPAGO")) {
            if (mb.equals("1")) {
                return "3820";
            } else if (mb.equals("2")) {
                return "5024";
            } else if (mb.equals("4")) {
                return "4010";
            }
        }else {
            if (mb.equals("1")) {
                return "8100";
            } else if (mb.equals("2")) {
                return "90050";
            } else if (mb.equals("4")) {
                return "90030";
            }
        }
        return null;
    }


    //use backup static if and only if the json not provide load extradatos
    public void getDataExtradatosBackup (){

        // The rows replace whatever the lists hold, so that rows read before a failed read do not
        // leave them of unequal length.
        if(listMB.size() != 0 && listCost.size() != 0 && listCategory.size() != 0  && listStatus.size() != 0 ){return;}

        // Reached only when at least one list is empty. The three rows below are amounts 1, 2 and
        // 4 in GB with status "1", the same amounts get_SVA_Code maps.
        listMB.clear();
        listCost.clear();
        listCategory.clear();
        listStatus.clear();

        listMB.add("1");
        listCost.add("331,91");
        listCategory.add("GB");
        listStatus.add("1");

        listMB.add("2");
        listCost.add("663,84");
        listCategory.add("GB");
        listStatus.add("1");

        listMB.add("4");
        listCost.add("1327,65");
        listCategory.add("GB");
        listStatus.add("1");

        // The coin changes only together with the backup rows; when all four lists were read, the
        // value from readCoin is kept.
        coin = "Bs.";
    }

    /**
     * Needs a sheet opened by the terms link first; otherwise bottomSheetExtradatos is null and
     * this throws.
     */
    public static void dismiss_bottom_sheet(){
        bottomSheetExtradatos.dismiss();
    }

    /**
     * Shows the card-game promo during its date window. The flag is written only when
     * showAlertPromociones returns true, so a promo that did not show is tried again next time;
     * commit() writes synchronously.
     */
    private static void mostrarPopUp()
    {
       if(GlobalMethods.isValidDatePromo(Constants.START_PROMO_CARDS_GAME_26,Constants.END_PROMO_CARDS_GAME_26))
        {
            // The key includes the principal phone number, so each number used on the device has
            // its own flag.
            if (!HomeActivity.preferences.getString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promoextradatoscartas","").equals("TRUE"))
            {
                GlobalOnDialogs mTmpInstance = new GlobalOnDialogs();
                boolean banMostrar = mTmpInstance.showAlertPromociones(HomeActivity.activityHome, "PromoExtradatosCartas", new RecargaSur());
                if (banMostrar)
                {
                    SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                    editor.putString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promoextradatoscartas", "TRUE");
                    editor.commit();
                }
            }
        }
    }
}
