/*
 * Shows a greeting, a promo banner carousel and a two-column grid of benefit cards, restyling the
 * host activity's shared toolbar and bottom navigation while resumed and restoring them on
 * destroy. Benefits come from a per-phone SharedPreferences cache while its stored expiry day has
 * not arrived, otherwise from ClubManagerServices, and both paths feed actualizarUICONBeneficios.
 * That method keeps UNI-marked items, appends extra-data offers and a date-gated draw entry, then
 * maps everything to Beneficio cards whose pictures come from the ZONAU images collected
 * beforehand. The remote items and the mapped cards share indices, so a tapped card position opens
 * the detail screen for the matching item.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Image;
import com.lordalin.movistar.dominio.ParamatersExtraZonaU;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.OnboardingUniFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.BeneficiosCallback;
import com.lordalin.movistar.fragments.EspacioUni.Home.Modals.ReferidosEnamoradosModal;
import com.lordalin.movistar.fragments.EspacioUni.Home.Object.Beneficio;
import com.lordalin.movistar.fragments.EspacioUni.Home.Utils.BeneficioVisualUtils;
import com.lordalin.movistar.fragments.EspacioUni.Home.Utils.BirthdayModalHelper;
import com.lordalin.movistar.fragments.EspacioUni.Home.adapters.BeneficiosAdapter;
import com.lordalin.movistar.fragments.Promociones.RuletaZonaU.BottomSheetRuletaZonaU;
import com.lordalin.movistar.network.models.FindClientBenefitBS.ItemBeneficioCliente;
import com.lordalin.movistar.utils.CarruselHome.CarruselView;
import com.lordalin.movistar.utils.CarruselHome.ItemPromo;
import com.lordalin.movistar.utils.CarruselHome.OnItemBannerSelect;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.ClubManagerServices;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the adapter's click listener, so card taps come back to onBeneficioClick with the
 * adapter position.
 */
public class BeneficiosFragment extends Fragment implements BeneficiosAdapter.OnBeneficioClickListener {

    /**
     * Bundle key shared by newInstance, which writes the user name, and onViewCreated, which reads
     * it back for the greeting.
     */
    private static final String ARG_NOMBRE_USUARIO = "nombre_usuario";

    /**
     * Static, so the due date of the last accepted BUNI25 benefit outlives this instance; it is
     * only overwritten when such a benefit passes the date check, never cleared.
     */
    public static String fechaFinBonoUni;

    private TextView textSaludo;
    private RecyclerView recyclerViewBeneficios;
    private ProgressBar progressBar;
    private TextView textInfo;

    private BeneficiosAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled in place
     * rather than reassigned, or the adapter would keep showing the old contents.
     */
    private List<Beneficio> listaDeBeneficios;
    private FirebaseAnalytics mFirebaseAnalytics;

    private ClubManagerServices clubManagerServices;

    private BirthdayModalHelper birthdayModalHelper;

    /**
     * Index-aligned with listaDeBeneficios: entry i here is the source item of card i, which
     * onBeneficioClick relies on.
     */
    private List<ItemBeneficioCliente> listaDeBeneficiosRemotos;

    private MaterialCardView bannerReferidosEnamorados;

    private CarruselView carrusel_zona_u;

    //lista de imagenes de tipo ZONAU
    private ArrayList<Image> images = new ArrayList<>();


    /**
     * Stores the name in the arguments bundle so it survives fragment recreation, unlike a
     * constructor parameter.
     */
    public static BeneficiosFragment newInstance(String nombreUsuario) {
        BeneficiosFragment fragment = new BeneficiosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NOMBRE_USUARIO, nombreUsuario);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets FLAG_SECURE again on pause, undoing the clearFlags done in onResume, so the flag is
     * absent only while this fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (birthdayModalHelper != null) {
            birthdayModalHelper.dismissDialog();
        }

