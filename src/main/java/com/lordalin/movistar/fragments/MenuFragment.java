/*
 * Builds and handles the "Más" list screen inside HomeActivity. onCreateView inflates the list
 * layout, reads the RifString preference into typeDocRIF, and then list() fills the ListView with
 * one of two fixed item sets, chosen by whether that value contains "RIF". Each tap is dispatched
 * on the tapped item's text. Most branches swap the fragment in R.id.content_frame, adjust
 * HomeActivity's static toolbar, dashboard and bottom navigation, and log a Firebase Analytics
 * event. Much of the state is static, here and on HomeActivity, so typeDocRIF and
 * HomeActivity.typePlatform must hold current values before list() or a tap reads them. onResume
 * clears FLAG_SECURE on the window and onPause sets it again.
 */
package com.lordalin.movistar.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.adapters.CustomListAdapter;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.ListItem;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ChangePlan.PlanChangeFragment;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.Entertainment.DigitalEntertainmentFragment;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragment;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.fragments.Promociones.PromocionesFragment;
import com.lordalin.movistar.fragments.Recargas.RecargasFragment;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.FireConsult;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.webservices.FindLimitedPackageBSService;
import com.lordalin.movistar.webservices.FindSimCardPukCodeCSService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Most fields are static, so they outlive any single instance of this fragment and keep the last
 * values written to them.
 */
public class MenuFragment extends Fragment implements ContactUsFragment.OnFragmentInteractionListener {
    View root;
    public static String phonenumberDef;
    public static String cellphoneShort;
    public static String codeTransaction;
    /**
     * Static dialog helper used for most alerts in the click handler. The instance field gloD is
     * used for the two low-balance recharge prompts.
     */
    private static GlobalOnDialogs dialogs = new GlobalOnDialogs();
    public static boolean servicioMigracion = false;
    /**
     * Static handle to the menu ListView, reassigned by every list() call. The click listener
     * reads the tapped ListItem through it, so it always reflects the adapter bound most recently.
     */
    public static ListView lv;
    static MenuView.ItemView menuTitle, menuTitle2;
    Button buttonAcerca;
    LinearLayout banner_menu;
    TextView new_menu;
    public static boolean alertEntretainment = false, menuPromo = false, packSaldo = false;
    public static String planActual;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    //Acerca de
    private FireConsult consultFire;
    private ArrayList listPositionMenu;
    public static boolean bonoAplicado = false;
    private TextView textTelefonicaRif;
    private TextView textCreadores;
    private TextView textVersion;
    private ImageView imageLogo;
    // var typeDocRIF
    public static String typeDocRIF;
    private static String messageServicioBono;
    public static boolean bonoDiferente = false;
    static final int READ_BLOCK_SIZE = 100;
    /**
     * Parallel lists consumed by getListData: index i of each list describes the same menu entry
     * (name, description, status flag, new flag). If the name list is longer than another list,
     * the out-of-range read throws inside getListData's try, and the entries built so far are
     * returned.
     */
    public static ArrayList listNameTxMenu;
    public static ArrayList listDescriptionTxMenu;
    public static ArrayList listStatusTxMenu;
    public static ArrayList listNewTxMenu;
    private static Register register = new Register();
    private static boolean servicioBonoExitoso = false;
    /**
     * Static holder for the balance entry. It is replaced with a new ListItem on each call to
     * getListData or getListDataBackup.
     */
    public static ListItem balanceAndQuotas;

    /**
     * The list most recently built by list(). The adapter on lv is built over this list.
     */
    public static ArrayList<ListItem> transaccionList2;
    //Vars
    private static FirebaseAnalytics mFirebaseAnalytics;
    // network call interface
    private ApiInterfaceService mApiService;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 0;

    /**
     * Plain factory with no arguments bundle, so the fragment depends only on static state.
     */
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    /**
     * Maps HomeActivity.typePlatform to a platform label. Null gives an empty string and "POSPAGO"
     * gives "POSPAGO". Every other value, "PREPAGO" or any unrecognized label, gives "PREPAGO".
     * onCreateView calls this method and does not use the result.
     */
    public static String validateTypePlatform() {
        if(HomeActivity.typePlatform != null){
            if (HomeActivity.typePlatform.equals("PREPAGO")) {
                return "PREPAGO";
            }
            if (HomeActivity.typePlatform.equals("POSPAGO")) {
                return "POSPAGO";
            }
            return "PREPAGO";
        }

        return "";

    }

