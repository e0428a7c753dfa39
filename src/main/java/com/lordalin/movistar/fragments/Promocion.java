/*
 * Shows the current promotion as two cards, a data bonus and a prize draw, together with its legal
 * text, all chosen by the string in HomeActivity.promoActiva. Each view publishes its description
 * and legal TextViews through static fields, and onDestroyView clears them only while they still
 * point at that view, so a newer view's references are kept. A static application context is
 * refreshed on each attach. Tapping the terms text opens WebViewActivity and logs a "Promociones"
 * analytics event.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.adapters.PromocionAdapter;
import com.lordalin.movistar.dominio.PromocionData;

import java.util.ArrayList;
import java.util.List;

public class Promocion extends Fragment {

    /**
     * Point at the TextViews of the view built last; onDestroyView sets them to null when that
     * view goes away.
     */
    public static TextView descripcion, promoSundde;
    /**
     * Never changed here; its value is handed to each PromocionAdapter.
     */
    public static Boolean sorteoDiaMujer = false;
    /**
     * Application context, taken when the class is loaded if HomeActivity.content already exists,
     * and again whenever a Promocion is attached.
     */
    public static Context contextPromocion = HomeActivity.content != null
            ? HomeActivity.content.getContext().getApplicationContext() : null;
    private static FirebaseAnalytics mFirebaseAnalytics;
    PromocionAdapter promocionAdapter;
    TextView term_promo;
    RecyclerView recyclerPromo;
    private List<PromocionData> promo_list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextPromocion = context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        View v = getView();
        // An identity check: the field is cleared only if it still holds this view's TextView, not
        // one that a newer Promocion view has already stored.
        if (v != null && descripcion == v.findViewById(R.id.idTvDescripPromo)) {
            descripcion = null;
        }
        if (v != null && promoSundde == v.findViewById(R.id.tVPromoSundde)) {
            promoSundde = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promocion, container, false);
        // Hides the shared bottom navigation; nothing in this fragment shows it again.
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        recyclerPromo = view.findViewById(R.id.recyclerPromo);
        term_promo = view.findViewById(R.id.term_promo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        promo_list = new ArrayList<>();
        recyclerPromo.setHasFixedSize(true);
        recyclerPromo.setLayoutManager(layoutManager);
        descripcion = (TextView) view.findViewById(R.id.idTvDescripPromo);
        promoSundde = (TextView) view.findViewById(R.id.tVPromoSundde);

        // Two passes: pass 0 builds the "BONO" card and pass 1 the "SORTEO" card; an unknown
        // promoActiva leaves a card with its type set and nothing else.
        for (int i = 0; i < 2; i++) {
            PromocionData promocionData = new PromocionData();
            if (i == 0) {
                promocionData.setTipoPromo("BONO");
                if (HomeActivity.promoActiva.equals("Niños")) {
                    // Each promotion passes three capacity strings in the same order; "Niños" and
                    // "Vacaciones" use the same values, and so do the two PromoSEP24/PromoOCT24
                    // branches.
                    GlobalMethods.validatePlanPromo(promocionData, "12 GB", "20 GB", "50 GB");
                } else if (HomeActivity.promoActiva.equals("Padres")) {
                    GlobalMethods.validatePlanPromo(promocionData, "18 GB", "30 GB", "75 GB");
                } else if (HomeActivity.promoActiva.equals("Vacaciones")) {
                    GlobalMethods.validatePlanPromo(promocionData, "12 GB", "20 GB", "50 GB");
                } else if (HomeActivity.promoActiva.equals("PromoSEP24")) {
                    GlobalMethods.validatePlanPromo(promocionData, "60 GB", "100 GB", "250 GB");
                } else if (HomeActivity.promoActiva.equals("PromoOCT24")) {
                    GlobalMethods.validatePlanPromo(promocionData, "60 GB", "100 GB", "250 GB");
                } else if (HomeActivity.promoActiva.equals("PromoNOV24")) {
                    GlobalMethods.validatePlanPromo(promocionData, "20 GB", "40 GB", "100 GB");
                }

            }
            if (i == 1) {
                promocionData.setTipoPromo("SORTEO");
                // PromoOCT24 has no branch here, so under that promotion the draw card gets no
                // description.
                if (HomeActivity.promoActiva.equals("Niños")) {
                    promocionData.setDescripPromo("Participa y gana un Nintendo Switch Lite.");
                } else if (HomeActivity.promoActiva.equals("Padres")) {
                    promocionData.setDescripPromo("Participa y gana un teléfono marca Honor");
                } else if (HomeActivity.promoActiva.equals("Vacaciones")) {
                    promocionData.setDescripPromo("Participa y gana una bicicleta eléctrica Bera");
                } else if (HomeActivity.promoActiva.equals("PromoSEP24")) {
                    // These two descriptions come from string resources, so getContext() must be
                    // non-null while the view is being created.
                    promocionData.setDescripPromo(getContext().getString(R.string.text_premio_sorteo_promo_sep24_movistar));
                } else if (HomeActivity.promoActiva.equals("PromoNOV24")) {
                    promocionData.setDescripPromo(getContext().getString(R.string.text_premio_sorteo_promo_nov24_movistar));
                }
            }

            // Runs on both passes and sets the same text each time, because it depends only on
            // promoActiva.
            if (HomeActivity.promoActiva.equals("Niños")) {
                promoSundde.setText(R.string.sundde_promo);
            } else if (HomeActivity.promoActiva.equals("Padres")) {
                promoSundde.setText(R.string.sundde_promo_p);
            } else if (HomeActivity.promoActiva.equals("Vacaciones")) {
                promoSundde.setText(R.string.sundde_promo_vacaciones);
            } else if (HomeActivity.promoActiva.equals("PromoSEP24")) {
                promoSundde.setText(R.string.sundde_promo_sep24_movistar);
            } else if (HomeActivity.promoActiva.equals("PromoOCT24")) {
                promoSundde.setText(R.string.sundde_promo_oct24_movistar);
            } else if (HomeActivity.promoActiva.equals("PromoNOV24")) {
                promoSundde.setText(R.string.sundde_promo_nov24_movistar);
            }
            // The adapter is rebuilt after every pass, so the first one holds one card and the one
            // left in place after the loop holds both.
            promo_list.add(promocionData);
            promocionAdapter = new PromocionAdapter(promo_list, sorteoDiaMujer, getContext());
            recyclerPromo.setAdapter(promocionAdapter);
        }
        term_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL and the toolbar title are handed to WebViewActivity as intent extras.
                Intent intentT = new Intent(getContext(), WebViewActivity.class);
                intentT.putExtra("URL", "https://www.operadora.example/Particulares/Promocionesvigentes.html");
                intentT.putExtra("toolbarName", "Términos y condiciones");
                getContext().startActivity(intentT);

                //Análisis de Evento con servicio de Firebase
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_terminos_promo");
                mFirebaseAnalytics.logEvent("Promociones", bundle);
            }
        });
        return view;
    }

}
