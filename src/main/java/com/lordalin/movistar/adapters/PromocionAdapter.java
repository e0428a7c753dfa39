/*
 * Binds a list of PromocionData items to promotion cards in a RecyclerView, where position 0 is
 * handled as the data-bonus card and position 1 as the raffle card. Each bind fills the text and
 * the plan-dependent image. If the stored flags say the user already took part in the active
 * promotion, the bind then redraws the card in its finished state. A click on the card's button
 * goes to setPromociones, which picks the bonus or raffle path from the button text and position,
 * makes the GlobalMethods calls and logs a Firebase event. Static flags and the static setResult
 * methods let code outside the adapter change a card's state with only its holder.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.PromocionData;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BonosRTD.BonoNavidadEmpireFragment;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetPromocion;
import com.lordalin.movistar.fragments.Promocion;

import java.util.List;

public class PromocionAdapter extends RecyclerView.Adapter<PromocionViewHolders> {
    /**
     * Backing list read by onBindViewHolder; its size is the item count.
     */
    private List<PromocionData> promo_list;
    /**
     * Static, so shared by every adapter instance and by other classes. selectBono and
     * selectSorteo record a bonus or raffle click and are both reset to false whenever a view
     * holder is created; when both are true the Promocion description is replaced. sorteoDiaMujer
     * is overwritten by the constructor, set true after a raffle click and set false by
     * setResultSorteo.
     */
    public static Boolean selectSorteo, selectBono, sorteoDiaMujer;
    /**
     * The first three are reloaded from preferences on every bind, so they only hold the values
     * read for the last bound position. bonoClick is per instance; once a bonus click sets it, it
     * stays true and suppresses the raffle bottom sheet for the rest of this adapter's life.
     */
    private Boolean promocionEfect, promBono, promSorteo, bonoClick = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    Context context;

    /**
     * The sorteoDiaMujer argument goes into the static field, so building a new adapter replaces
     * the value every other reader of that flag sees.
     */
    public PromocionAdapter(List<PromocionData> promo_list, Boolean sorteoDiaMujer, Context context) {
        this.promo_list = promo_list;
        PromocionAdapter.sorteoDiaMujer = sorteoDiaMujer;
        this.context = context;
    }

    @Override
    public PromocionViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView attaches item views itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promocion, parent, false);
        PromocionViewHolders rcv = new PromocionViewHolders(layoutView);
        // Renders each card in a software layer instead of a hardware one.
        layoutView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Resetting here means both click flags return to false each time the RecyclerView creates
        // a new holder, not only once per adapter.
        selectSorteo = false;
        selectBono = false;

        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull PromocionViewHolders holder, int position) {

        PromocionData promocionData = promo_list.get(position);

        // The item at the bound position supplies the description and type text.
        holder.titulo_promo.setText(promocionData.getDescripPromo());
        holder.tipo_prom.setText(promocionData.getTipoPromo());
        // Sets the plan-dependent image first, so the "Niños" raffle branch below can still
        // replace it.
        gbPromos(holder);

        // Compares the displayed text, which was just set from PromocionData.getTipoPromo().
        if (holder.tipo_prom.getText().equals("BONO") && HomeActivity.promoActiva.equals("Niños")) {
            holder.cardPromo.setBackgroundResource(R.drawable.bono_tarjeta_promo);
        }

        // Raffle cards get the "Participar" label; setPromociones later matches this exact text to
        // choose the raffle path.
        if (holder.tipo_prom.getText().equals("SORTEO")) {
            holder.botonActivar.setText("Participar");

            if (HomeActivity.promoActiva.equals("Niños")) {
                holder.titulo_promo.setText("Participa y gana un Nintendo Switch Lite.");
                holder.cardPromo.setBackgroundResource(R.drawable.sorteo_tarjeta_promo);
                holder.image_prom.setBackgroundResource(R.drawable.consola_switch_5);
            }
        }

         // Keys join a prefix, the principal phone number and the active promotion name, e.g.
         // "PromocionBono-<phone>-PromoNOV24", so each phone and promotion keeps its own flags; a
         // missing key reads as false.
         promocionEfect = HomeActivity.preferences.getBoolean("PromocionEfectuada-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, false);
         promBono = HomeActivity.preferences.getBoolean("PromocionBono-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, false);
         promSorteo = HomeActivity.preferences.getBoolean("PromocionSorteo-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, false);
        // Success markers for the bonus and raffle live in a separate "datos" preferences file,
        // stored as strings and compared with "TRUE".
        SharedPreferences prefs = HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE);

        // Runs only after the user has taken part in the active promotion; otherwise the card
        // keeps the layout set above.
        if (promocionEfect) {
            ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The position, not the card type, decides which flag applies: index 0 is handled as
            // the bonus card.
            if (position == 0) {

                if (promBono) {
                    String promoBono = prefs.getString("PromoBonoExitosa-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "");

                    // Any value other than exactly "TRUE", including the missing-key default "",
                    // shows the in-process message.
                    if (promoBono.equals("TRUE")) {
                        holder.titulo_promo1.setText("¡Bono activo!");
                    } else {
                        holder.titulo_promo1.setText("¡Solicitud en proceso!");
                    }

                    holder.botonActivar.setVisibility(View.GONE);
                    holder.titulo_promo1.setVisibility(View.VISIBLE);
                    holder.titulo_promo.setText(R.string.promo_exito_bono);
                    // Only these three promotions show the consumption-limit notice. SEP24 and
                    // OCT24 share the SEP24 text and NOV24 overrides it below, so PromoOCT24 ends
                    // with limite_comsumo_gb_promo_sep24_movistar.
                    if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals("PromoOCT24") || HomeActivity.promoActiva.equals("PromoNOV24")) {
                        holder.promo_insta.setVisibility(View.VISIBLE);
                        holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_sep24_movistar);

                        if(HomeActivity.promoActiva.equals("PromoNOV24")){
                            holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_nov24_movistar);
                        }

                        // The size is in scaled pixels, the default unit of
                        // TextView.setTextSize(float).
                        holder.promo_insta.setTextSize(10);
                        holder.promo_insta.setTextColor(Color.parseColor("#F28D15"));
                    }
                    holder.lottie_exito.setVisibility(View.VISIBLE);
                    holder.lottie_exito.setAnimation(R.raw.process_completed);
                    holder.lottie_exito.playAnimation();
                    holder.image_prom.setVisibility(View.GONE);
                    // The "off" background with ColorTextLogin text marks the card as done;
                    // setResultBonoExitiso draws the same state.
                    holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_bono);
                    holder.titulo_promo1.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                    holder.titulo_promo.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                    holder.tipo_prom.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));

                } else {
                    // Bonus flag not set: the button stays so the user can still activate it.
                    holder.botonActivar.setVisibility(View.VISIBLE);
                    holder.titulo_promo1.setVisibility(View.GONE);
                    holder.titulo_promo.setVisibility(View.VISIBLE);
                }

            } else if (position == 1) {
                // Index 1 is handled as the raffle card. It shows as done only when the boolean
                // flag and the "TRUE" string marker are both present.
                String promoSorteo = prefs.getString("PromoSorteoExitosa-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, "");

                if (promSorteo && promoSorteo.equals("TRUE")) {
                    holder.botonActivar.setVisibility(View.GONE);
                    holder.titulo_promo1.setVisibility(View.VISIBLE);
                    holder.titulo_promo1.setText("¡Ya estás participando!");
                    if (HomeActivity.promoActiva.equals("Niños")) {
                        holder.titulo_promo.setText(R.string.promo_exito_sorteo);
                    }
                    holder.promo_insta.setVisibility(View.VISIBLE);
                    holder.lottie_exito.setVisibility(View.VISIBLE);
                    holder.lottie_exito.setAnimation(R.raw.process_completed);
                    holder.lottie_exito.playAnimation();
                    holder.image_prom.setVisibility(View.GONE);
                    holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_sorteo);
                    holder.titulo_promo1.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                    holder.titulo_promo.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                    holder.tipo_prom.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                } else {
                    holder.botonActivar.setVisibility(View.VISIBLE);
                    holder.titulo_promo1.setVisibility(View.GONE);
                    holder.titulo_promo.setVisibility(View.VISIBLE);
                }
            }

            // With both bonus and raffle recorded, the static description view in the Promocion
            // fragment is replaced, not a view in the holder.
            if (promSorteo && promBono) {
                Promocion.descripcion.setText("Disfruta de tus GB adicionales y mantente atento a nuestras redes sociales");
            }
        }

        // position is captured at bind time, so the click acts on the index this holder had when
        // it was last bound.
        holder.botonActivar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before setPromociones runs, whichever branch it then takes.
                HomeActivity.backPromo = true;
                setPromociones(holder, position);
            }
        });

        holder.promo_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in WebViewActivity, passing the address and the toolbar
                // title as extras, then logs the click to Firebase.
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", "https://www.telco.example/Particulares/Promocionesvigentes.html");
                intent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
                HomeActivity.activityHome.startActivity(intent);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params_click_menu = new Bundle();
                params_click_menu.putString("item_name", "boton_terminos_promo");
                mFirebaseAnalytics.logEvent("Promociones", params_click_menu);
            }
        });
    }

    /**
     * "Activar GB" at index 0 activates the bonus and "Participar" at index 1 joins the raffle;
     * any other pair does nothing after the first call. Both paths redraw the card at once as
     * pending, before any result comes back.
     */
    private void setPromociones(PromocionViewHolders holder, int position) {

        // Any exception is printed and swallowed, so the steps after the failing one are skipped
        // and the user sees no message.
        try {
            // Runs on every click, before either branch is chosen.
            new GlobalMethods().callToPromo(true, HomeActivity.activityHome);
            //Promocion Bono
            if (holder.botonActivar.getText().equals("Activar GB") && (position == 0)) {
                // Recorded so that a later raffle click in this adapter skips the bottom sheet.
                bonoClick = true;
                holder.botonActivar.setVisibility(View.GONE);
                holder.titulo_promo1.setVisibility(View.VISIBLE);
                holder.titulo_promo1.setText("¡Solicitud en proceso!");
                holder.titulo_promo.setText(R.string.promo_exito_bono);

                if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals("PromoOCT24") || HomeActivity.promoActiva.equals("PromoNOV24")) {
                    holder.promo_insta.setVisibility(View.VISIBLE);
                    holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_sep24_movistar);

                    if(HomeActivity.promoActiva.equals("PromoNOV24")){
                        holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_nov24_movistar);
                    }

                    holder.promo_insta.setTextSize(10);
                    holder.promo_insta.setTextColor(Color.parseColor("#F28D15"));
                }

                holder.lottie_exito.setVisibility(View.VISIBLE);
                holder.lottie_exito.setAnimation(R.raw.process_completed);
                holder.lottie_exito.playAnimation();
                holder.image_prom.setVisibility(View.GONE);
                holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_bono);
                holder.titulo_promo1.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                holder.titulo_promo.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                holder.tipo_prom.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));

                // Gets the adapter's context, while the other GlobalMethods calls here get
                // HomeActivity.activityHome.
                new GlobalMethods().callToPromocionBono(true, context);

                // The combined description below needs this flag together with selectSorteo from
                // an earlier raffle click.
                selectBono = true;

                // Niños
                if (HomeActivity.promoActiva.equals("Niños")) {
                    // Only the "Niños" promotion reaches callBono; the codes are passed as fixed
                    // literals.
                    callBono("8021", "8054", "8060", holder, "BONONINO24");
                }

                //Log Firebase Event
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params_click_menu = new Bundle();
                params_click_menu.putString("item_name", "boton_activar_datos");
                mFirebaseAnalytics.logEvent("Promociones", params_click_menu);

                // selectBono is already true here, so this depends only on a raffle click since
                // the last holder was created.
                if (selectBono && selectSorteo) {
                    Promocion.descripcion.setText("Disfruta de tus GB adicionales y mantente atento a nuestras redes sociales");
                }

                //Promocion sorteo
            } else if (holder.botonActivar.getText().equals("Participar") && (position == 1)) {
                ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The raffle path makes promo_insta visible for every promotion, without the text,
                // size and colour changes the bonus path applies.
                holder.botonActivar.setVisibility(View.GONE);
                holder.titulo_promo1.setVisibility(View.VISIBLE);
                holder.titulo_promo1.setText("¡Solicitud en proceso!");
                if (HomeActivity.promoActiva.equals("Niños")) {
                    holder.titulo_promo.setText(R.string.promo_exito_sorteo);
                }
                holder.promo_insta.setVisibility(View.VISIBLE);
                holder.lottie_exito.setVisibility(View.VISIBLE);
                holder.lottie_exito.setAnimation(R.raw.process_completed);
                holder.lottie_exito.playAnimation();
                holder.image_prom.setVisibility(View.GONE);
                holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_sorteo);
                holder.titulo_promo1.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                holder.titulo_promo.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));
                holder.tipo_prom.setTextColor(ContextCompat.getColor(context, R.color.ColorTextLogin));

                //CALL METHOD PROMO
                selectSorteo = true;
                // selectSorteo is already true when this call is made, since it was set just
                // before.
                new GlobalMethods().callToPromocionSorteo(true, HomeActivity.activityHome);
                sorteoDiaMujer = true;

                if (selectBono && selectSorteo) {
                    Promocion.descripcion.setText("Disfruta de tus GB adicionales y mantente atento a nuestras redes sociales");
                }

                // Each of these three promotions records its own audit code through a new
                // BonoNavidadEmpireFragment instance; any other promotion records none.
                if (HomeActivity.promoActiva.equals("Niños")) {
                    new BonoNavidadEmpireFragment().registrarAuditoriaBono("SNINO24", holder);
                } else if (HomeActivity.promoActiva.equals("Padres")) {
                    new BonoNavidadEmpireFragment().registrarAuditoriaBono("SPADRES24", holder);
                } else if (HomeActivity.promoActiva.equals("Vacaciones")) {
                    new BonoNavidadEmpireFragment().registrarAuditoriaBono("SVACAS24", holder);
                }

                // The bottom sheet appears only if no bonus click happened earlier in this adapter
                // instance.
                if (!bonoClick) {
                    BottomSheetPromocion bottomSheetPromocion = new BottomSheetPromocion(context);
                    bottomSheetPromocion.show();
                }

                //Log Firebase Event
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle params_click_menu = new Bundle();
                params_click_menu.putString("item_name", "boton_participar_sorteo");
                firebaseAnalytics.logEvent("Promociones", params_click_menu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Undoes a raffle entry on the given holder: it shows the button again, hides the success
     * views, restores the raffle card with white text and clears selectSorteo and sorteoDiaMujer.
     * Being static, it needs only the holder from its caller.
     */
    public static void setResultSorteo(PromocionViewHolders holder) {
        ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        holder.botonActivar.setVisibility(View.VISIBLE);
        holder.titulo_promo1.setVisibility(View.GONE);
        holder.promo_insta.setVisibility(View.GONE);
        holder.lottie_exito.setVisibility(View.GONE);
        // Stops the Lottie playback started on success, so hiding the view does not leave it
        // running.
        holder.lottie_exito.cancelAnimation();
        holder.image_prom.setVisibility(View.VISIBLE);
        holder.cardPromo.setBackgroundResource(R.drawable.sorteo_tarjeta_promo);
        holder.titulo_promo.setTextColor(Color.WHITE);
        holder.tipo_prom.setTextColor(Color.WHITE);
        holder.titulo_promo1.setTextColor(Color.WHITE);
        selectSorteo = false;
        sorteoDiaMujer = false;

        // Only "Niños" restores the prize text and image; other promotions keep the title and
        // image the holder already shows.
        if (HomeActivity.promoActiva.equals("Niños")) {
            holder.titulo_promo.setText("Participa y gana un Nintendo Switch Lite.");
            holder.image_prom.setBackgroundResource(R.drawable.consola_switch_5);
        }
    }

    /**
     * Draws the confirmed raffle state, matching the bind-time branch for position 1. Colours come
     * from the holder's own context, since a static method has no adapter context.
     */
    public static void setResultSorteoExitoso(PromocionViewHolders holder) {
        holder.botonActivar.setVisibility(View.GONE);
        holder.titulo_promo1.setVisibility(View.VISIBLE);
        holder.titulo_promo1.setText("¡Ya estás participando!");

        if (HomeActivity.promoActiva.equals("Niños")) {
            holder.titulo_promo.setText(R.string.promo_exito_sorteo);
        }

        holder.promo_insta.setVisibility(View.VISIBLE);
        holder.lottie_exito.setVisibility(View.VISIBLE);
        holder.lottie_exito.setAnimation(R.raw.process_completed);
        holder.lottie_exito.playAnimation();
        holder.image_prom.setVisibility(View.GONE);
        holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_sorteo);
        holder.titulo_promo1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
        holder.titulo_promo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
        holder.tipo_prom.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
    }

    /**
     * Draws the confirmed bonus state like the bind-time branch for position 0 with a stored
     * "TRUE", though here the label reads "¡Bono Activo!" with a capital A.
     */
    public static void setResultBonoExitiso(PromocionViewHolders holder) {
        holder.botonActivar.setVisibility(View.GONE);
        holder.titulo_promo1.setVisibility(View.VISIBLE);
        holder.titulo_promo1.setText("¡Bono Activo!");
        holder.titulo_promo.setText(R.string.promo_exito_bono);

        if (HomeActivity.promoActiva.equals("PromoSEP24") || HomeActivity.promoActiva.equals("PromoOCT24") || HomeActivity.promoActiva.equals("PromoNOV24")) {
            holder.promo_insta.setVisibility(View.VISIBLE);
            holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_sep24_movistar);

            if(HomeActivity.promoActiva.equals("PromoNOV24")){
                holder.promo_insta.setText(R.string.limite_comsumo_gb_promo_nov24_movistar);
            }
            holder.promo_insta.setTextSize(10);
            holder.promo_insta.setTextColor(Color.parseColor("#F28D15"));
        }

        holder.lottie_exito.setVisibility(View.VISIBLE);
        holder.lottie_exito.setAnimation(R.raw.process_completed);
        holder.lottie_exito.playAnimation();
        holder.image_prom.setVisibility(View.GONE);
        holder.cardPromo.setBackgroundResource(R.drawable.tarjeta_off_bono);
        holder.titulo_promo1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
        holder.titulo_promo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
        holder.tipo_prom.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ColorTextLogin));
    }

    @Override
    public int getItemCount() {
        return this.promo_list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only defers to the superclass.
        super.onAttachedToRecyclerView(recyclerView);
    }

    // Only checks the plan name; no bonus is registered for any plan.
    private void callBono(String comboNino, String bonoNino, String offerNino, PromocionViewHolders holder, String bonoAdicional) {
        if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
        } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
        } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
        }
    }

    /**
     * Picks the card image from the active promotion and the exact plan name from
     * PlanOfferAccountDomain.getName(). A plan name matching none of the three plans, or a
     * promotion not listed, leaves image_prom's background as it was. For example, "Padres" with
     * the 10 GB plan name sets R.drawable.treinta_gb.
     */
    private void gbPromos(PromocionViewHolders holder) {
        if (HomeActivity.promoActiva.equals("Niños")) {
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.doce_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.veinte_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.cincuenta_gb);
            }
        } else if (HomeActivity.promoActiva.equals("Padres")) {
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.dieciocho_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.treinta_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.secentacienco_gb);
            }
        } else if (HomeActivity.promoActiva.equals("Vacaciones")) {
            // "Vacaciones" uses the same three drawables as "Niños".
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.doce_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.veinte_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.cincuenta_gb);
            }
        } else if (HomeActivity.promoActiva.equals("PromoSEP24")) {
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.sesenta_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.cien_gb_);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.doscientos_cincuenta_gb);
            }
        } else if (HomeActivity.promoActiva.equals("PromoOCT24")) {
            // PromoOCT24 repeats the PromoSEP24 images; PromoNOV24 below uses a different set.
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.sesenta_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.cien_gb_);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.doscientos_cincuenta_gb);
            }
        } else if (HomeActivity.promoActiva.equals("PromoNOV24")) {
            if (PlanOfferAccountDomain.getName().equals("Movistar Plus 6 Gb")) {
                // 6 GB
                holder.image_prom.setBackgroundResource(R.drawable.veinte_gb);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 10Gb")) {
                // 10 GB
                holder.image_prom.setBackgroundResource(R.drawable.cuarenta_gb_);
            } else if (PlanOfferAccountDomain.getName().equals("Movistar Plus 25Gb")) {
                // 25 GB
                holder.image_prom.setBackgroundResource(R.drawable.cien_gb_);
            }
        }

    }

}
