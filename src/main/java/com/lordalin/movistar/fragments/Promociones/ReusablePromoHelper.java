/*
 * Supplies the settings of one reusable monthly promo as a single PromoConfig. getPromoConfig
 * fills two lookup maps keyed by plan name, one to a bono code and one to a GB amount, then passes
 * them with the texts, drawable, preference key and target fragment to the PromoConfig
 * constructor. Nothing is cached, so each call returns a new config with its own maps and its own
 * PromoReusableMonthlyFragment instance.
 */
package com.lordalin.movistar.fragments.Promociones;

import androidx.fragment.app.Fragment;

import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.PromoReusableMonthlyFragment;

import java.util.HashMap;
import java.util.Map;

public class ReusablePromoHelper {

    /**
     * Plain holder whose public fields are set once by the constructor and can still be read or
     * reassigned by any caller; no field is checked for null.
     */
    public static class PromoConfig {
        public String listTitle;
        public String listDescription;
        public String modalTitle;
        public String modalSubtitle;
        public int imageDrawableId;
        public String buttonText;
        public String promoKey;
        public Fragment targetFragment;
        public String url;
        public String webViewToolbarTitle;
        public String screenWelcomeText;

        /**
         * The sorteo and bono groups hold the texts and ticket strings for each of the two offers
         * shown to the user.
         */
        public String sorteoTitle;
        public String sorteoDescription;
        public String sorteoTicketAuditoriaPrefix;

        public String bonoTitle;
        public String bonoDescription;
        public String bonoTicketAuditoria;
        public String bonoAuditTipoTxContains;
        public String bonoAuditSuccessContains;
        public String bonoOrigen;
        public String bonoPromoName;
        public String monthLabel;

        // Maps: plan name lower -> bono code / GB
        public Map<String, String> bonoCodeByPlanNameLower;
        public Map<String, String> gbByPlanNameLower;

        /**
         * Takes all 24 values by position in field order; many neighbours are Strings, so swapping
         * two arguments still compiles and puts a text in the wrong field.
         */
        public PromoConfig(
                String listTitle,
                String listDescription,
                String modalTitle,
                String modalSubtitle,
                int imageDrawableId,
                String buttonText,
                String promoKey,
                Fragment targetFragment,
                String url,
                String webViewToolbarTitle,
                String screenWelcomeText,
                String sorteoTitle,
                String sorteoDescription,
                String sorteoTicketAuditoriaPrefix,
                String bonoTitle,
                String bonoDescription,
                String bonoTicketAuditoria,
                String bonoAuditTipoTxContains,
                String bonoAuditSuccessContains,
                String bonoOrigen,
                String bonoPromoName,
                String monthLabel,
                Map<String, String> bonoCodeByPlanNameLower,
                Map<String, String> gbByPlanNameLower
        ) {
            this.listTitle = listTitle;
            this.listDescription = listDescription;
            this.modalTitle = modalTitle;
            this.modalSubtitle = modalSubtitle;
            this.imageDrawableId = imageDrawableId;
            this.buttonText = buttonText;
            this.promoKey = promoKey;
            this.targetFragment = targetFragment;
            this.url = url;
            this.webViewToolbarTitle = webViewToolbarTitle;
            this.screenWelcomeText = screenWelcomeText;
            this.sorteoTitle = sorteoTitle;
            this.sorteoDescription = sorteoDescription;
            this.sorteoTicketAuditoriaPrefix = sorteoTicketAuditoriaPrefix;
            this.bonoTitle = bonoTitle;
            this.bonoDescription = bonoDescription;
            this.bonoTicketAuditoria = bonoTicketAuditoria;
            this.bonoAuditTipoTxContains = bonoAuditTipoTxContains;
            this.bonoAuditSuccessContains = bonoAuditSuccessContains;
            this.bonoOrigen = bonoOrigen;
            this.bonoPromoName = bonoPromoName;
            this.monthLabel = monthLabel;
            // The maps are stored as passed, so later changes to them show through this config.
            this.bonoCodeByPlanNameLower = bonoCodeByPlanNameLower;
            this.gbByPlanNameLower = gbByPlanNameLower;
        }
    }

    /**
     * Aqu\u00ed se configura toda la promo "madres".
     */
    public static PromoConfig getPromoConfig() {

        // Keys are lower-case plan names and a lookup must match one exactly, including the space
        // in the 6 gb entry; a plan not listed has no bono code here.
        Map<String, String> bonoCodeByPlanNameLower = new HashMap<>();
        bonoCodeByPlanNameLower.put("movistar plus 4gb",  "8125");
        bonoCodeByPlanNameLower.put("movistar plus 6 gb", "8028");
        bonoCodeByPlanNameLower.put("movistar plus 10gb", "8029");
        bonoCodeByPlanNameLower.put("movistar plus 25gb", "8030");

        // Same keys as the bono code map with the GB amount as a string; both maps must list the
        // same plans so a plan found in one is found in the other.
        Map<String, String> gbByPlanNameLower = new HashMap<>();
        gbByPlanNameLower.put("movistar plus 4gb",  "4");
        gbByPlanNameLower.put("movistar plus 6 gb", "6");
        gbByPlanNameLower.put("movistar plus 10gb", "10");
        gbByPlanNameLower.put("movistar plus 25gb", "25");

        return new PromoConfig(
                "Bono en GB y sorteo",
                "\u201cUn Honor para una supermam\u00e1\u201d",

                // Modal
                "\u00a1Bienvenido!",
                "Activa tu bono en GB y tambi\u00e9n participa en el sorteo por uno de los 110 Honor Magic 7 Lite y kits de regalo.",
                R.drawable.ic_background_promo_madres_26,
                "Conoce m\u00e1s",
                "PromoMarzo2026",
                new PromoReusableMonthlyFragment(),
                null,
                "Promoci\u00f3n",

                // screenWelcomeText
                "Obt\u00e9n tu bono de GB, participa en el sorteo y \nsuscr\u00edbete sin costo a Movistar GO pulsando \nen cada una de las opciones de la tarjeta.",

                // Sorteo
                "\u00a1Participa y gana!",
                "En el sorteo de (110) Honor Magic 7 Lite y combos.",
                "SMADRE26",

                // Bono
                "Bono en GB",
                "Activa tu bono y disfruta\n tu beneficio.",
                "BONOMADRE26",
                "bono",
                "exitoso",
                "CaptacionMadre26",
                "BONO_MADRE26",
                "Mes",

                // maps
                bonoCodeByPlanNameLower,
                gbByPlanNameLower
        );
    }
}
