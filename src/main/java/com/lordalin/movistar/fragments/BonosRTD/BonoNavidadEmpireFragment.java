/*
 * Shows a bonus offer screen and sends draw registrations to a remote service. onCreateView hides
 * the home screen's second bottom navigation, inflates the layout, and fills the user's principal
 * number into the offer text. It also wires a back button that reloads home and a confirm button
 * that only switches itself to a disabled "Procesando..." look. registrarAuditoriaBono builds a
 * JSON body from the static Usuario and Register data and posts it through the shared Volley queue
 * with a bearer token. Its callbacks store a success flag in SharedPreferences, update the passed
 * holder or show an error dialog, and log analytics events. Both parts read static fields of
 * HomeActivity, so that activity must already be set up.
 */
package com.lordalin.movistar.fragments.BonosRTD;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PromocionAdapter;
import com.lordalin.movistar.adapters.PromocionViewHolders;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.VolleySingleton;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BonoNavidadEmpireFragment extends Fragment
{

    public static boolean exito = false;

    View root;
    boolean click = false;
    /**
     * Set to the hosting activity on every onCreateView; being static, it is shared by all
     * instances and holds whichever was created last.
     */
    static Activity activity;
    /**
     * Static and reassigned inside each callback right before an event is logged, so no instance
     * keeps its own copy.
     */
    static FirebaseAnalytics mFirebaseAnalytics;

    public BonoNavidadEmpireFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment BonoNavidadEmpireFragment.
     */
    public static BonoNavidadEmpireFragment newInstance()
    {
        return new BonoNavidadEmpireFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Cleared first so that if anything throws before inflation, the method returns null and
        // the fragment has no view.
        root = null;
        try
        {

            activity = getActivity();

            // Reads a static view on HomeActivity, so HomeActivity must have built its layout
            // before this fragment is shown.
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

            root = inflater.inflate(R.layout.fragment_bono_navidad_empire, container, false);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            ImageView back = root.findViewById(R.id.btn_back_bono_navidad_empire);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Back does not pop the fragment stack; it goes through
                    // HomeActivity.reloadHome to rebuild the home screen.
                    HomeActivity.reloadHome();
                }
            });

            TextView txtBtnPositive = root.findViewById(R.id.text_btn_positive_bono);
            txtBtnPositive.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // This listener only changes the button's look and disables it; it sends no
                    // request itself.
                    txtBtnPositive.setBackground(getActivity().getDrawable(R.drawable.background_extradatos_button_presed));
                    txtBtnPositive.setText("Procesando...");
                    txtBtnPositive.setTextColor(getResources().getColor(R.color.ColorGrisProcesandoBotonBonoPadres, getResources().newTheme()));

                    // The 15dp horizontal and 10dp vertical padding are converted to pixels for
                    // the current density; at density 2.0 they become 30 and 20 px.
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                    float py = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,getResources().getDisplayMetrics());

                    // Padding is set after the new background because setting a background
                    // drawable can replace the view's padding with the drawable's own.
                    txtBtnPositive.setPadding((int)px,(int)py,(int)px,(int)py);

                    // Turning off both enabled and clickable keeps further taps from reaching the
                    // listener.
                    txtBtnPositive.setEnabled(false);
                    txtBtnPositive.setClickable(false);

                }
            });


            TextView text_number = root.findViewById(R.id.text_number);
            // The layout text holds the placeholder "xxx"; every occurrence is replaced by the
            // principal cellphone as formatted by GlobalMethods.
            text_number.setText(text_number.getText().toString().replace("xxx", new GlobalMethods().getCellphonePrincipalNumber(Usuario.get_principalCellphone())));

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        catch (Exception ex)
        {
            String err = ex.getMessage();
        }

        return root;
    }

    /**
     * Sends one asynchronous draw registration for the current user with the given transaction
     * code. The holder may be null; then no row is updated and no error dialog is shown, but the
     * preference flag and analytics still run. Results arrive later in the Volley listeners below.
     */
    public void registrarAuditoriaBono(String codigoTransaccion, PromocionViewHolders holder)
    {
        JSONObject request = new JSONObject();

        try
        {

            // "movil" carries the formatted number, while "subscriberId" carries the raw principal
            // cellphone value.
            request.put("movil", new GlobalMethods().getCellphonePrincipalNumber(Usuario.get_principalCellphone()));
            request.put("codigo_transaccion", codigoTransaccion);
            request.put("subscriberId", Usuario.get_principalCellphone());
            request.put("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            request.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

            System.out.println("DATOS PROMO: " + new GlobalMethods().getCellphonePrincipalNumber(Usuario.get_principalCellphone()) + " " + codigoTransaccion);

        }
        catch (JSONException e)
        {

        }


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://azapi.operadora.example/AZAPMP/appmm/MSERS/RegistroSorteo",
                request,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        try
                        {
                            System.out.println("Boolean promoción: " + PromocionAdapter.sorteoDiaMujer);
                            // Success requires functionalMessage.msgType to equal "EXITOSO"
                            // exactly; if functionalMessage or msgType is missing, a JSONException
                            // goes to the catch below.
                            if(response.getJSONObject("functionalMessage").getString("msgType").equals("EXITOSO"))
                            {
                                if(PromocionAdapter.sorteoDiaMujer)
                                {
                                    System.out.println("PROMO REGISTRO SORTEO: " + response.getJSONObject("functionalMessage").getString("msgType"));
                                }

                                //Marca que el registro al sorteo ya fue enviado
                                SharedPreferences datos = HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE);
                                // The key joins the principal cellphone and
                                // HomeActivity.promoActiva, so for cellphone 5551234 and promo 3
                                // it is "PromoSorteoExitosa-5551234-3", stored as the string
                                // "TRUE". apply() writes in the background.
                                datos.edit().putString("PromoSorteoExitosa-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "TRUE").apply();

                                // With a holder, the adapter marks that row as a successful
                                // registration.
                                if(holder != null)
                                {
                                    PromocionAdapter.setResultSorteoExitoso(holder);
                                }

                                //FIREBASE
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "registro_exitoso" );
                                mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                            }
                            else
                            {
                                // When sorteoDiaMujer is false, a rejected registration also logs
                                // a "registro_error" event; when it is true, only the dialog is
                                // shown.
                                if(!PromocionAdapter.sorteoDiaMujer)
                                {
                                    if(holder != null)
                                    {
                                        new GlobalOnDialogs().showAlertErrorSorteo(HomeActivity.context, holder);
                                    }
                                    System.out.println("Error promoción 1: " + PromocionAdapter.sorteoDiaMujer);

                                    //FIREBASE
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance((AppCompatActivity) getActivity());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "registro_error" );
                                    mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                                }
                                else
                                {

                                    if(holder != null)
                                    {
                                        new GlobalOnDialogs().showAlertErrorSorteo(HomeActivity.context, holder);
                                    }

                                }

                            }

                        }
                        catch (Exception e)
                        {
                            // Any exception while reading the response is reported to the user
                            // like a rejection, through the same error dialog.
                            e.printStackTrace();
                            if(holder != null)
                            {
                                new GlobalOnDialogs().showAlertErrorSorteo(HomeActivity.context, holder);
                            }
                            System.out.println("Error promoción 2: " + e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Reached on network failure, timeout, or a ParseError from
                        // parseNetworkResponse. It logs "registro_error_conex" to tell these cases
                        // apart from a server-side rejection.
                        try
                        {
                            if(holder != null)
                            {
                                new GlobalOnDialogs().showAlertErrorSorteo(HomeActivity.context, holder);

                            }

                            System.out.println("Error promoción 3: " + error.getMessage());

                            //FIREBASE
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance((AppCompatActivity) getActivity());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "registro_error_conex" );
                            mFirebaseAnalytics.logEvent("RegistroSorteo", bundle);
                        }
                        catch (Exception e)
                        {
                            // Exceptions from the dialog or the analytics lookup are only printed,
                            // so the error callback never throws back into Volley.
                            e.printStackTrace();
                        }
                    }
                }
        )
        {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response)
            {
                try
                {
                    // The body is decoded with the charset from the Content-Type header, falling
                    // back to utf-8, then parsed as a JSON object. The cache headers are passed
                    // through with it.
                    String jsonString =
                            new String(response.data,
                                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                }
                catch (UnsupportedEncodingException e)
                {
                    // Decoding and parsing failures both become a ParseError, so they reach
                    // onErrorResponse rather than onResponse.
                    return Response.error(new ParseError(e));
                }
                catch (JSONException je)
                {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                // Volley calls getHeaders when it runs the request, so the token is read from
                // Register at send time, not when the request is built.
                params.put("Authorization", "Bearer " + Register.getToken());

                return params;
            }

        };
        // A 30000 ms timeout with 0 retries means one attempt only; a timeout goes straight to the
        // error listener, and the backoff multiplier never takes effect.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue is obtained with HomeActivity.activityHome, so that static field must be set
        // before this method is called.
        VolleySingleton.getInstance(HomeActivity.activityHome).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