    /**
     * Builds a menu from the four parallel static lists, in list order, keeping only entries whose
     * status is "1". The balance entry gets a fixed icon, and its title is switched by payment
     * method. Every other entry derives its icon from its own name. Any exception, including a
     * null name list, stops the loop, and the items built so far are returned, possibly none.
     */
    public static ArrayList<ListItem> getListData() {
        ArrayList<ListItem> listNew = new ArrayList<>();
        ListItem item;
        try {
                for(int i = 0; i<listNameTxMenu.size(); i++){
                    String nameMenu = listNameTxMenu.get(i).toString();
                    String descriptionMenu = listDescriptionTxMenu.get(i).toString();
                    String statusMenu =  listStatusTxMenu.get(i).toString();
                    // A null new flag becomes an empty string, so only an explicit "1" marks the
                    // entry as new.
                    String newMenu = listNewTxMenu.get(i) != null ? listNewTxMenu.get(i).toString() : "";
                    // The name must match exactly. The title stays as given unless the principal
                    // account's payment method is set and differs from PREPAGO; then it becomes
                    // "Cupos y Deuda", which the click handler also matches.
                    if(nameMenu.equals("Saldo y Cupos")){
                        if(statusMenu.equals("1")){
                            balanceAndQuotas = new ListItem();
                            if (PrincipalAccount.getPaymentMethodPrincipalAccount() == null) {
                                balanceAndQuotas.setTransaccion(nameMenu);
                            } else if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
                                balanceAndQuotas.setTransaccion(nameMenu);
                            } else {
                                balanceAndQuotas.setTransaccion("Cupos y Deuda");
                            }
                            balanceAndQuotas.setResumen_transaccion(descriptionMenu);
                            balanceAndQuotas.setIconoTransaccion(R.drawable.saldoycupos);
                            listNew.add(balanceAndQuotas);
                        }
                    }else{
                        if(statusMenu.equals("1")){
                            item = new ListItem();
                            item.setTransaccion(nameMenu);
                            item.setResumen_transaccion(descriptionMenu);
                            nameMenu = nameMenu.toLowerCase();
                            // The character class is negated, so this strips everything except
                            // a-z, A-Z, digits, commas and carets. Worked example: "Código PUK"
                            // lowercases to "código puk", then the accented letter and the space
                            // are removed, leaving "cdigopuk" as the drawable name to look up.
                            nameMenu = nameMenu.replaceAll("[^a-z,^A-Z,^0-9]", "");
                            // getIdentifier returns 0 when no drawable has the derived name. The
                            // item is still added, with icon id 0. Names are resolved only inside
                            // the "com.lordalin.movistar" package.
                            int resID = HomeActivity.activityHome.getResources().getIdentifier(nameMenu, "drawable", "com.lordalin.movistar");
                            item.setIconoTransaccion(resID);
                            // Entries whose new flag is not "1" keep newMenu unset.
                            if(newMenu.equals("1")) item.setNewMenu("¡Nuevo!");
                            listNew.add(item);
                        }
                    }
                }
        } catch (Exception e ){

        }

