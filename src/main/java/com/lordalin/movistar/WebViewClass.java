/*
 * Controls which links a WebView may load. Exact entries from an allow list, and any page on the
 * survey host, open inside the WebView; a second list of exact addresses goes to an external app;
 * everything else is blocked and logged. It also shows and hides WebViewActivity's static loading
 * view as pages start and finish, so that view must exist before a page loads.
 */
package com.lordalin.movistar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClass extends WebViewClient {

    private Context context=null;
    private String logTag = "WebViewClass";

    /**
     * Entries are compared with equals, so one extra slash, fragment or query parameter makes a
     * URL miss its entry.
     */
    private String[] allowList = {
            "https://www.movistar.com.ve/Particulares/Promocionesvigentes.html",
            "https://www.movistar.com.ve/Empresas/terminos_condiciones_App_MM.html?verTyC1",
            "https://www.movistar.com.ve/Particulares/Antesala_mapas_cds.html",
            "https://www.movistar.com.ve/Particulares/home-particulares.html?tikket_widget=open",
            "https://www.movistar.com.ve/Particulares/Antesala_mapas_aa_asi.html",
            "https://www.movistar.com.ve/Particulares/Antesala_servicios_entretenimiento_digital.html",
            "https://www.movistar.com.ve/Particulares/servicios_entretenimiento_digital_juegos.html",
            "https://www.movistar.com.ve/Particulares/servicios_entretenimiento_digital_actualidad.html",
            "https://www.movistar.com.ve/Particulares/servicios_entretenimiento_digital_bienestar.html",
            "https://www.movistar.com.ve/Particulares/servicios_entretenimiento_digital_deportes.html",
            "https://www.movistar.com.ve/Particulares/servicios_roaming_internacional.html",
            "https://www.movistar.com.ve/Particulares/servicios_llamadas_ldi.html",
            "https://www.movistar.com.ve/Particulares/Politicas-Privacidad-AppMiMovistar.html",
            "https://www.movistar.com.ve/Pyme/home-Pyme.html",
            "https://www.movistar.com.ve/Empresas/home-Empresas.html#myBtn",
            "https://es.surveymonkey.com/r/56BJVBB",
            "https://es.surveymonkey.com/r/7RQZJVP",
            "https://www.movistar.com.ve/Particulares/home-particulares.html",
            "https://es.surveymonkey.com/r/ClubM21",
            "https://www.movistar.com.ve/Particulares/info_valida_equipo_compatible_eSIM.html"


    };

    /**
     * Exact addresses that are opened outside the WebView through an ACTION_VIEW intent.
     */
    private String[] allowListExternos_entretenimiento = {
            "https://bit.ly/3wpTlIi",
            "https://www.maxgame.club/es/",
            "https://bit.ly/3st9L16",
            "https://cutt.ly/DozaZcE",
            "https://aqustico.com/",
            "https://bit.ly/37OQqHh",
            "https://soyzen.com/",
            "https://bit.ly/3ozMAzX",
            "https://www.lp.mgnc.com.ve/",
            "https://www.tribudeportiva.com/",
            "https://dep.servetelca.com/",
    };
    public WebViewClass(Context context){
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.equals("https://www.movistar.com.ve/Particulares/home-particulares.html")){
            return false;
        }
        for(String item : allowList) {
            if(item.equals(url)){
                return false;
            }
            // The host check sits inside the loop, so it runs on the first pass and accepts the
            // survey domain and its subdomains in any letter case. A URL with no host, such as a
            // mailto link, never passes it.
            String host = Uri.parse(url).getHost();
            if(host != null && (host.equalsIgnoreCase("surveymonkey.com")
                    || host.toLowerCase(java.util.Locale.ROOT).endsWith(".surveymonkey.com"))){
                return false;
            }
        }
        // A match opens the URL in an external app but does not return, so control falls through
        // and the WebView is still told not to load it.
        for(String item : allowListExternos_entretenimiento) {
            if(item.equals(url)){
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(i);

            }
        }
        Log.d(logTag, "URL Blocked. Not WebView: "+url);

        // Block Website
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Unlike onPageFinished, this call is not wrapped in try, so any exception it throws
        // propagates.
        WebViewActivity.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Any exception, such as a missing loading view, is printed, and the rest of the
        // page-finish handling carries on.
        try{
            WebViewActivity.loading.setVisibility(View.INVISIBLE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
