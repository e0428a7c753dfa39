/*
 * Lists club benefits as coupon cards and drives the claim flow. An unclaimed card shows a claim
 * button; a tap disables it and hands the card to a service held by ClubMovistarBeneficios. A
 * claimed card shows its pin and code in a grey style. The static helpers cardViewNormal and
 * cardViewClicked draw these two states, and the POST method below also uses them, so its JSON
 * reply decides which state a card ends in. The model's selected flag is the shared state:
 * cardViewClicked sets it and onBindViewHolder reads it, so a claim survives rebinding. Taps,
 * claims and failures are logged to Firebase Analytics.
 */
package com.lordalin.movistar.fragments.ClubMovistar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BeneficioClub;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.network.ApiClient;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubMovistarAdapter extends RecyclerView.Adapter<ClubMovistarViewHolders> {

    /**
     * The caller's list, bound by position. Its size is never changed here.
     */
    private List<BeneficioClub> beneficios;
    Boolean loQuieroClick;
    BeneficioClub bene2;
    Context context;
    LinearLayout cardBeneficio;
    /**
     * Before each log call this is reassigned from the context of whichever view triggered the
     * event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    public ClubMovistarAdapter(List<BeneficioClub> beneficios, Context context) {
        this.beneficios = beneficios;
        this.context = context;
    }

    @Override
    public ClubMovistarViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beneficio_club, parent, false);
        ClubMovistarViewHolders rcv = new ClubMovistarViewHolders(layoutView);

        // Every inflated card is drawn with software rendering.
        layoutView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return rcv;
    }

    @Override
    public void onBindViewHolder(ClubMovistarViewHolders clubViewHolder, int position) {
        // The text fields are set on every bind, because a recycled holder still shows the values
        // of its previous item.
        BeneficioClub bene = beneficios.get(position);

        clubViewHolder.tituloBene.setText(bene.getTitulo());
        clubViewHolder.descripCupon.setText(bene.getDescripción());
        clubViewHolder.promociónClub.setText(bene.getPromoción());
        clubViewHolder.fechaVencimientoClub.setText(bene.getFechaVenecimiento());
        clubViewHolder.pinClub.setText(bene.getPin());


        // An unclaimed benefit gets the claim layout and a fresh click listener. A claimed one
        // skips the listener, and cardViewClicked hides its button.
        if (!bene.isSelected()){
            cardViewNormal(clubViewHolder, bene);
            clubViewHolder.botonLoQuiero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The busy label and disabled button keep a second tap from sending another
                    // claim while the first is pending. The response handlers re-enable the
                    // button.
                    clubViewHolder.botonLoQuiero.setText("Procesando...");
                    clubViewHolder.botonLoQuiero.setEnabled(false);
                    clubViewHolder.botonLoQuiero.setBackgroundResource(R.drawable.boton_loquiero_click);

                    // The claim goes through the service object held statically by
                    // ClubMovistarBeneficios. It receives the holder, the model, the clicked view
                    // and the bound position.
                    ClubMovistarBeneficios.clubManagerServices.UpdateBeneficioInsertHistorico(clubViewHolder, bene, v, position);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                    Bundle bundle = new Bundle();
                    // Logs the tap with an empty parameter bundle, before any result is known.
                    mFirebaseAnalytics.logEvent("ClubMovistarBeneficioLoQuiero", bundle);
                }
            });

        } else {
            cardViewClicked(clubViewHolder, bene);
        }

    }

    /**
     * Draws the unclaimed coupon: white background, button labelled again and shown, description
     * shown, and pin, code and consumption text hidden. Each visibility is derived from
     * isSelected, so on a selected model the claimed set appears instead. It leaves the title
     * text, description color and separators as they are.
     */
    public static void cardViewNormal(ClubMovistarViewHolders clubViewHolder, BeneficioClub bene){
        clubViewHolder.pinClub.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.botonLoQuiero.setVisibility(bene.isSelected() ? View.GONE : View.VISIBLE);
        clubViewHolder.botonLoQuiero.setText("¡Lo quiero!");
        clubViewHolder.codigoClub.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.descripCupon.setVisibility(bene.isSelected() ? View.GONE : View.VISIBLE);
        clubViewHolder.descriConsumo.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.cardBeneficio.setBackgroundResource(R.drawable.cupon_white );
    }

    /**
     * Marks the model as claimed first, so every ternary below resolves to the claimed side. Pin,
     * code and the view held as separadorBlanco become visible; the button and separadorOscuro are
     * hidden. The title is rebuilt from the model, so a title "Cine" becomes "Beneficio en: Cine"
     * however often this runs.
     */
    public static void cardViewClicked(ClubMovistarViewHolders clubViewHolder, BeneficioClub bene){
        bene.setSelected(true);

        clubViewHolder.tituloBene.setText("Beneficio en: "+bene.getTitulo());
        clubViewHolder.cardBeneficio.setBackgroundResource(R.drawable.cupon_gray);
        clubViewHolder.pinClub.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.botonLoQuiero.setVisibility(bene.isSelected() ? View.GONE : View.VISIBLE);
        clubViewHolder.codigoClub.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.descripCupon.setTextColor(Color.parseColor("#000000"));
        clubViewHolder.separadorBlanco.setVisibility(bene.isSelected() ? View.VISIBLE : View.GONE);
        clubViewHolder.separadorOscuro.setVisibility(bene.isSelected() ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return this.beneficios.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Sends one claim as a JSON POST and updates the card from the reply. Success codes turn it
     * into the claimed card, known warning codes show a toast and restore the unclaimed card, and
     * a network failure only restores the button. The body carries movil, id_aliado, id_beneficio
     * and pin from the model. The callbacks capture the holder and the view, and Volley runs them
     * on the main thread.
     */
    public void UpdateBeneficioInsertHistorico(final ClubMovistarViewHolders clubViewHolder, final BeneficioClub bene, final View v){

        JSONObject UpdateBeneficioInsertHistorico = new JSONObject();
        try {
            UpdateBeneficioInsertHistorico.put("movil", bene.getMovil());
            UpdateBeneficioInsertHistorico.put("id_aliado", bene.getId_aliado());
            UpdateBeneficioInsertHistorico.put("id_beneficio", bene.getId_beneficio());
            UpdateBeneficioInsertHistorico.put("pin", bene.getPin());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiClient.rewrite("https://services.example/AZAPMP/appmm/MSEUBH/UpdateBeneficioInsertHistorico"), UpdateBeneficioInsertHistorico, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply without functionalMessage or msgType throws here, before the button
                    // is re-enabled, so the catch below leaves the button disabled.
                    String msgType = response.getJSONObject("functionalMessage").getString("msgType");
                    // The button is re-enabled for every reply that parses this far. Its label is
                    // reset only where cardViewNormal runs; cardViewClicked hides the button
                    // instead.
                    clubViewHolder.botonLoQuiero.setEnabled(true);
                    clubViewHolder.botonLoQuiero.setBackgroundResource(R.drawable.boton_loquiero);

                    // On success, every entry of UpdateBeneficio whose code is "00000" switches
                    // the card to the claimed layout. The success event is logged even when no
                    // entry matches.
                    if (msgType.equals("EXITOSO")) {
                        JSONArray respuesta = response.getJSONArray("UpdateBeneficio");
                        for (int i = 0; i < respuesta.length(); i++) {

                            if (respuesta.getJSONObject(i).getString("code").equals("00000")) {

                                cardViewClicked(clubViewHolder, bene);

                                // The entry's result text is only printed to standard output.
                                String mensaje_switch = respuesta.getJSONObject(i).getString("result");
                                System.out.println("LA RESPUESTA DEL UPDATE ES: "+mensaje_switch);

                            }
                        }
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "exito_UpdateBenef");
                        mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                    } else if (msgType.equals("ERROR")) {
                        // An error that has a top-level warnings object is judged by that object's
                        // code. Only the two codes below restore the card, each logging its own
                        // analytics item name. Any other code leaves the button enabled but still
                        // showing its busy label.
                        if (response.has("warnings")) {

                            JSONObject warnings = response.getJSONObject("warnings");
                            String idWarning = warnings.getString("code");

                            if (idWarning.equals("SC20002")) {
                                Log.d("Club Movistar", "Error, codigo: " + idWarning + " result: " + warnings.getString("result"));
                                Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                cardViewNormal(clubViewHolder, bene);

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_parametros_vacios");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            } else if (idWarning.equals("SC20005")) {
                                Log.d("Club Movistar", "Error, codigo: " + idWarning + " result: " + warnings.getString("result"));
                                Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                cardViewNormal(clubViewHolder, bene);

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_paramIncorrectos");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            }
                        } else {
                            // Without top-level warnings, each entry of UpdateBeneficio must carry
                            // its own warnings object, or processing stops at that entry. Each of
                            // the five codes checked here shows the same toast, restores the
                            // unclaimed card and logs a distinct item name.
                            JSONArray respuesta = response.getJSONArray("UpdateBeneficio");
                            for (int i = 0; i < respuesta.length(); i++) {

                                if (respuesta.getJSONObject(i).getJSONObject("warnings").getString("code").equals("NF21001")) {
                                    String result = respuesta.getJSONObject(i).getJSONObject("warnings").getString("result");
                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                    Log.d("Club Movistar", "Error, result: " + result);
                                    cardViewNormal(clubViewHolder, bene);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_movil_vacio_update");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                } else if (respuesta.getJSONObject(i).getJSONObject("warnings").getString("code").equals("NF21007")) {
                                    String result = respuesta.getJSONObject(i).getJSONObject("warnings").getString("result");
                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                    Log.d("Club Movistar", "Error, result: " + result);
                                    cardViewNormal(clubViewHolder, bene);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_idAliado_vacio");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                } else if (respuesta.getJSONObject(i).getJSONObject("warnings").getString("code").equals("NF21008")) {
                                    String result = respuesta.getJSONObject(i).getJSONObject("warnings").getString("result");
                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                    Log.d("Club Movistar", "Error, result: " + result);
                                    cardViewNormal(clubViewHolder, bene);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_idBeneficio_vacio");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                } else if (respuesta.getJSONObject(i).getJSONObject("warnings").getString("code").equals("NF21009")) {
                                    String result = respuesta.getJSONObject(i).getJSONObject("warnings").getString("result");
                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                    Log.d("Club Movistar", "Error, result: " + result);
                                    cardViewNormal(clubViewHolder, bene);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_id_pin_vacio");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                } else if (respuesta.getJSONObject(i).getJSONObject("warnings").getString("code").equals("NF21010")) {
                                    String result = respuesta.getJSONObject(i).getJSONObject("warnings").getString("result");
                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                    Log.d("Club Movistar", "Error, result: " + result);
                                    cardViewNormal(clubViewHolder, bene);

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_no_existe_benef");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                }
                            }
                        }
                    }
                    // Reached only when nothing above threw. Prints the functional message.
                    System.out.println("LA RESPUESTA ES: " + response.getJSONObject("functionalMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure this shows the toast and restores the button's
                // enabled state, background and label directly. It does not call cardViewNormal,
                // so the rest of the card is untouched.
                Log.d("Club Movistar", "Error Respuesta JSON: " + error.getMessage());
                Toast.makeText(context , "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                clubViewHolder.botonLoQuiero.setEnabled(true);
                clubViewHolder.botonLoQuiero.setBackgroundResource(R.drawable.boton_loquiero);
                clubViewHolder.botonLoQuiero.setText("¡Lo quiero!");

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_no_conex");
                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

            }
        });

        // With zero retries Volley does not resend the POST on failure. The error goes straight to
        // the error listener.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,0,1f));
        // Each call builds a new request queue from the adapter's context instead of sharing one.
        Volley.newRequestQueue(context).add(jsonObjectRequest);


    }
}
