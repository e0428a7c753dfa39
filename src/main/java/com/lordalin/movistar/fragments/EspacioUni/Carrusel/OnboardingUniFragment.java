/*
 * Shows a three-page onboarding carousel for the UNI club, or skips it. Once the view exists, it
 * reads a per-phone cache in SharedPreferences. If that cache is missing or expired, it asks
 * ClubManagerServices for the client record. A UNI marking sends the user to BeneficiosFragment
 * with their first name; any other result reveals the carousel. The carousel keeps page data and
 * background colors in parallel lists, blends the background and slides a pill image between
 * measured dot centers while scrolling, and its fixed button advances pages and finally opens the
 * scanner instructions.
 */
package com.lordalin.movistar.fragments.EspacioUni.Carrusel;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.Models.OnboardingPage;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.adapters.OnboardingPagerAdapter;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.EscanerInstruccionesFragment;
import com.lordalin.movistar.fragments.EspacioUni.Home.BeneficiosFragment;
import com.lordalin.movistar.webservices.ClubManagerServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OnboardingUniFragment extends Fragment {
    private static final String TAG = "OnboardingUniFragment";

    // Claves para SharedPreferences del caché del Club UNI
    private static final String PREFS_NAME_CLUB = "ClubStatusCache";
    /**
     * Each prefix is joined with "_" and the completed cellphone number to form a per-user key, so
     * cached club data for one number is never read for another.
     */
    private static final String KEY_MARCAJE_CLUB_PREFIX = "marcaje_club";
    private static final String KEY_NOMBRE_CLUB_PREFIX = "nombre_club";
    private static final String KEY_FECHA_EXPIRE_PREFIX = "fecha_expire_cache";
    private static final String KEY_FECHANAC_CLUB_PREFIX = "fecha_nac_club";
    private ImageView selectedPillIndicator;
    /**
     * Horizontal centers of the static dots in the coordinate space of the dots layout's parent;
     * index i belongs to page i, and the list stays empty until setupStaticDotIndicators has
     * measured the dots after layout.
     */
    private List<Float> dotCenterXPositions = new ArrayList<>();
    private ViewPager2 viewPagerOnboarding;
    private TextView textViewTitleFixed;
    private TextView textViewSubtitleFixed;
    private Button buttonEmpezarFixed;
    private LinearLayout layoutStaticDots;
    private RelativeLayout onboardingFragmentRoot;
    private OnboardingPagerAdapter pagerAdapter;
    /**
     * Filled by loadPagesData together with pageBackgroundColors; the two lists are kept
     * index-aligned, one color per page, so a position can be used in both.
     */
    private List<OnboardingPage> pagesData;
    private List<Integer> pageBackgroundColors;
    private ArgbEvaluator argbEvaluator;
    private FirebaseAnalytics mFirebaseAnalytics;

    // Variables para la funcionalidad de caché
    private ClubManagerServices clubManagerServices;
    private ProgressBar progressBar; // ProgressBar mostrado durante la llamada API
    private ViewGroup contentContainer; // ViewGroup contenedor del contenido del onboarding
    private SharedPreferences sharedClubCache;

    public OnboardingUniFragment() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the shared activity toolbar for the whole onboarding; navigateToBeneficios makes
        // it visible again when leaving toward the benefits screen.
        HomeActivity.toolbar.setVisibility(View.GONE);
        // Inicializar SharedPreferences
        if (getContext() != null) {
            sharedClubCache = requireContext().getSharedPreferences(PREFS_NAME_CLUB, Context.MODE_PRIVATE);
            clubManagerServices = new ClubManagerServices(getActivity(), HomeActivity.globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_uni, container, false);

        onboardingFragmentRoot = view.findViewById(R.id.onboarding_fragment_root);
        viewPagerOnboarding = view.findViewById(R.id.viewPager_onboarding);
        textViewTitleFixed = view.findViewById(R.id.textView_title_onboarding_fixed);
        textViewSubtitleFixed = view.findViewById(R.id.textView_subtitle_onboarding_fixed);
        buttonEmpezarFixed = view.findViewById(R.id.button_empezar_onboarding_fixed);
        layoutStaticDots = view.findViewById(R.id.layout_static_dots);
        selectedPillIndicator = view.findViewById(R.id.imageView_selected_pill_indicator);
        selectedPillIndicator.setVisibility(View.INVISIBLE); // Ocultar inicialmente

        // Inicializar ProgressBar y ContentContainer
        progressBar = view.findViewById(R.id.progressBar_onboarding_check);
        contentContainer = view.findViewById(R.id.onboarding_content_container);

        argbEvaluator = new ArgbEvaluator();

        // Carga datos y configuraciones que siempre se hacen.
        loadPagesData();
        // The adapter must exist before the dots are built, because setupStaticDotIndicators takes
        // its dot count from pagerAdapter.getItemCount() and returns early while the adapter is
        // null.
        setupViewPager(); // Importante antes de que el adaptador se use para obtener itemCount
        buttonEmpezarFixed.setOnClickListener(v -> handleEmpezarClick());

        setupViewPagerCallback();

        // Configurar los puntos estáticos una vez que el layout esté listo
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the dots are built once,
                // at a point where layout sizes are known.
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                setupStaticDotIndicators(); // Llama aquí para asegurar que las dimensiones estén disponibles
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Iniciar la verificación del caché después de que la vista y componentes básicos estén listos.
        verificarEstadoClub();
    }


    private void verificarEstadoClub() {
        // The fallback reveals the carousel instead of leaving the user on a hidden content
        // container.
        if (clubManagerServices == null || !isAdded() || getContext() == null) {
            // Si el servicio no está listo, mostrar el onboarding directamente
            mostrarOnboarding();
            return;
        }

        GlobalMethods globalMethods = new GlobalMethods();
        String currentCellphoneNumber = globalMethods.completeCellphoneNumber(Usuario.get_principalCellphone());

        String marcajeKey = KEY_MARCAJE_CLUB_PREFIX + "_" + currentCellphoneNumber;
        String nombreKey = KEY_NOMBRE_CLUB_PREFIX + "_" + currentCellphoneNumber;
        String fechaExpireKey = KEY_FECHA_EXPIRE_PREFIX + "_" + currentCellphoneNumber;

        // "NO_HAY_FECHA" is a sentinel for a missing key; in that case, or when parsing fails,
        // mustPerformCallDueToDate stays true and the service is queried.
        String cachedDateString = sharedClubCache.getString(fechaExpireKey, "NO_HAY_FECHA");
        boolean mustPerformCallDueToDate = true;

        if (!"NO_HAY_FECHA".equals(cachedDateString)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Date cacheExpirationDate = sdf.parse(cachedDateString);
                if (cacheExpirationDate != null) {
                    Date today = new Date();
                    // The cache is trusted only while today is strictly before the stored date. If
                    // the stored date is tomorrow, no call is made. Once the current time reaches
                    // midnight at the start of the stored date (the parsed value), the call runs
                    // again.
                    mustPerformCallDueToDate = !today.before(cacheExpirationDate);
                }
            } catch (ParseException e) {
                // mustPerformCallDueToDate sigue siendo true
            }
        }

        // With a valid cache no network request is made: a cached "UNI" marking (compared ignoring
        // case) goes straight to benefits, and any other value, including the "NO_HAY_MARCAJE"
        // sentinel, shows the carousel.
        if (!mustPerformCallDueToDate) {
            String cachedMarcaje = sharedClubCache.getString(marcajeKey, "NO_HAY_MARCAJE");
            if ("UNI".equalsIgnoreCase(cachedMarcaje)) {
                String nombreCompletoDelCache = sharedClubCache.getString(nombreKey, "");
                String primerNombre = obtenerPrimerNombre(nombreCompletoDelCache);
                navigateToBeneficios(primerNombre);
                // After navigating from cache, every entry in the separate "datos_club"
                // preferences file is removed; the ClubStatusCache entries read above are left as
                // they are.
                SharedPreferences prefs = getContext().getSharedPreferences("datos_club", Context.MODE_PRIVATE);
                prefs.edit().clear().apply();
                return;
            } else {
                mostrarOnboarding();
                return;
            }
        }

        // Si mustPerformCallDueToDate es true, procede con la llamada.
        // El ProgressBar y la ocultación del ContentContainer se hacen ANTES de la llamada.
        progressBar.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE); // Ocultar el onboarding mientras se carga

        clubManagerServices.BuscarClienteClub(false, clienteClub -> {
            // The callback can arrive after the fragment has been detached; returning early avoids
            // touching views or the FragmentManager of a fragment that is no longer added.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE); // Ocultar ProgressBar

            // A null result is treated the same as a non-UNI marking, so both lead to the
            // carousel.
            if (clienteClub != null && "UNI".equalsIgnoreCase(clienteClub.getMarcaje())) {
                String nombreCompletoDeApi = clienteClub.getNombreCompleto();
                String primerNombre = obtenerPrimerNombre(nombreCompletoDeApi);
                navigateToBeneficios(primerNombre);
            } else {
                // Si no es UNI o hay error, mostrar el onboarding
                mostrarOnboarding();
            }
        });
    }
    // Contiene la inicialización y configuración del ViewPager y otros componentes del onboarding.
    private void mostrarOnboarding() {
        contentContainer.setVisibility(View.VISIBLE);
        loadPagesData();
        setupViewPager();
        buttonEmpezarFixed.setOnClickListener(v -> handleEmpezarClick());
        setupViewPagerCallback();

        // Actualizar la UI para la primera página (si pagesData y pageBackgroundColors están listos)
        if (!pagesData.isEmpty() && !pageBackgroundColors.isEmpty()) {
            updateFixedUIElements(0);
            onboardingFragmentRoot.setBackgroundColor(pageBackgroundColors.get(0));
        }
        // Configurar los puntos estáticos una vez que el layout esté listo
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getView() != null && getView().getViewTreeObserver().isAlive()) { // Verificar getView() no nulo
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                setupStaticDotIndicators();
            }
        });
    }

    /**
     * Trims, splits on single spaces and keeps the first token. For example, "  X  Y " becomes "X"
     * after trimming and splitting. Null or blank input returns an empty string.
     */
    private String obtenerPrimerNombre(String nombreCompleto) {
        if (nombreCompleto == null || nombreCompleto.trim().isEmpty()) {
            return "";
        }
        String[] partesNombre = nombreCompleto.trim().split(" ");
        return partesNombre[0];
    }

    /**
     * Pops the top back-stack entry, then replaces content_frame with BeneficiosFragment and
     * pushes that onto the back stack. Any exception during the transaction is logged, and the
     * user stays on this screen.
     */
    private void navigateToBeneficios(String primerNombre) {
        if (!isAdded() || getActivity() == null) return;
        try {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.popBackStack(); // Quita la entrada superior de la pila
            Fragment fragment = BeneficiosFragment.newInstance(primerNombre);
            FragmentTransaction fragmentTx = fragmentManager.beginTransaction();
            HomeActivity.toolbar.setVisibility(View.VISIBLE);
            fragmentTx.replace(R.id.content_frame, fragment);
            fragmentTx.addToBackStack(fragment.getClass().getName());
            fragmentTx.commit();
        } catch (Exception e) {
            Log.e(TAG, "Error al navegar: " + e.getMessage(), e);
        }
    }

    /**
     * Scroll progress drives the color blend and the pill movement, while selection drives the
     * fixed texts. When scrolling settles to idle, the background is set to the exact page color
     * and the pill is re-aligned, because the blend is skipped at offset zero.
     */
    private void setupViewPagerCallback() {
        viewPagerOnboarding.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                animateBackgroundColor(position, positionOffset);
                animatePillIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateFixedUIElements(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int currentItem = viewPagerOnboarding.getCurrentItem();
                    // The bound check guards against a current item beyond the color list, which
                    // would otherwise throw when indexing it.
                    if (currentItem < pageBackgroundColors.size()) {
                        onboardingFragmentRoot.setBackgroundColor(pageBackgroundColors.get(currentItem));
                    }
                    alignPillToPage(currentItem);
                }
            }
        });
    }

    /**
     * With three pages, a tap on page 0 or page 1 scrolls to the next page with animation. A tap
     * on page 2, the last one, opens the scanner. The method does nothing while the adapter has
     * not been created.
     */
    private void handleEmpezarClick() {
        if (pagerAdapter == null || !isAdded()) return;
        final int numberOfPages = pagerAdapter.getItemCount();
        int currentPage = viewPagerOnboarding.getCurrentItem();
        if (currentPage < (numberOfPages - 1)) {
            viewPagerOnboarding.setCurrentItem(currentPage + 1, true);
        } else {
            navigateToScanner();
        }
    }

    /**
     * Builds fresh lists on each call, so calling it again from mostrarOnboarding replaces the
     * previous pages rather than appending to them.
     */
    private void loadPagesData() {
        pagesData = new ArrayList<>();
        pageBackgroundColors = new ArrayList<>();

        addPageData("#019DF4", R.drawable.persona_saltando_1, R.string.title_welcome_first, R.string.text_welcome_first);
        addPageData("#E1E3DE", R.drawable.hombre_saltando_3, R.string.title_activate_second, R.string.text_activate_second);
        addPageData("#019DF4", R.drawable.persona_saltando_2, R.string.title_benefits_third, R.string.text_benefits_third);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string. The fallback still
     * adds one color, so pageBackgroundColors stays the same length as pagesData.
     */
    private void addPageData(String backgroundColor, int illustrationResId, int titleResId, int subtitleResId) {
        pagesData.add(new OnboardingPage(backgroundColor, illustrationResId, titleResId, subtitleResId));
        try {
            pageBackgroundColors.add(Color.parseColor(backgroundColor));
        } catch (IllegalArgumentException e) {
            if (getContext() != null && isAdded()) {
                pageBackgroundColors.add(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
            } else {
                pageBackgroundColors.add(Color.DKGRAY);  // Fallback si el contexto es nulo
            }
        }
    }

    /**
     * When the fragment is not attached, no adapter is set, and pagerAdapter keeps its previous
     * value, which may be null.
     */
    private void setupViewPager() {
        if (getContext() != null && isAdded()) { // Asegurar que el contexto y fragmento están listos
            pagerAdapter = new OnboardingPagerAdapter(requireContext(), pagesData);
            viewPagerOnboarding.setAdapter(pagerAdapter);
        }
    }

    private void updateFixedUIElements(int position) {
        if (pagesData == null || position < 0 || position >= pagesData.size() || !isAdded()) {
            return;
        }
        OnboardingPage currentPage = pagesData.get(position);
        textViewTitleFixed.setText(currentPage.getTitle());
        textViewSubtitleFixed.setText(currentPage.getSubtitle());
        // Every page before the last shows the "next" label, and the last page shows the start
        // label, which matches the branch in handleEmpezarClick.
        if (position < (pagerAdapter.getItemCount() - 1)) {
            buttonEmpezarFixed.setText(R.string.next_screen);
        } else {
            buttonEmpezarFixed.setText(R.string.button_start);
        }
    }

    /**
     * Uses the activity held in HomeActivity.activityHome rather than getActivity(). After
     * committing the replacement, it logs "onboarding_uni_completo" with an empty bundle. Failures
     * are only logged.
     */
    private void navigateToScanner() {
        if (!isAdded()) return;
        try {
            Fragment fragment = new EscanerInstruccionesFragment();
            AppCompatActivity activity = (AppCompatActivity) HomeActivity.activityHome;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTx = fragmentManager.beginTransaction();
            fragmentTx.replace(R.id.content_frame, fragment);
            fragmentTx.addToBackStack(fragment.getClass().getName());
            fragmentTx.commit();

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("onboarding_uni_completo", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Error al navegar: " + e.getMessage(), e);
        }
    }

    /**
     * Tries the measured width first. If that is 0, it uses the drawable's intrinsic width, then
     * the selected_dot_width dimension. If the resource lookup throws, it falls back to 72 px. It
     * returns 0 only when the view is null, or when every source gives 0 and the fragment is
     * detached.
     */
    private int getPillWidth() {
        if (selectedPillIndicator == null) return 0;
        int width = selectedPillIndicator.getWidth();
        if (width == 0 && selectedPillIndicator.getDrawable() != null) {
            width = selectedPillIndicator.getDrawable().getIntrinsicWidth();
        }
        if (width == 0 && isAdded() && getContext() != null) { // Verificar getContext() también
            try {
                width = getResources().getDimensionPixelSize(R.dimen.selected_dot_width);
            } catch (Exception e) {
                width = 72; // Valor por defecto
            }
        }
        return width;
    }

    /**
     * Places the pill so that its center sits on the dot of pageIndex. It hides the pill when
     * positions are not measured or the index is out of range.
     */
    private void alignPillToPage(int pageIndex) {
        if (dotCenterXPositions.isEmpty() || pageIndex < 0 || pageIndex >= dotCenterXPositions.size() || selectedPillIndicator == null) {
            if (selectedPillIndicator != null) selectedPillIndicator.setVisibility(View.INVISIBLE);
            return;
        }
        if (!isAdded()) return;

        final float targetPillCenterX = dotCenterXPositions.get(pageIndex);
        final int pillWidth = getPillWidth();

        // A width of 0 means the pill has not been laid out yet, so the alignment is retried on
        // the view's message queue.
        if (pillWidth <= 0) {
            selectedPillIndicator.post(() -> {
                if (isAdded()) alignPillToPage(pageIndex);
            });
            return;
        }
        selectedPillIndicator.setX(targetPillCenterX - (pillWidth / 2.0f));
        if (selectedPillIndicator.getVisibility() != View.VISIBLE) {
            selectedPillIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the pill only while it is visible and positions exist, so nothing moves before the
     * first alignment.
     */
    private void animatePillIndicator(int position, float positionOffset) {
        if (dotCenterXPositions.isEmpty() || selectedPillIndicator == null || selectedPillIndicator.getVisibility() != View.VISIBLE || position >= dotCenterXPositions.size()) {
            // No dibujar si la cápsula está invisible o las posiciones no son válidas
            return;
        }
        // Caso especial para la última página para evitar overshoot
        if (position == dotCenterXPositions.size() - 1 && positionOffset > 0) {
            if (!dotCenterXPositions.isEmpty()) {
                float lastDotCenterX = dotCenterXPositions.get(dotCenterXPositions.size() - 1);
                selectedPillIndicator.setX(lastDotCenterX - (getPillWidth() / 2.0f));
                return;
            }
        }

        float currentDotStaticCenterX = dotCenterXPositions.get(position);
        float nextDotStaticCenterX;

        if (position < dotCenterXPositions.size() - 1) {
            nextDotStaticCenterX = dotCenterXPositions.get(position + 1);
        } else {
            // Estamos en el último punto, o el scroll es hacia "más allá" (lo cual es capturado por el if de arriba)
            // O es el único punto. Mantener la cápsula sobre el punto actual.
            nextDotStaticCenterX = currentDotStaticCenterX;
        }

        // Linear interpolation between neighbouring dot centers. For example, with centers 100 and
        // 160, an offset of 0.5 and a pill width of 72, the pill center is 130 and setX receives
        // 94.
        float interpolatedPillCenterX = currentDotStaticCenterX + (nextDotStaticCenterX - currentDotStaticCenterX) * positionOffset;
        selectedPillIndicator.setX(interpolatedPillCenterX - (getPillWidth() / 2.0f));
    }

    private void animateBackgroundColor(int position, float positionOffset) {
        // Nothing is blended on the last page (no next color) or at offset 0. For example,
        // position 0 at offset 0.25 gives a color one quarter of the way from page 0's color to
        // page 1's.
        if (pageBackgroundColors == null || position >= pageBackgroundColors.size() - 1 || positionOffset <= 0) {
            return;
        }

        int colorFrom = pageBackgroundColors.get(position);
        int colorTo = pageBackgroundColors.get(position + 1);
        // ArgbEvaluator interpolates each ARGB channel separately and returns a boxed Integer,
        // which is unboxed here.
        int intermediateColor = (Integer) argbEvaluator.evaluate(positionOffset, colorFrom, colorTo);
        onboardingFragmentRoot.setBackgroundColor(intermediateColor);
    }

    /**
     * Rebuilds one dot per adapter page, then measures their centers after the next layout pass.
     * Clearing first means repeated calls, from onCreateView and mostrarOnboarding, replace the
     * dots instead of adding to them.
     */
    private void setupStaticDotIndicators() {
        if (getContext() == null || !isAdded() || pagerAdapter == null || layoutStaticDots == null) {
            return;
        }

        layoutStaticDots.removeAllViews();
        dotCenterXPositions.clear();
        final int pageCount = pagerAdapter.getItemCount();

        if (pageCount == 0) {
            if (selectedPillIndicator != null)
                selectedPillIndicator.setVisibility(View.INVISIBLE);
            return;
        }

        int dotSize = getResources().getDimensionPixelSize(R.dimen.dot_size_default);
        int dotMargin = getResources().getDimensionPixelSize(R.dimen.dot_margin);
        // All dots share one LayoutParams instance, so each has the same size and horizontal
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
        params.setMargins(dotMargin, 0, dotMargin, 0);

        for (int i = 0; i < pageCount; i++) {
            ImageView staticDot = new ImageView(requireContext());
            staticDot.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.tab_indicator_default_uni));
            staticDot.setLayoutParams(params);
            layoutStaticDots.addView(staticDot);
        }

        // Child positions are only valid after the new dots are laid out, so the measuring is
        // posted instead of done immediately.
        layoutStaticDots.post(() -> {
            if (!isAdded()) return; // Verificación en el post también
            dotCenterXPositions.clear();
            for (int i = 0; i < layoutStaticDots.getChildCount(); i++) {
                View child = layoutStaticDots.getChildAt(i);
                float relativeCenterX = child.getX() + (child.getWidth() / 2.0f);
                // Sumar la posición del LinearLayout para obtener el centro en su contenedor padre
                float centerXInParent = layoutStaticDots.getX() + relativeCenterX;
                dotCenterXPositions.add(centerXInParent);
            }
            if (!dotCenterXPositions.isEmpty()) {
                alignPillToPage(viewPagerOnboarding.getCurrentItem());
                if (selectedPillIndicator != null)
                    selectedPillIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

}