        return listNew;


    }

    /**
     * Builds the fixed general menu, in the order handed to the adapter. The titles set here are
     * the exact strings the click handler in list() compares against, so renaming an entry here
     * requires the matching branch to change too. Two entries are conditional: plan change is left
     * out when typeDocRIF contains "RIF", and the student entry appears only when the
     * premiere-date check passes.
     */
    public static ArrayList<ListItem> getListDataBackup() {
        ArrayList<ListItem> list = new ArrayList<>();
        balanceAndQuotas = new ListItem();
        ListItem item;
        // Same rule as getListData: a null or PREPAGO payment method keeps "Saldo y Cupos", and
        // any other method gives "Cupos y Deuda". Both titles lead to the same click branch.
        if (PrincipalAccount.getPaymentMethodPrincipalAccount() == null) {
            balanceAndQuotas.setTransaccion("Saldo y Cupos");
        } else if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
            balanceAndQuotas.setTransaccion("Saldo y Cupos");
        } else {
            balanceAndQuotas.setTransaccion("Cupos y Deuda");
        }
        balanceAndQuotas.setResumen_transaccion("Consulta las cuentas asociadas a tu cédula");
        balanceAndQuotas.setIconoTransaccion(R.drawable.saldoycupos);
        list.add(balanceAndQuotas);

        // validate the menu Factura Pospago
        item = new ListItem();
        // Listed for every platform. The click branch decides from typePlatform and typeDocRIF
        // which alert to show.
        item.setTransaccion("Factura Pospago");
        item.setResumen_transaccion("Envía tu factura al correo electrónico");
        item.setIconoTransaccion(R.drawable.iconos_menu_reingenieria);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Paqueticos Movistar");
        item.setResumen_transaccion("Cupos de datos, minutos y SMS");
        item.setIconoTransaccion(R.drawable.paqueticos);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Extradatos");
        item.setResumen_transaccion("Compra megas adicionales a tu línea");
        item.setIconoTransaccion(R.drawable.extradatos);
        list.add(item);

        // typeDocRIF must already be set, since a null value makes contains throw here. The test
        // is case-sensitive, so "rif" in lower case would not exclude the entry.
        if (!typeDocRIF.contains("RIF")) {
            item = new ListItem();
            item.setTransaccion("Cambio de Plan");
            item.setResumen_transaccion("Elige el plan de tu preferencia");
            item.setIconoTransaccion(R.drawable.cambio_plan);
            list.add(item);
        }

        item = new ListItem();
        item.setTransaccion("Entretenimiento Digital");
        item.setResumen_transaccion("Suscríbete por SMS al más divertido contenido");
        item.setIconoTransaccion(R.drawable.digital_entertainment_icon);
        list.add(item);

        // Added only while GlobalMethods.isValidDatePremiere returns true for
        // Constants.START_PROMO_ZONA_U. Otherwise the entry is absent, and its click branch cannot
        // be reached from this list.
        boolean validateZU = GlobalMethods.isValidDatePremiere(Constants.START_PROMO_ZONA_U);
        if (validateZU) {
            item = new ListItem();
            item.setTransaccion("Zona U");
            item.setResumen_transaccion("Beneficios para estudiantes entre 18 y 26 años");
            item.setIconoTransaccion(R.drawable.icon_zonau);
            list.add(item);
        }

        item = new ListItem();
        item.setTransaccion("Club Movistar");
        item.setResumen_transaccion("Disfruta de todos los beneficios especiales");
        item.setIconoTransaccion(R.drawable.clubmovistar);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Recarga Terceros");
        item.setResumen_transaccion("Propias o terceros, móvil, fijo e internet");
        item.setIconoTransaccion(R.drawable.recargaterceros);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Pago de factura");
        item.setResumen_transaccion("Realiza el pago en línea de tus facturas");
        item.setIconoTransaccion(R.drawable.pagodefactura);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Bono y promociones");
        item.setResumen_transaccion("Participa en concursos exclusivos para ti");
        item.setIconoTransaccion(R.drawable.promocion);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Código PUK");
        item.setResumen_transaccion("Consulta el código");
        item.setIconoTransaccion(R.drawable.iconopuk);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Larga Distancia Internacional");
        item.setResumen_transaccion("Activa el servicio en tu línea");
        item.setIconoTransaccion(R.drawable.ldi_icon);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Roaming Internacional");
        item.setResumen_transaccion("Activa el servicio en tu línea");
        item.setIconoTransaccion(R.drawable.roaming_icon);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("MiBot-Star");
        item.setResumen_transaccion("Asistencia digital de tus servicios");
        item.setIconoTransaccion(R.drawable.chatbot);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Centro de ayuda");
        item.setResumen_transaccion("Todas las opciones de contacto");
        item.setIconoTransaccion(R.drawable.contctanos);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Políticas de privacidad");
        item.setResumen_transaccion("Consulta nuestra políticas");
        item.setIconoTransaccion(R.drawable.polticasdeprivacidad);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Acerca De");
        item.setResumen_transaccion("Consulta la versión de tu App");
        item.setIconoTransaccion(R.drawable.acercade);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Cerrar Sesión");
        // An empty summary does not affect dispatch, because the click handler compares titles
        // first. Only the two entries that share a title are matched on their summary.
        item.setResumen_transaccion("");
        item.setIconoTransaccion(R.drawable.cerrarsesin);
        list.add(item);

        return list;

    }

    /**
     * Builds the shorter menu used when typeDocRIF contains "RIF". The extra-data entry is added
     * first, and with the new label, only when HomeActivity.isRepresentanteJuridico is true.
     */
    public static ArrayList<ListItem> getListDataJuridicoHibrid() {
        ArrayList<ListItem> list = new ArrayList<>();
        ListItem item;

        if(HomeActivity.isRepresentanteJuridico){
            item = new ListItem();
            item.setTransaccion("Extradatos");
            item.setResumen_transaccion("Compra megas adicionales a tu línea");
            item.setIconoTransaccion(R.drawable.extradatos);
            item.setNewMenu("¡Nuevo!");
            list.add(item);
        }

        item = new ListItem();
        item.setTransaccion("MiBot-Star");
        item.setResumen_transaccion("Asistencia digital de tus servicios");
        item.setIconoTransaccion(R.drawable.chatbot);
        list.add(item);

        // This entry and the next share the title "Productos y servicios", which no title branch
        // in the click handler matches. The handler tells them apart by their summary strings, so
        // editing either summary here must be mirrored there.
        item = new ListItem();
        item.setTransaccion("Productos y servicios");
        item.setResumen_transaccion("Información para clientes Pymes");
        item.setIconoTransaccion(R.drawable.icono_menu_juridico);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Productos y servicios");
        item.setResumen_transaccion("Información para clientes Empresas");
        item.setIconoTransaccion(R.drawable.empresas1);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Políticas de privacidad");
        item.setResumen_transaccion("Consulta nuestra políticas");
        item.setIconoTransaccion(R.drawable.polticasdeprivacidad);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Código PUK");
        item.setResumen_transaccion("Consulta el código");
        item.setIconoTransaccion(R.drawable.iconopuk);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Acerca De");
        item.setResumen_transaccion("Consulta la versión de tu App");
        item.setIconoTransaccion(R.drawable.acercade);
        list.add(item);

        item = new ListItem();
        item.setTransaccion("Cerrar Sesión");
        item.setResumen_transaccion("¡Hasta pronto!");
        item.setIconoTransaccion(R.drawable.cerrarsesin);
        list.add(item);

        return list;

    }

    public MenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Restyles the shared HomeActivity toolbar each time the fragment resumes: gray background,
     * black title and a black-tinted navigation icon. The outer try swallows failures such as a
     * null toolbar or context.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.bt_black));
            // The navigation icon gets its own try. When there is no icon, requireNonNull throws
            // and only the tint is skipped; the colors already applied above stay.
            try {
                Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(getContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
                System.out.println("Null toolbar navigation");
            }
        } catch (Exception e) {

        }
        // FLAG_SECURE is cleared while this screen is in front and set again in onPause, so the
        // window leaves this screen with the secure flag on. The getActivity check covers a
        // detached fragment.
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets FLAG_SECURE again, undoing onResume, so the window blocks screenshots and
        // non-secure displays once the menu is no longer resumed.
        if (getActivity() != null)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root starts as null. If inflation itself throws, the caught exception leads to null
        // being returned. A failure after inflation returns the inflated view with whatever setup
        // had finished.
        root = null;
        try {
            // Inflate the layout for this fragment
            root = inflater.inflate(R.layout.fragment_menu_list, container, false);
            // Uses HomeActivity.toolbar and the activity's support action bar. A null in either
            // throws, the exception is caught below, and list() is never reached.
            HomeActivity.toolbar.setTitle("Más");
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // initVar is skipped for cedula 99999999, so the two static menu item views keep
            // whatever values they held before.
            if(!Usuario.get_cedula().equals("99999999")) initVar(root);
            // The preference is read before list(root) because list() and the builders branch on
            // typeDocRIF.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(HomeActivity.activityHome);
            typeDocRIF = prefs.getString("RifString", "");
            list(root);
            if(!Usuario.get_cedula().equals("99999999")) validateTypePlatform();
        } catch (Exception e) {
            // Any failure above ends setup without a log or a message to the user.
            e.getMessage();
        }

        return root;
    }

    /**
     * Stores two menu item views found in the inflated layout in the static fields, and returns
     * the same root view unchanged.
     */
    private View initVar(View rootview) {
        menuTitle = (MenuView.ItemView) rootview.findViewById(R.id.recarga);
        menuTitle2 = (MenuView.ItemView) rootview.findViewById(R.id.saldo_cupos);
        return rootview;

    }

    /**
     * Chooses the menu builder by typeDocRIF, binds a CustomListAdapter over the result, and
     * installs a click listener that dispatches on the tapped item's text. It must run after
     * typeDocRIF is set, with a view that contains Dasboard_list.
     */
    public void list(View view) {
        if (typeDocRIF.contains("RIF")) {
            transaccionList2 = getListDataJuridicoHibrid();
        } else {
            transaccionList2 = getListDataBackup();
        }
        lv = (ListView) view.findViewById(R.id.Dasboard_list);
        // The adapter is built over the list assigned in this block, so transaccionList2 and the
        // adapter contents agree once list() returns.
        if (typeDocRIF.contains("RIF")) {
            transaccionList2 = getListDataJuridicoHibrid();
            CustomListAdapter adapter = new CustomListAdapter(getContext(), transaccionList2);
            lv.setAdapter(adapter);
        } else {
            transaccionList2 = getListDataBackup();
            CustomListAdapter adapter = new CustomListAdapter(getContext(), transaccionList2);
            lv.setAdapter(adapter);
        }

        // Matches the tapped item's title with exact, case-sensitive equals, in the order written.
        // Only the last two branches match on the summary, and an item that matches no branch does
        // nothing. Most branches replace R.id.content_frame, add the transaction to the back stack
        // under the new fragment's class name, adjust HomeActivity's toolbar, dashboard and bottom
        // navigation, and log one analytics event.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reads the item through the static lv, so the list bound most recently by list()
                // is the source.
                ListItem obj = (ListItem) lv.getItemAtPosition(position);
                Bundle bundle;
                // Both balance titles lead here. This branch returns to the dashboard view instead
                // of pushing a fragment, and checks the balance tab in the bottom navigation.
                if (obj.getTransaccion().equals("Saldo y Cupos") || obj.getTransaccion().equals("Cupos y Deuda")) {
                    HomeActivity.dashboardLayout.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setVisibility(View.GONE);
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);
                    // A "99999999" user or a PREPAGO user gets the balance title. Other platforms
                    // keep the current toolbar title. For other users, a null typePlatform also
                    // keeps the current title.
                    if (Usuario.get_cedula().equals("99999999")) {
                        HomeActivity.toolbar.setTitle("Consulta de saldo");
                    } else {
                        if ("PREPAGO".equals(HomeActivity.typePlatform)) {
                            HomeActivity.toolbar.setTitle("Consulta de saldo");
                        }
                    }
                    // menuSaldo is set to true before reloadHome() is called, and the event is
                    // logged afterwards.
                    HomeActivity.menuSaldo = true;
                    HomeActivity.reloadHome();
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("menu_saldo_cupo", bundle);
                } else if (obj.getTransaccion().equals("Cerrar Sesión")) {
                    // Opens only the confirmation dialog and logs the event. This branch does not
                    // end the session itself.
                    dialogs.onDialogAlertaCloseSession("Cerrar sesión", "¿Está seguro/a que desea abandonar la APP Mi Movistar?", "Cerrar sesión", "Cancelar", getActivity());
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("menu_cerrar_sesion", bundle);
                } else if (obj.getTransaccion().equals("Recarga Terceros")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.backRecargaMenu = true;
                    // Pushes RecargasFragment, passing the activity and null as its two
                    // constructor arguments.
                    RecargasFragment fragment = new RecargasFragment(getActivity(), null);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, fragment);
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();
                    HomeActivity.toolbar.setTitle(getString(R.string.title_fragment_recargar));
                    // Both recharge flags are written inside this click callback, after commit()
                    // has only scheduled the transaction, so they are in place before the
                    // transaction executes.
                    HomeActivity.recargaChangeNumber = false;
                    HomeActivity.recargaTerceros = true;
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Recarga_terceros", bundle);
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    // For cedula 99999999, this writes "PREPAGO" into the shared
                    // HomeActivity.typePlatform, which later taps and validateTypePlatform then
                    // see. Other users get the recharge tab checked only when they are already
                    // prepaid.
                    if (Usuario.get_cedula().equals("99999999")) {
                        HomeActivity.typePlatform = "PREPAGO";
                        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                    } else {
                        if ("PREPAGO".equals(HomeActivity.typePlatform)) {
                            HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                        }
                    }
                } else if (obj.getTransaccion().equals("Extradatos")) {
                    // Picks the extra-data screen by platform. Cedula 99999999 gets a fixed
                    // balance of 500 with PREPAGO, prepaid users get the parsed principal balance,
                    // and postpaid users get 0.
                    Fragment fragment = null;
                    new ExtradatosFragment();
                    String sessionTypePlatform = HomeActivity.getTypePlatform();
                    if (Usuario.get_cedula().equals("99999999")) {
                        fragment = new ExtradatosFragmentNewDesign(500, "PREPAGO");
                    } else {
                        if ("PREPAGO".equals(sessionTypePlatform)) {
                            // The balance string is parsed with Float.parseFloat; for example,
                            // "125.50" is passed as 125.5f.
                            fragment = new ExtradatosFragmentNewDesign(Float.parseFloat(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount()), sessionTypePlatform);
                        } else if ("POSPAGO".equals(sessionTypePlatform)) {
                            fragment = new ExtradatosFragmentNewDesign(0, sessionTypePlatform);
                        }
                    }
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    // Any other platform value, including null, leaves fragment null. The
                    // transaction is begun but never committed, and the screen does not change.
                    if (fragment != null) {
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        HomeActivity.dashboardLayout.setVisibility(View.GONE);
                        HomeActivity.backExtradataMenu = true;
                        fragmentTransaction.addToBackStack(fragment.getClass().getName());
                        fragmentTransaction.commit();
                        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    }
                } else if (obj.getTransaccion().equals("Club Movistar")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.backClub = false;
                    ClubMovistarBeneficios fragment = new ClubMovistarBeneficios();
                    // Uses the activity's support fragment manager and resets backClub to false
                    // before the push. The content background is set to white and the bottom
                    // navigation is hidden.
                    FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, fragment);
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();
                    HomeActivity.toolbar.setTitle("Club Movistar");
                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_ClubMovistar", bundle);
                } else if (obj.getTransaccion().equals("Código PUK")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    // When ConsultPUKFragment.isTokenErrorPUK is false, the PUK screen opens
                    // directly. Otherwise the unavailable alert is always shown. A new PUK request
                    // is started first only when HomeActivity.isOnErrorPukService is true and
                    // HomeActivity.codeSimPuk is still empty.
                    if (!ConsultPUKFragment.isTokenErrorPUK) {
                        ConsultPUKFragment fragment = new ConsultPUKFragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.content_frame, fragment);
                        transaction.addToBackStack(fragment.getClass().getName());
                        transaction.commit();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Menu_CodigoPUK", bundle);
                        HomeActivity.toolbar.setTitle("Código PUK ");
                        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    } else {
                        // calling api for find puk
                        if(HomeActivity.isOnErrorPukService && HomeActivity.codeSimPuk.equals("")){
                            FindSimCardPukCodeCSService findSimCardPukCodeCSService = new FindSimCardPukCodeCSService(HomeActivity.activityHome);
                            // Arguments are, in order, document type, cedula, cellphone, principal
                            // cellphone and token, all read from the static Register and Usuario
                            // state.
                            findSimCardPukCodeCSService.getSimCardPukCodeCS(Register.getDocumentType(),Usuario.get_cedula(), Usuario.get_cellphone(),Usuario.get_principalCellphone(),Register.getToken());
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                            bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("findPUK_service", bundle);
                        }
                        dialogs.onDialogAlerta("Importante", "En estos momentos esta transacción no esta disponible.", "OK, de acuerdo", getActivity());
                    }
                } else if (obj.getTransaccion().equals("MiBot-Star")) {
                    // Opens the page through an ACTION_VIEW intent, so another app handles it and
                    // the content_frame fragment is not replaced.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/Particulares/home-particulares.html?tikket_widget=open"));
                    startActivity(intent);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Chat", bundle);

                } else if (obj.getTransaccion().equals("Centro de ayuda")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    // Pushes ContactUsFragment. This class implements that fragment's listener
                    // interface with an empty callback.
                    ContactUsFragment fragment = new ContactUsFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, fragment);
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Centro de ayuda");
                    // The content view is made visible only when HomeActivity.content is non-null.
                    if (HomeActivity.content != null) HomeActivity.content.setVisibility(View.VISIBLE);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Contactanos", bundle);
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                }else if (obj.getTransaccion().equals("Bono y promociones")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    // Uses HomeActivity.activityHome's support fragment manager. Unlike most
                    // branches, it leaves the bottom navigation's visibility unchanged.
                    PromocionesFragment fragment = new PromocionesFragment(getActivity());
                    FragmentTransaction transaction = ((AppCompatActivity) HomeActivity.activityHome).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, fragment);
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.toolbar.setTitle("Bono y promociones");
                    if (HomeActivity.content != null)
                        HomeActivity.content.setVisibility(View.VISIBLE);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    bundle = new Bundle();
                    // This is the only event in this handler logged with a parameter. All the
                    // others are logged with an empty bundle.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"menu_promocion");
                    mFirebaseAnalytics.logEvent("Promociones", bundle);
                } else if (obj.getTransaccion().equals("Larga Distancia Internacional")) {
                    // validate lifeCycleStatus de PrincipalAccount
                    if (!PrincipalAccount.getPrincipalLifecycleStatus().equals("A")) {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("ldi_lifecycle_error", bundle);
                        dialogs.onDialogAlerta("Importante", "Para solicitar la activación de este servicio, por favor realiza el pago de tu renta básica", "OK, de acuerdo", getActivity());
                        return;
                    } else {
                        if (HomeActivity.typePlatform != null) {
                            // validate postpago status
                            if (!HomeActivity.typePlatform.equals("PREPAGO")) {
                                // validate debt/bill balance
                                String balancePrincipal = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();
                                // The balance is truncated toward zero before the debt test, so
                                // only a whole unit counts. "0.75" becomes 0 and passes, while
                                // "1.20" becomes 1 and opens the pay-bill dialog.
                                int balanceInt = (int) Double.parseDouble(balancePrincipal);
                                if (balanceInt > 0) {
                                    String messageDebt = "Actualmente tienes una deuda de " + balancePrincipal + " debes cancelarla para solicitar la activación de este servicio";
                                    dialogs.onDialogWithRedirection("Importante", messageDebt, "Pagar factura", getActivity());
                                    return;
                                } else {
                                    // checkDatePosPago
                                    if (PrincipalAccount.getPrincipalDateActivation() != null) {
                                        try {
                                            // The activation date must be in yyyy-MM-dd form. For
                                            // a line activated two months ago, activation plus 3
                                            // months is still after today, so it is blocked. When
                                            // that sum equals today, isAfter is false and the line
                                            // passes. A parse failure is caught and also lets the
                                            // line through.
                                            LocalDate dateActivation = LocalDate.parse(PrincipalAccount.getPrincipalDateActivation(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                                            LocalDate todayDate = LocalDate.now();
                                            LocalDate datePlusValidate = dateActivation.plusMonths(3);
                                            if (datePlusValidate.isAfter(todayDate)) {
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                                bundle = new Bundle();
                                                mFirebaseAnalytics.logEvent("ldi_pospago_date_error", bundle);
                                                dialogs.onDialogAlerta("Importante", "Para solicitar la activación de este servicio, debe tener mas de 3 meses con la línea", "OK, de acuerdo", getActivity());
                                                return;
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                }
                            } else {
                                // validate prepago status
                                double availableBalance = 0.0f;
                                availableBalance = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
                                // A prepaid balance of 29.99 is below 30 and opens the recharge
                                // prompt; exactly 30 passes.
                                if (availableBalance < 30) {
                                    gloD.onDialogGoRecarga("Importante", "Tu saldo es insuficiente para activar este servicio", "Recargar saldo", HomeActivity.activityHome);
                                    return;
                                }
                            }
                            // Reached only by lines that passed every gate above while
                            // typePlatform was non-null.
                            HomeActivity.dashboardLayout.setVisibility(View.GONE);
                            HomeActivity.toolbar.setVisibility(View.VISIBLE);
                            LdiActivationFragment newLdiFragment = new LdiActivationFragment();
                            FragmentTransaction ldiTransaction = getFragmentManager().beginTransaction();
                            ldiTransaction.replace(R.id.content_frame, newLdiFragment);
                            ldiTransaction.addToBackStack(newLdiFragment.getClass().getName());
                            ldiTransaction.commit();
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("Menu_LDI", bundle);
                            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                        }
                    }

                } else if (obj.getTransaccion().equals("Roaming Internacional")) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    if (!PrincipalAccount.getPrincipalLifecycleStatus().equals("A")) {
                        mFirebaseAnalytics.logEvent("roaming_lifecycle_error", bundle);
                        dialogs.onDialogAlerta("Importante", "Para solicitar la activación de este servicio, por favor realiza el pago de tu renta básica", "OK, de acuerdo", getActivity());
                        return;
                    } else {
                        // validate prepago/pospago status
                        if(HomeActivity.typePlatform != null){
                            if(!HomeActivity.typePlatform.equals("PREPAGO")) {
                                // validate debt/bill balance PrincipalAccount
                                String balancePrincipal = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();
                                int balanceInt = (int) Double.parseDouble(balancePrincipal);
                                if(balanceInt > 0){
                                    mFirebaseAnalytics.logEvent("roaming_debt_error", bundle);
                                    String messageDebt = "Actualmente tienes una deuda de " +balancePrincipal+" debes cancelarla para solicitar la activación de este servicio";
                                    dialogs.onDialogWithRedirection("Importante", messageDebt, "Pagar factura", getActivity());
                                    return;
                                } else {
                                    if(PrincipalAccount.getPrincipalDateActivation() != null){
                                        try{
                                            // A true result from
                                            // Validate.isActivationDateAfter3Month blocks the
                                            // request with the three-month message.
                                            if(Validate.isActivationDateAfter3Month(PrincipalAccount.getPrincipalDateActivation())){
                                                mFirebaseAnalytics.logEvent("roaming_pospago_date_error", bundle);
                                                dialogs.onDialogAlerta("Importante", "Para solicitar la activación de este servicio, debe tener mas de 3 meses con la línea", "OK, de acuerdo", getActivity());
                                                return;
                                            }
                                        } catch (Exception e){
                                            mFirebaseAnalytics.logEvent("roaming_pospago_date_error", bundle);
                                            return;
                                        }

                                    }

                                }
                            }
                            double availableBalance = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
                            // The comparison with 30 applies only when typePlatform equals
                            // "PREPAGO". Postpaid lines that passed the checks above go straight
                            // to the roaming screen.
                            if (HomeActivity.typePlatform.equals("PREPAGO") && availableBalance < 30) {
                                gloD.onDialogGoRecarga("Importante", "Tu saldo es insuficiente para activar este servicio", "Recargar saldo", HomeActivity.activityHome);
                                return;
                            }
                            HomeActivity.dashboardLayout.setVisibility(View.GONE);
                            HomeActivity.toolbar.setVisibility(View.VISIBLE);
                            InternationalRoamingFragment newRoamingFragment = new InternationalRoamingFragment();
                            FragmentTransaction roamingTransaction = getFragmentManager().beginTransaction();
                            roamingTransaction.replace(R.id.content_frame, newRoamingFragment);
                            roamingTransaction.addToBackStack(newRoamingFragment.getClass().getName());
                            roamingTransaction.commit();
                            mFirebaseAnalytics.logEvent("Menu_Roaming", bundle);
                            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                        }

                    }

                } else if (obj.getTransaccion().equals("Entretenimiento Digital")) {
                    // Logs before navigating. The toolbar is shown and the bottom navigation is
                    // left as it was.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Entretenimiento", bundle);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    DigitalEntertainmentFragment newDigitalEntertainmentFragment = new DigitalEntertainmentFragment();
                    FragmentTransaction digitalEntertainmentTransaction = getFragmentManager().beginTransaction();
                    digitalEntertainmentTransaction.replace(R.id.content_frame, newDigitalEntertainmentFragment);
                    digitalEntertainmentTransaction.addToBackStack(newDigitalEntertainmentFragment.getClass().getName());
                    digitalEntertainmentTransaction.commit();
                } else if (obj.getTransaccion().equals("Zona U")) {
                    // Register.getPlanPrincipal() must return non-null here. Plans whose name
                    // contains "EMPLEADO" (case-sensitive) get the R.string.text_empleado alert
                    // instead of the onboarding screen.
                    String  planName = Register.getPlanPrincipal() ;
                    if(!planName.contains("EMPLEADO")) {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Menu_Espacio_Uni", bundle);
                        HomeActivity.dashboardLayout.setVisibility(View.GONE);
                        OnboardingUniFragment newOnboardFragment = new OnboardingUniFragment();
                        FragmentTransaction ZUTransaction = getFragmentManager().beginTransaction();
                        ZUTransaction.replace(R.id.content_frame, newOnboardFragment);
                        ZUTransaction.addToBackStack(newOnboardFragment.getClass().getName());
                        ZUTransaction.commit();
                    } else {
                        GlobalOnDialogs.onDialogAlerta("", getString(R.string.text_empleado) , "Ok entiendo",  HomeActivity.activityHome );
                    }
                }
                else if (obj.getTransaccion().equals("Políticas de privacidad")) {
                    // Opens WebViewActivity as a separate activity, passing the page address under
                    // the extra "URL" and the toolbar title under "toolbarName".
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", "https://www.operator.example/Particulares/Politicas-Privacidad-App.html");
                    intent.putExtra("toolbarName", "Políticas de Privacidad");
                    getContext().startActivity(intent);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Politicas", bundle);
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                } else if (obj.getTransaccion().equals("Acerca De")) {
                    // Shows the about dialog first, then creates a FireConsult, keeps it in
                    // consultFire, and passes a fixed version string literal to getVersionApp.
                    createLoginDialogo().show();
                    consultFire=new FireConsult(getContext());
                    consultFire.getVersionApp("7.4.7.0");
                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Acerca", bundle);
                } else if (obj.getTransaccion().equals("Paqueticos Movistar")) {
                    // Runs only for a non-null typePlatform; null does nothing, and postpaid lines
                    // get an unavailable alert. For prepaid lines, two HomeActivity error flags
                    // set together switch to the unavailable alert. The package request is retried
                    // only when the service error flag is also set and the cached package list is
                    // empty. Otherwise the packets screen is pushed.
                    String sessionTypePlatform;
                    if (HomeActivity.typePlatform != null) {
                        if (HomeActivity.typePlatform.equals("PREPAGO")) {
                            if(HomeActivity.isServiceNoTAvailable && HomeActivity.isErrorServicePackage){
                                // PacketsFragment.packageList must be non-null for isEmpty. The
                                // retry passes document type, cedula, principal cellphone and
                                // token.
                                if(HomeActivity.isOnErrorServicePackage && PacketsFragment.packageList.isEmpty()){
                                    FindLimitedPackageBSService findLimitedPackageBSService = new FindLimitedPackageBSService(HomeActivity.activityHome);
                                    findLimitedPackageBSService.getFindLimitedPackageBS(Register.getDocumentType(),Usuario.get_cedula(),Usuario.get_principalCellphone(),Register.getToken());
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                                    bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("findPackage_service", bundle);
                                }
                                dialogs.onDialogAlerta("Importante", "En estos momentos esta transacción no esta disponible", "OK, de acuerdo", getActivity());
                            } else {
                                Fragment fragment = null;
                                new PacketsFragment();
                                sessionTypePlatform = HomeActivity.getTypePlatform();
                                // Same balance rule as the extra-data branch: 500 with PREPAGO for
                                // cedula 99999999, otherwise the parsed principal balance when
                                // getTypePlatform() returns "PREPAGO".
                                if (Usuario.get_cedula().equals("99999999")) {
                                    fragment = new PacketsFragmentNewDesign(500, "PREPAGO");
                                } else {
                                    if (sessionTypePlatform.equals("PREPAGO")) {
                                        fragment = new PacketsFragmentNewDesign(Float.parseFloat(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount()), sessionTypePlatform);
                                    }
                                }
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.content_frame, fragment);
                                // isActived is set before the commit, so it is already true when
                                // the transaction runs.
                                PacketsFragmentNewDesign.isActived = true;
                                if (fragment != null) {
                                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                                    HomeActivity.backExtradataMenu = true;
                                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                                } else {
                                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                                    HomeActivity.toolbar.setTitle("Paqueticos Movistar");
                                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                                }
                                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                                fragmentTransaction.commit();
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("Menu_Paqueticos", bundle);
                            }
                        } else {
                            dialogs.onDialogAlerta("Importante", "Esta transacción no esta disponible para clientes Postpago", "OK, de acuerdo", getActivity());
                        }
                    }
                } else if (obj.getTransaccion().equals("Cambio de Plan")) {
                    // Plans whose name contains "EMPLEADO" or "Empleados" get the
                    // channel-unavailable alert. Other users need a loaded typePlatform; without
                    // one, a snackbar asks them to wait.
                    String  planName = Register.getPlanPrincipal() ;

                    if(! planName.contains("EMPLEADO") && !planName.contains("Empleados") ){
                    if (HomeActivity.typePlatform != null) {
                        PlanChangeFragment planChangeFragment = PlanChangeFragment.newInstance(HomeActivity.typePlatform,planName);
                        FragmentTransaction changePlanTransaction = getFragmentManager().beginTransaction();
                        changePlanTransaction.replace(R.id.content_frame, planChangeFragment);
                        // Added to the back stack with a null name, where the other branches use
                        // the class name.
                        changePlanTransaction.addToBackStack(null);
                        changePlanTransaction.commit();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                        bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Menu_ChangePlan", bundle);
                    } else {
                        // The OK action has an empty listener, so tapping it only dismisses the
                        // snackbar, as a snackbar action does by default.
                        Snackbar snackbar = Snackbar
                                .make(HomeActivity.activityHome.findViewById(android.R.id.content), "La app esta cargando los datos asociados a su cuenta, por favor espere", Snackbar.LENGTH_LONG)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        snackbar.setActionTextColor(getResources().getColor(R.color.morado));
                        snackbar.show();


                    }
                } else {
                        GlobalOnDialogs.onDialogAlerta( "Atención","Por este canal no está disponible el cambio de plan para tu línea.","OK, de acuerdo",  getActivity() );
                    }
                } else if (obj.getTransaccion().equals("Pago de factura")) {
                    // For cedula 99999999, typePlatform is cleared to null first. That user
                    // therefore always gets the loading snackbar, and the shared field stays null
                    // afterwards.
                    if(Usuario.get_cedula().equals("99999999")){
                        HomeActivity.typePlatform = null;
                    }
                    if (HomeActivity.typePlatform == null) {
                        Snackbar snackbar = Snackbar.make(HomeActivity.activityHome.findViewById(android.R.id.content), "La app esta cargando los datos asociados a su cuenta, por favor espere", Snackbar.LENGTH_LONG)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        snackbar.setActionTextColor(getResources().getColor(R.color.morado));
                        snackbar.show();
                    } else {
                        // Opens PaymentAccountAsync for users whose typeDocRIF lacks "RIF" and for
                        // legal representatives. A RIF user who is not a representative gets no
                        // response.
                        if (!typeDocRIF.contains("RIF") || HomeActivity.isRepresentanteJuridico) {
                            HomeActivity.dashboardLayout.setVisibility(View.GONE);
                            HomeActivity.toolbar.setVisibility(View.VISIBLE);
                            PaymentAccountAsync newPaymentAccount = new PaymentAccountAsync();
                            // Uses the activity's support fragment manager, so getActivity() must
                            // be non-null when the tap arrives.
                            FragmentTransaction pagoFactura = getActivity().getSupportFragmentManager().beginTransaction();
                            pagoFactura.replace(R.id.content_frame, newPaymentAccount);
                            pagoFactura.addToBackStack(newPaymentAccount.getClass().getName());
                            pagoFactura.commit();
                            HomeActivity.toolbar.setTitle("Pago de Factura");
                            // Unlike most branches, this keeps the bottom navigation visible and
                            // sets supFromBottom to false.
                            HomeActivity.supFromBottom = false;
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("Menu_Pago_Factura", bundle);
                        }

                    }

                } else if (obj.getTransaccion().equals("Factura Pospago")) {
                    // Only a postpaid user whose typeDocRIF lacks "RIF", or who is a
                    // representative, gets the postpaid invoice alert and an analytics event.
                    // Every other loaded combination gets the first alert without logging.
                    if (HomeActivity.typePlatform != null) {
                        if (!typeDocRIF.contains("RIF") || HomeActivity.isRepresentanteJuridico) {
                            if (HomeActivity.typePlatform.equals("POSPAGO")) {
                                dialogs.onDialogAlerta(getString(R.string.title_alert_dialog_02_facturas_pospago), getString(R.string.text_alert_dialog_02_facturas_pospago), "OK, de acuerdo", getActivity());
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("Menu_Envio_Factura", bundle);
                            } else {
                                dialogs.onDialogAlerta("", getString(R.string.text_alert_dialog_01_facturas_pospago), "OK, de acuerdo", getActivity());
                            }
                        } else {
                            dialogs.onDialogAlerta("", getString(R.string.text_alert_dialog_01_facturas_pospago), "OK, de acuerdo", getActivity());
                        }
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(HomeActivity.activityHome.findViewById(android.R.id.content), "La app esta cargando los datos asociados a su cuenta, por favor espere", Snackbar.LENGTH_LONG)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        snackbar.setActionTextColor(getResources().getColor(R.color.morado));
                        snackbar.show();
                    }
                }
                // Pymes web
                else if (obj.getResumenTransaccion().equals("Información para clientes Pymes")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    // Uses the same WebViewActivity extras as the privacy branch, with the shared
                    // products title.
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", "https://www.operator.example/Pyme/home-Pyme.html");
                    intent.putExtra("toolbarName", "Productos y servicios");
                    getContext().startActivity(intent);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu__pymes", bundle);
                }
                // Empresas web
                else if (obj.getResumenTransaccion().equals("Información para clientes Empresas")) {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    HomeActivity.toolbar.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("URL", "https://www.operator.example/Empresas/home-Empresas.html#myBtn");
                    intent.putExtra("toolbarName", "Productos y servicios");
                    getContext().startActivity(intent);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Menu_Empresas", bundle);
                }
            }
        });
    }

    /**
     * Builds the about dialog without showing it; the caller shows it. Each call inflates a new
     * acerca_de_dialog view and rebinds the four view fields to it, with HomeActivity.activityHome
     * as the builder's context.
     */
    public AlertDialog createLoginDialogo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.activityHome);
        getLayoutInflater();
        View dialogView = getLayoutInflater().inflate(R.layout.acerca_de_dialog, null);

        // Not cancelable, so a back press or an outside tap leaves it open, and only the OK button
        // closes it.
        builder.setCancelable(false);

        imageLogo = (ImageView)dialogView.findViewById(R.id.imageView_logo_acerca);
        textVersion = (TextView)dialogView.findViewById(R.id.textView_version_lbl);
        textTelefonicaRif = (TextView)dialogView.findViewById(R.id.textView_rif);
        textCreadores = (TextView)dialogView.findViewById(R.id.textView_creadores);
        // Both text views get FontUtil's Roboto regular typeface, looked up with the current
        // activity.
        textCreadores.setTypeface(FontUtil.getTypeface(getActivity(),FontUtil.ROBOTO_REGULAR));
        textTelefonicaRif.setTypeface( FontUtil.getTypeface(getActivity(),FontUtil.ROBOTO_REGULAR));
        setAppVersion();



        // The OK listener is empty; AlertDialog closes itself when one of its buttons is pressed.
        builder.setView(dialogView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        return builder.create();
    }

    /**
     * Returns the app version name, or an empty string if it is unavailable.
     * */
    public String setAppVersion() {
        // getActivity() must be non-null here. The catch covers only NameNotFoundException, so a
        // detached fragment throws out of this method.
        String app_version = "";
        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package with flags 0, so only the basic package fields,
            // versionName among them, are filled.
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(pInfo != null) {
            app_version = pInfo.versionName;
        }
        return app_version;
    }
    /**
     * Empty callback, so interactions reported by ContactUsFragment have no effect here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