        if (getActivity() != null) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );

        }
    }

    /**
     * Restores the toolbar and bottom bar to what onResume captured; the activity views are static
     * and shared, so without this the white styling would leak to the next screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (birthdayModalHelper != null) {
            birthdayModalHelper.cleanup();
            birthdayModalHelper = null;
        }


        // Any failure here, such as requireContext throwing once the fragment is detached or a
        // missing navigation icon failing requireNonNull, is swallowed so teardown still
        // completes.
        try {
            if (prevToolbarBackground != null) {
                HomeActivity.toolbar.setBackground(prevToolbarBackground);
            } else {
                // Falls back to the gray toolbar color when no earlier background was captured.
                HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
            }

            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.bt_black),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );
        } catch (Exception ignored) {
        }

        // The bottom bar is only restored when a previous background was actually captured in
        // onResume.
        try {
            if (HomeActivity.bottomNavigationView2 != null && prevBottomNavBackground != null) {
                HomeActivity.bottomNavigationView2.setBackground(prevBottomNavBackground);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Captured once, on the first onResume, and written back in onDestroy.
     */
    private Drawable prevToolbarBackground;
    private Drawable prevBottomNavBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service client needs the completed phone number and is only built with a context;
        // cargarBeneficiosDesdeServicio uses it without a null check.
        if (getContext() != null) {
            clubManagerServices = new ClubManagerServices(
                    getActivity(),
                    new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone())
            );
        }
        // Created in onCreate so it exists before onViewCreated asks it to show the birthday modal
        // and before onPause or onDestroy release it.
        birthdayModalHelper = new BirthdayModalHelper(this);
    }


    /**
     * Applies the white toolbar, dark-blue title and icon, and white bottom bar, and lets
     * screenshots through while this screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The null checks make capture happen only once: returning from the detail screen calls
        // onResume again, and without them the already-white background would overwrite the
        // original one.
        if (prevToolbarBackground == null && HomeActivity.toolbar != null) {
            prevToolbarBackground = HomeActivity.toolbar.getBackground();
        }
        if (prevBottomNavBackground == null && HomeActivity.bottomNavigationView2 != null) {
            prevBottomNavBackground = HomeActivity.bottomNavigationView2.getBackground();
        }

        HomeActivity.toolbar.setBackgroundResource(R.color.white);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.azulOscuroClub));
        HomeActivity.toolbar.setTitle("Zona U");


        // A toolbar without a navigation icon makes requireNonNull throw; that case is only logged
        // and the rest of the styling continues.
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.azulOscuroClub),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
            );

        } catch (Exception ex) {
            System.out.println("Null toolbar navigation");
        }

        // Actualizar el color del BottomNavigationView
        try {
            if (HomeActivity.bottomNavigationView2 != null) {
                HomeActivity.bottomNavigationView2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        } catch (Exception ignored) {
        }

        // Paired with onPause, which puts the flag back.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Infla el layout principal que define los componentes de la vista.
        View view = inflater.inflate(R.layout.fragment_beneficios, container, false);


        // Obtiene la referencia al TextView donde se mostrará el "Hola,".
        textSaludo = view.findViewById(R.id.text_saludo);

        // Obtiene la referencia al RecyclerView, el componente que mostrará la lista de beneficios.
        recyclerViewBeneficios = view.findViewById(R.id.recycler_view_beneficios);

        // Bind the new UI components from the layout.
        progressBar = view.findViewById(R.id.progressBar_beneficios);
        textInfo = view.findViewById(R.id.text_info_beneficios);


        carrusel_zona_u = view.findViewById(R.id.carrusel_banners_zona_u);
        // Registers a single banner of type 0 with start and end bounds from Constants; the type
        // value is what the selection listener below dispatches on.
        carrusel_zona_u.add_promo(new ItemPromo(
                0,
                Constants.START_RULETA_ZONA_U_26,
                Constants.END_RULETA_ZONA_U_26,
                R.drawable.banner_zonau_ruleta
        ));

        // The carousel is only shown and started when it reports at least one available banner,
        // and Start is skipped if it is already running.
        if (carrusel_zona_u.get_count_banners_disp() > 0) {
            carrusel_zona_u.setVisibility(VISIBLE);
            if (!carrusel_zona_u.inStart) {
                carrusel_zona_u.Start();
            }
        }

       carrusel_zona_u.OnItemBannerSelected(new OnItemBannerSelect() {
            @Override
            public void onSelected(int position_in_list, int type_banner) {

                // Only type 0, the roulette banner added above, has an action; other types are
                // ignored.
                if (type_banner == 0) {
                    //abrimos el bottom sheet de ruleta
                    openRuleta();
                }
            }
        });

        // The adapter must exist before onViewCreated loads data, because
        // actualizarUICONBeneficios fills its list and notifies it.
        setupRecyclerView();

        return view;
    }

    /**
     * Runs after onCreateView, so every view field is bound before the greeting, the birthday
     * check and the data load touch them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String nombreUsuario = getArguments() != null ? getArguments().getString(ARG_NOMBRE_USUARIO) : null;
        // A blank or whitespace-only name falls back to the plain "Hola," greeting instead of
        // producing "Hola  ,".
        if (nombreUsuario != null && !nombreUsuario.trim().isEmpty()) {
            textSaludo.setText("Hola " + nombreUsuario + ",");
        } else {
            textSaludo.setText("Hola,");
        }

        if (birthdayModalHelper != null) {
            birthdayModalHelper.mostrarModalSiEsCumpleanos();
        }

        // Must run before cargarBeneficios: the cache path maps benefits synchronously, and
        // mapearBeneficios reads the images list to choose each card's bitmap.
        findImagesList();

        cargarBeneficios();
    }

    /**
     * Appends to the images field and returns that same list, so entries add up if it is called
     * more than once on the same instance.
     */
    private ArrayList<Image> findImagesList() {
        //recuperamos lista de imagenes cargada por el servicio de imagenes
        ArrayList<Image> imageList = HomeActivity.getImagesService.getImageList();

        //filtramos unicamente las imagenes que indiquen el tipo ZONAU para identificarlas mas facil
        for (int i = 0; i < imageList.size(); i++) {
            // Only entries whose tipoTx is exactly "ZONAU" are kept; the match is case-sensitive.
            if (imageList.get(i).getTipoTx().equals("ZONAU")) {
                images.add(imageList.get(i));
            }
        }

        return images;
    }

    /**
     * Configura el RecyclerView con el layout manager y el adaptador con soporte para clics.
     */
    private void setupRecyclerView() {
        // Starts with an empty list, so the grid renders nothing until a load finishes.
        listaDeBeneficios = new ArrayList<>();
        // Pasamos 'this' al adaptador para que el Fragment pueda manejar los clics.
        adapter = new BeneficiosAdapter(listaDeBeneficios, this);
        // Se define un layout de dos columnas.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewBeneficios.setLayoutManager(layoutManager);
        recyclerViewBeneficios.setAdapter(adapter);
    }

    /**
     * Inicia la carga de beneficios, consultando primero el caché.
     */
    private void cargarBeneficios() {
        // Cache entries are namespaced by the completed phone number, so two lines on one device
        // never read each other's benefits.
        SharedPreferences prefs = getContext().getSharedPreferences("BeneficiosUniCache", Context.MODE_PRIVATE);
        String celular = new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone());
        String listaKey = "lista_beneficios_" + celular;
        String expirationKey = "fecha_expire_beneficios_" + celular;

        // Starts as expired, so a missing or unparseable expiry date always forces a service call.
        boolean isExpired = true;
        String fechaExpireStr = prefs.getString(expirationKey, null);
        if (fechaExpireStr != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                // The stored day parses to midnight at its start, so a cache marked for day D
                // counts as expired from 00:00 of D in the device's local time zone.
                isExpired = !new Date().before(sdf.parse(fechaExpireStr));
            } catch (ParseException e) { isExpired = true; }
        }

        // An unexpired date without a stored list still falls through to the service.
        if (!isExpired) {
            String jsonLista = prefs.getString(listaKey, null);
            if (jsonLista != null) {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<ItemBeneficioCliente>>() {}.getType();
                // The Guava TypeToken supplies the generic list type, which Gson needs to build
                // ItemBeneficioCliente objects instead of generic maps.
                List<ItemBeneficioCliente> listaCacheada = gson.fromJson(jsonLista, listType);
                actualizarUICONBeneficios(listaCacheada);
                return;
            }
        }
        // Reached when the date is missing, past or unparseable, or when the list JSON is absent.
        cargarBeneficiosDesdeServicio();
    }

    /**
     * Llama al servicio web y maneja la respuesta.
     */
    private void cargarBeneficiosDesdeServicio() {
        // The grid and the message stay hidden while loading; only the success path makes the grid
        // visible again.
        progressBar.setVisibility(VISIBLE);
        recyclerViewBeneficios.setVisibility(GONE);
        textInfo.setVisibility(GONE);

        // Each callback first checks isAdded, because the response can arrive after the fragment
        // has been detached and the views or context would no longer be usable.
        clubManagerServices.BuscarBeneficioCliente(new BeneficiosCallback() {
            @Override
            public void onExito(List<ItemBeneficioCliente> beneficios) {
                if (isAdded()) {
                    actualizarUICONBeneficios(beneficios);
                }
            }

            @Override
            public void onError(String mensajeError) {
                if (isAdded()) {
                    progressBar.setVisibility(GONE);
                    // Shows the service's own error text, while onFailure below shows a fixed
                    // connectivity message and logs the throwable.
                    textInfo.setText(mensajeError);
                    textInfo.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!isAdded()) return;
                progressBar.setVisibility(GONE);
                Log.e("BeneficiosFragment", "Fallo en la llamada al servicio", t);
                textInfo.setText("No pudimos cargar tus beneficios. Revisa tu conexión e intenta de nuevo.");
                textInfo.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Actualiza la UI con la lista de beneficios recibida.
     * @param beneficios La lista de beneficios a mostrar.
     */
    private void actualizarUICONBeneficios(List<ItemBeneficioCliente> beneficios) {
        // Builds a new list instead of filtering in place, so the incoming list, which may be the
        // one parsed from the cache, is left unchanged.
        progressBar.setVisibility(GONE);
        List<ItemBeneficioCliente> beneficiosExtras = new ArrayList<>();

        // A null list is treated as empty; the extra offers and draw entry are still appended
        // below.
        if (beneficios != null) {
            for (ItemBeneficioCliente beneficio : beneficios) {
                // Items whose marcaje is not UNI, compared ignoring case, are dropped entirely.
                if ("UNI".equalsIgnoreCase(beneficio.getMarcaje())) {
                    // BUNI25 is the only id with extra handling: it is kept only when
                    // isValidDatePromo accepts the promo start constant and the item's own due
                    // date; every other UNI item is kept unconditionally.
                    if (beneficio.getId_beneficio().equals("BUNI25")) {
                        if (GlobalMethods.isValidDatePromo(Constants.START_PROMO_ZONA_U, beneficio.getFecha_vencimiento())) {
                            fechaFinBonoUni = beneficio.getFecha_vencimiento();
                            beneficiosExtras.add(beneficio);
                            // The key uses the raw principal phone, not the completed number used
                            // for the cache keys, so both forms must stay as they are to keep
                            // reading the same flag.
                            String PromoShowFlayerAux = HomeActivity.preferences.getString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promouni", "");
                            if (!PromoShowFlayerAux.equals("TRUE")) {
                                GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
                                boolean showDialog = globalOnDialogs.showAlertPromociones(HomeActivity.activityHome, "PromoUni", new OnboardingUniFragment());
                                // The shown flag is only stored when showAlertPromociones returns
                                // true, so if it declines the alert is tried again on the next
                                // load; commit writes synchronously.
                                if (showDialog) {
                                    SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                                    editor.putString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promouni", "TRUE");
                                    editor.commit();
                                }
                            }
                        }
                    } else {
                        beneficiosExtras.add(beneficio);
                    }
                }
            }
        }

        // beneficiosAdicionales appends to beneficiosExtras and returns that same list, so the API
        // items come first, then the extra offers, then the draw entry.
        List<ItemBeneficioCliente> listaBeneficiosTotales = beneficiosAdicionales(beneficiosExtras);

        // Si después de todo la lista sigue vacía, mostrar el mensaje.
        if (listaBeneficiosTotales.isEmpty()) {
            textInfo.setText("Aún no tienes beneficios Uni. ¡Pronto tendremos sorpresas!");
            textInfo.setVisibility(VISIBLE);
            recyclerViewBeneficios.setVisibility(GONE);
        } else {
            // Both the remote list and the card list are replaced from the same source list,
            // keeping their indices aligned for onBeneficioClick.
            this.listaDeBeneficiosRemotos = listaBeneficiosTotales;
            listaDeBeneficios.clear();
            listaDeBeneficios.addAll(mapearBeneficios(listaBeneficiosTotales));
            // A full refresh is used because the whole list contents were swapped.
            adapter.notifyDataSetChanged();
            textInfo.setVisibility(GONE);
            recyclerViewBeneficios.setVisibility(VISIBLE);
        }
    }

    /**
     * Looks the tapped position up in listaDeBeneficiosRemotos, which lines up with the cards
     * because mapearBeneficios emits exactly one card per item, in order.
     */
    @Override
    public void onBeneficioClick(int position) {
        // Guards against taps before any load, stale positions beyond the list, and a detached
        // fragment.
        if (listaDeBeneficiosRemotos != null && position < listaDeBeneficiosRemotos.size() && getActivity() != null) {
            // Obtenemos el beneficio que fue presionado.
            ItemBeneficioCliente itemPresionado = listaDeBeneficiosRemotos.get(position);

            // El sorteo TV+Movistar GO no tiene pantalla de detalle.
            if (!itemPresionado.getTitulo_beneficio().equals("TV+Movistar GO")) {

                // Creamos la instancia del nuevo fragmento de detalle.
                DetalleBeneficioFragment detalleFragment = DetalleBeneficioFragment.newInstance(itemPresionado);

                // Navegamos al nuevo fragmento.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, detalleFragment)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * Appends one entry per extra-data offer and, when its promo window is open, one draw entry to
     * the given list, mutating and returning it.
     */
    private List<ItemBeneficioCliente> beneficiosAdicionales(List<ItemBeneficioCliente> listaBeneficiosCliente) {

        List<ParamatersExtraZonaU> listaEXTRADATOSU;

        // When the parameter service has loaded no offers, the two hard-coded fallback offers are
        // used so the section is never left without them.
        if (ParametersAmountService.extraZonaUList.isEmpty()) {
            listaEXTRADATOSU = backupExtradatosU();
        } else {
            listaEXTRADATOSU = ParametersAmountService.extraZonaUList;
        }

        // Only the value, title, ally name, image type and description are copied; the other offer
        // fields are not carried into the card items.
        for (ParamatersExtraZonaU extra : listaEXTRADATOSU) {
            ItemBeneficioCliente extradato = new ItemBeneficioCliente();
            extradato.setValor_beneficio(extra.getValorBeneficio());
            extradato.setTitulo_beneficio(extra.getTituloBeneficio());
            extradato.setNombre_aliado(extra.getNombreAliado());
            extradato.setTipo_tx_img(extra.getTipoTxImg());
            extradato.setDescripcion_beneficio(extra.getDescripcionBeneficio());
            listaBeneficiosCliente.add(extradato);
        }

        //beneficio sorteo tragamonedas
        boolean dateAproved = GlobalMethods.isValidDatePromo(Constants.START_TRAGAMONEDAS_ZONA_U, Constants.END_TRAGAMONEDAS_ZONA_U);
        // The draw entry is added only while isValidDatePromo accepts the slot-machine start and
        // end constants; its SORTEO image type later selects the fixed TV card picture.
        if (dateAproved) {
            ItemBeneficioCliente sorteoTvGo = new ItemBeneficioCliente();
            sorteoTvGo.setValor_beneficio("Sorteo");
            sorteoTvGo.setTitulo_beneficio("TV+Movistar GO");
            sorteoTvGo.setNombre_aliado("Movistar");
            sorteoTvGo.setTipo_tx_img("SORTEO");
            sorteoTvGo.setDescripcion_beneficio("");
            listaBeneficiosCliente.add(sorteoTvGo);
        }

        // Example: two UNI items plus the two fallback offers and an open draw window give a list
        // of five.
        return listaBeneficiosCliente;
    }

    /**
     * Convierte la lista de items del servicio a la lista de objetos Beneficio para la UI.
     * @param itemsRemotos La lista cruda obtenida del servicio.
     * @return Una lista de objetos Beneficio listos para el adaptador.
     */
    private List<Beneficio> mapearBeneficios(List<ItemBeneficioCliente> itemsRemotos) {
        List<Beneficio> beneficiosMapeados = new ArrayList<>();

        Bitmap bitmap;

        for (ItemBeneficioCliente item : itemsRemotos) {

            // Remote images are only looked up when some were collected and the item is not the
            // draw entry.
            if (!images.isEmpty() && !item.getTipo_tx_img().equals("SORTEO")) {
                // Reset per item so an item with no matching image gets a null bitmap rather than
                // the previous item's picture.
                bitmap = null;

                // The loop does not stop at the first match, so when several images share a
                // tipoTxImg the last one wins; for example, if the last ACTIVACIONES image has an
                // empty Base64 string, the generic drawable is used even if an earlier one had
                // data.
                for(Image image : images) {
                    if (item.getTipo_tx_img().equals(image.getTipoTxImg())) {
                        if (image.getBase64Image().isEmpty()) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.categoria_generico_1);
                        } else {
                            bitmap = decodeImage(image.getBase64Image());
                        }
                    }
                }


            } else {
                // With no images collected, draw entries get the TV card and every other item gets
                // the generic category picture.
                if (item.getTipo_tx_img().equals("SORTEO")) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.card_tv_zonau);
                }else{
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.categoria_generico_1);
                }
            }

            // Usamos la clase de utilidad para obtener los colores correctos.
            BeneficioVisualUtils.RecursosVisuales recursos = BeneficioVisualUtils.obtenerRecursosPorCategoria(item.getValor_beneficio());

            beneficiosMapeados.add(new Beneficio(
                    item.getValor_beneficio(),
                    item.getTitulo_beneficio(),
                    item.getNombre_aliado(),
                    bitmap,
                    recursos.colorBg,
                    recursos.colorText
            ));
        }

        return beneficiosMapeados;
    }


    /**
     * Decodes with Base64.DEFAULT; Base64.decode throws IllegalArgumentException on malformed
     * input, and decodeByteArray returns null when the bytes are not a decodable image.
     */
    private Bitmap decodeImage(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Public and static so the fallback offers can be built without a fragment instance; each call
     * returns a new list with two new objects.
     */
    public static List<ParamatersExtraZonaU> backupExtradatosU() {

        //nuevos productos extradatos
        ParamatersExtraZonaU extradatoUNO = new ParamatersExtraZonaU();
        extradatoUNO.setMegas("5");
        extradatoUNO.setCategoria("GB");
        extradatoUNO.setCosto("1693,45");
        extradatoUNO.setSvaPrepago("5037");
        extradatoUNO.setSvaPospago("90060");
        extradatoUNO.setTipoTx("EXTRADATOS");
        extradatoUNO.setEstatus(1);
        extradatoUNO.setValorBeneficio("Activaciones");
        extradatoUNO.setNombreAliado("Extradatos 5GB");
        extradatoUNO.setTituloBeneficio("-10% off");
        extradatoUNO.setDescripcionBeneficio("Para completar la compra del cupo, asegúrate de tener saldo disponible en tu línea");
        extradatoUNO.setTipoTxImg("ACTIVACIONES");
        extradatoUNO.setDescuentoZu("-10%");
        extradatoUNO.setDescuentoCostoZu("1524,10");
        //descuento-fechaInicio y descuento-fechaFin
        extradatoUNO.setDescuentoFechaIni("2025-30-09T10:08:32");
        extradatoUNO.setDescuentoFechaFin("2025-31-10T23:59:59");

        ParamatersExtraZonaU extradatoDOS = new ParamatersExtraZonaU();
        extradatoDOS.setMegas("15");
        extradatoDOS.setCategoria("GB");
        extradatoDOS.setCosto("5080,34");
        extradatoDOS.setSvaPrepago("5038");
        extradatoDOS.setSvaPospago("90070");
        extradatoDOS.setTipoTx("EXTRADATOS");
        extradatoDOS.setEstatus(1);
        extradatoDOS.setValorBeneficio("Activaciones");
        extradatoDOS.setNombreAliado("Extradatos 15GB");
        extradatoDOS.setTituloBeneficio("-10% off");
        extradatoDOS.setDescripcionBeneficio("Para completar la compra del cupo, asegúrate de tener saldo disponible en tu línea");
        extradatoDOS.setTipoTxImg("ACTIVACIONES");
        extradatoDOS.setDescuentoZu("-10%");
        extradatoDOS.setDescuentoCostoZu("4572,30");
        extradatoDOS.setDescuentoFechaIni("2025-30-09T10:08:32");
        extradatoDOS.setDescuentoFechaFin("2025-31-10T23:59:59");

        // The order here is the order in which the offers appear after the API items in the grid.
        List<ParamatersExtraZonaU> listaEXTRADATOSU = new ArrayList<>();
        listaEXTRADATOSU.add(extradatoUNO);
        listaEXTRADATOSU.add(extradatoDOS);

        return listaEXTRADATOSU;
    }

    /**
     * Busca el botón flotante de referidos enamorados dentro del layout recibido,
     * lo hace visible y le asigna el listener de clic.
     */
    private void initializeReferidosEnamorados(View layout) {
        // Busca la referencia al botón flotante dentro del layout recibido.
        MaterialCardView card = layout.findViewById(R.id.fab_referidos_enamorados);

        card.setVisibility(View.VISIBLE);

        // Le asigna el listener de clic.
        if (card != null) {
            // The lambda calls openReferidosModal on this fragment, so it resolves the context at
            // tap time rather than when the listener is set.
            card.setOnClickListener(view -> openReferidosModal());
        }
    }

    /**
     * Abre el modal de Referidos Enamorados.
     */
    private void openReferidosModal() {
        // requireContext throws IllegalStateException when the fragment is detached; that and any
        // error from showing the modal are logged instead of crashing.
        try {
            new ReferidosEnamoradosModal(requireContext()).show();
        } catch (Exception e) {
            Log.e("BeneficiosFragment", "Error al mostrar el modal", e);
        }
    }

    private void openRuleta() {
        // Each banner tap builds and shows a new roulette bottom sheet with the current context.
        BottomSheetRuletaZonaU bottomSheet = new BottomSheetRuletaZonaU(getContext());
        bottomSheet.show();
    }
}
