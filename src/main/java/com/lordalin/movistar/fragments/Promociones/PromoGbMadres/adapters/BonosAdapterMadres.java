/*
 * Shows the promotion entries as RecyclerView rows and runs their activation. A bono row calls
 * SubscribeBonusServiceV2 directly. A sorteo row first collects an email in a bottom sheet and
 * then calls RegisterDrawBSService. onBindViewHolder picks each row's look and attaches a click
 * handler only to entries that are not active and are inside their date window. On success both
 * paths mark the row active and call PromoGbMadresFragment.updatePromoBono. On failure a single
 * shared error sheet offers a retry that repeats the same call.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbMadres.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Object.ItemBonoMadres;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.PromoGbMadresFragment;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;
import com.lordalin.movistar.webservices.SubscribeBonus.ColaItem;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BonosAdapterMadres extends RecyclerView.Adapter<BonosAdapterMadres.ViewHolderBono> {

    /**
     * Context of the hosting screen, used by this adapter to inflate rows and show sheets.
     */
    private Context mContext;
    private ArrayList<ItemBonoMadres> itemBonosMadres = new ArrayList<>();
    private String typePlataform;

    private SharedPreferences preferences = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * The key combines the phone and cedula read from Usuario when the adapter is built, so the
     * stored sorteo flag is kept separately for each line and user.
     */
    private String keyPreferencePromo = "promomadres_activa_" + Usuario.get_principalCellphone() + "_" + Usuario.get_cedula();
    /**
     * The error sheet, its retry button and its two animations are built once in the constructor
     * and shared by every row and both service paths.
     */
    private BottomSheetDialog alertError = null;
    private TextView btnReintentar = null;
    private LottieAnimationView lottieIc = null;
    private LottieAnimationView lottieLoading = null;


    /**
     * typePlatform must be non-null: "PREPAGO" maps to "1" and any other value maps to "2". The
     * list is kept by reference, so the caller's later changes to it appear after a notify call.
     */
    public BonosAdapterMadres(Context context, ArrayList<ItemBonoMadres> itemBonos, String typePlatform) {
        this.mContext = context;
        preferences = context.getSharedPreferences("datosPromoMadres", Context.MODE_PRIVATE);
        if (typePlatform.equals("PREPAGO")) {
            this.typePlataform = "1";
        } else {
            this.typePlataform = "2";
        }
        this.itemBonosMadres = itemBonos;
        alertError = new BottomSheetDialog(mContext);
        alertError.setContentView(R.layout.bottom_sheet_alertapromo);
        btnReintentar = alertError.findViewById(R.id.promocion_bottom_reintentar);
        lottieIc = alertError.findViewById(R.id.promoenamorados_bottom_ic_lottie_result);
        lottieLoading = alertError.findViewById(R.id.promoenamorados_bottom_load_lottie_result);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @Override
    public int getItemCount() {
        return itemBonosMadres.size();
    }

    @Override
    public ViewHolderBono onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bonogb_madres, parent, false);
        return new ViewHolderBono(v);
    }


    @Override
    public void onBindViewHolder(ViewHolderBono holder, int position) {
        final int finalPosition = position;
        // The click listener captures this bind-time position and item.
        final ItemBonoMadres itemBonoMadres = itemBonosMadres.get(finalPosition);

        //BONOS
        if (itemBonoMadres.getType() == 1) {
            holder.setBono(itemBonoMadres.getTitle(), itemBonoMadres.getDescription(), itemBonoMadres.getMes(), itemBonoMadres.getGb());
        }
        //SORTEOS
        else if (itemBonoMadres.getType() == 2) {
            holder.setSorteo(itemBonoMadres.getTitle(), itemBonoMadres.getDescription());
            // If the preference flag is set, the sorteo's status is forced to true on the shared
            // item, so every later check treats it as active.
            if (preferences.getBoolean(keyPreferencePromo, false)) {
                itemBonoMadres.setStatus(true);
            }
        }

        // Holders are recycled, so the listener is cleared first; otherwise an expired or active
        // row could keep a previous row's handler.
        holder.getAction().setOnClickListener(null);
        //NO ACTIVO
        if (!itemBonoMadres.getStatus()) {
            //DENTRO DE FECHA.
            if (itemBonoMadres.getValidateDate()) {
                // This point is reached only when the entry is not active and getValidateDate is
                // true. The disponible flag that isDisponible uses is not read here.
                holder.getAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //CLICK BONOS
                        if (itemBonoMadres.getType() == 1) {
                            // The click is disabled and the row is set to loading before the call.
                            // If startBonoService throws synchronously, only clickability is
                            // restored.
                            v.setClickable(false);
                            holder.setOffBonoView();
                            holder.setLoading();
                            try {
                                startBonoService(finalPosition, holder, v);
                            } catch (Exception e) {
                                v.setClickable(true);
                            }
                        }
                        //CLICK SORTEOS
                        else if (itemBonoMadres.getType() == 2) {
                            // A sorteo shows no loading state until the email is confirmed in the
                            // sheet.
                            showEmailBottomSheet(finalPosition, holder, v);
                        }


                    }
                });

            }
            //FUERA DE FECHA.
            else {
                //BONOS
                if (itemBonoMadres.getType() == 1) {
                    // An expired bono is greyed out completely, while an expired sorteo only gets
                    // the off background. Neither has a click handler.
                    holder.setAfterBonoViewDate();
                }
                //SORTEOS
                else if (itemBonoMadres.getType() == 2) {
                    holder.setOffBonoView();
                }
            }

        }
        //ACTIVO.
        else {
            // setActive hides the button, so an active row cannot be clicked.
            holder.setOffBonoView();
            holder.setActive();
        }


    }


    // MOSTRAR EL BOTTOMSHEET
    private void showEmailBottomSheet(int position, ViewHolderBono bono, View view) {
        // A new sheet is inflated on every click, and no reference to it is kept outside this
        // method.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.fragment_bottom_sheet_promo_madres, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextInputLayout textInputLayoutEmail;
        textInputLayoutEmail = bottomSheetView.findViewById(R.id.textInputLayoutEmail);
        TextInputEditText editTextEmailSorteo = bottomSheetView.findViewById(R.id.editTextEmailSorteo);
        TextView buttonSend = bottomSheetView.findViewById(R.id.button_confirmar_email_sorteo);
        // The button stays enabled whatever is typed. Its background only signals validity, and
        // the click handler does the real check.
        buttonSend.setEnabled(true);
        buttonSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));

        // Listener para el cambio de texto
        editTextEmailSorteo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A previous submit error is cleared as soon as the user edits the text again.
                if (textInputLayoutEmail.isErrorEnabled()) {
                    textInputLayoutEmail.setError(null);
                    textInputLayoutEmail.setErrorEnabled(false);
                }

                String email = s.toString().trim();
                // This uses the same test as the submit handler: the trimmed text must be
                // non-empty and match Patterns.EMAIL_ADDRESS.
                if (!email.isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    buttonSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_activo_reclamo));
                } else {
                    buttonSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Listener para el botón de envío
        buttonSend.setOnClickListener(v -> {
            String email = editTextEmailSorteo.getText().toString().trim();
            if (!email.isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                textInputLayoutEmail.setError(null);
                textInputLayoutEmail.setErrorEnabled(false);
                // The sent ticket is the item's audit ticket, then " - ", then the trimmed email;
                // for example, ticket "T7" becomes "T7 - " followed by the address.
                String ticketAuditoriaToSend = itemBonosMadres.get(position).getTicketAuditoria() + " - " + email;
                // The sheet closes before the call, so the row's loading animation is visible. A
                // JSONException restores only clickability.
                bottomSheetDialog.dismiss();
                view.setClickable(false);
                bono.setLoading();
                try {
                    startSorteoService(position, bono, view, ticketAuditoriaToSend);
                } catch (JSONException e) {
                    view.setClickable(true);
                }
            } else {
                // Empty text and a malformed address get different messages, and the button
                // background is reset to off.
                if (email.isEmpty()) {
                    textInputLayoutEmail.setError("Debe llenar el campo");
                } else {
                    textInputLayoutEmail.setError("Debe poner un correo v\u00e1lido");
                }
                textInputLayoutEmail.setErrorEnabled(true);
                buttonSend.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
            }
        });

        bottomSheetDialog.show();
    }

    //InscribiendoSorteo
    void startSorteoService(int position, ViewHolderBono bono, View view, String ticketAuditoriaToSend) throws JSONException {
        // The item is captured so that onError can restore the sorteo title and description after
        // setLoading changed the row.
        ItemBonoMadres itemPodcastRock = itemBonosMadres.get(position);

        RegisterDrawBSService serviceAuditoria = new RegisterDrawBSService(mContext, Usuario.get_principalCellphone());
        /*
         * ticket= ticket del item + " - " + email
         * */
        serviceAuditoria.registrarAuditoriaBono(false, ticketAuditoriaToSend, new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String response) {
                // On success the row stays unclickable and is shown as active, the fragment is
                // told through updatePromoBono, and the preference flag is stored for
                // onBindViewHolder's check.
                view.setClickable(false);
                bono.setOffBonoView();
                bono.setActive();
                PromoGbMadresFragment.updatePromoBono(position, true);
                preferences.edit().putBoolean(keyPreferencePromo, true).apply();
                // The dismiss covers a success that follows a retry from the shared error sheet.
                if (alertError.isShowing()) {
                    alertError.dismiss();
                }
            }

            @Override
            public void onError(String error) {
                // On error the row becomes clickable again, the sheet's loading animation gives
                // way to the retry button, and setSorteo undoes the loading look.
                view.setClickable(true);
                btnReintentar.setClickable(true);
                lottieLoading.setVisibility(View.GONE);
                btnReintentar.setVisibility(View.VISIBLE);
                bono.setSorteo(itemPodcastRock.getTitle(), itemPodcastRock.getDescription());
                // The sheet is shown and its icon played only when it is not already open, so
                // repeated failures during retries do not restart it.
                if (!alertError.isShowing()) {
                    alertError.show();
                    lottieIc.playAnimation();
                }
                // The listener is replaced on each error. Because the sheet is shared, a retry
                // runs for the row that failed most recently, with the same ticket and email.
                btnReintentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry button is hidden and disabled while the loading animation
                        // runs, until the next callback arrives.
                        btnReintentar.setClickable(false);
                        btnReintentar.setVisibility(View.GONE);
                        lottieLoading.setVisibility(View.VISIBLE);
                        try {
                            startSorteoService(position, bono, view, ticketAuditoriaToSend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    void startBonoService(final int position, final ViewHolderBono bono, final View view) throws Exception {
        final ItemBonoMadres itemPodcastRock = itemBonosMadres.get(position);
        // set changes only the year, month (zero-based) and day of a Calendar holding the current
        // instant, so hour, minute and second keep their current values. The result is the last
        // ColaItem argument.
        Calendar fakeDate = Calendar.getInstance();
        fakeDate.set(1998, 0, 1);
        // finishDate is formatted as a four-digit year, two-digit month and two-digit day joined
        // by hyphens, using the default time zone.
        String fechaFin = new SimpleDateFormat("yyyy-MM-dd").format(itemPodcastRock.getFinishDate().getTime());


        SubscribeBonusServiceV2 service = new SubscribeBonusServiceV2(mContext, Usuario.get_principalCellphone());
        // The request carries the item's bono code and audit ticket, the user's phone and cedula,
        // the "PromoMadres" label and the formatted end date.
        service.AsignarBono4gVolley(new ColaItem(itemPodcastRock.getCodeBono(), Usuario.get_principalCellphone(), "1",
                        Usuario.get_cedula(), "1",
                        itemPodcastRock.getTicketAuditoria(), "PromoMadres" /*promo*/
                        , fechaFin
                        , fakeDate
                ), false, new SubscribeBonusInterface() {
                    JSONObject bodyResponse;
                    String responseInfo;

                    @Override
                    public void onSuccess(JSONObject bodyResponse, String successMessage) {

                        // This mirrors the sorteo success path, except that no preference flag is
                        // written here.
                        view.setClickable(false);
                        bono.setOffBonoView();
                        bono.setActive();
                        this.bodyResponse = bodyResponse;
                        this.responseInfo = successMessage;

                        PromoGbMadresFragment.updatePromoBono(position, true);

                        if (alertError.isShowing()) {
                            alertError.dismiss();
                        }


                    }

                    @Override
                    public void onError(JSONObject bodyResponse, String errorInfo) {
                        // The full error text is compared exactly, so any other wording from the
                        // service goes to the retry branch. The matching case is treated as an
                        // already-used bono: the row is shown active and stays unclickable.
                        if (errorInfo.equals("Bono rechazado por maximo numero de contrataciones.")) {
                            bono.setOffBonoView();
                            bono.setActive();
                            try {
                                // An exception from removeBonos is printed and ignored, so the
                                // sheet dismissal and the toast still happen.
                                com.lordalin.movistar.fragments.Promociones.PromoGbMadres.PromoGbMadresFragment.removeBonos(HomeActivity.context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (alertError.isShowing()) {
                                alertError.dismiss();
                            }

                            Toast.makeText(HomeActivity.context, "Bono ya consumido.", Toast.LENGTH_LONG).show();
                        } else {
                            // This branch mirrors the sorteo error path: clickability returns, the
                            // retry button is shown, and setBono undoes the loading look.
                            view.setClickable(true);
                            btnReintentar.setClickable(true);
                            lottieLoading.setVisibility(View.GONE);
                            btnReintentar.setVisibility(View.VISIBLE);
                            bono.setBono(itemPodcastRock.getTitle(), itemPodcastRock.getDescription(), itemPodcastRock.getMes(), itemPodcastRock.getGb());
                            if (!alertError.isShowing()) {
                                alertError.show();
                                lottieIc.playAnimation();
                            }
                            btnReintentar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    btnReintentar.setClickable(false);
                                    btnReintentar.setVisibility(View.GONE);
                                    lottieLoading.setVisibility(View.VISIBLE);

                                    try {
                                        // view1 is the clicked retry button, and it is the view
                                        // that the new call marks clickable or not.
                                        startBonoService(position, bono, view1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }


    /**
     * The holder keeps its own type: setSorteo stores 1 and setBono stores 2, which is the reverse
     * of ItemBonoMadres's numbering, and setActive reads it to choose its texts. The type stays 0
     * until one of them runs, and setActive treats 0 like a bono.
     */
    public static class ViewHolderBono extends RecyclerView.ViewHolder {
        private int type = 0;
        private LinearLayout containerMain, detailBono, container;
        private LottieAnimationView lottieAnimationView;
        private Button btnAction;
        //DETALLE
        private ImageView ic, imgBono;
        private TextView title, description, mesBono, linkInfo, fechaInfo, gbBono;


        //AQUI SE INSTANCIARAN LOS OBJETOS DEL VIEW HOLDER.
        public ViewHolderBono(final View itemView) {
            super(itemView);
            // The cast requires the root of item_bonogb_madres to be a LinearLayout.
            containerMain = (LinearLayout) itemView;
            title = (TextView) itemView.findViewById(R.id.title_ticket_bonoGBmadres);
            description = (TextView) itemView.findViewById(R.id.descrip_ticket_bonoGBmadres);

            mesBono = (TextView) itemView.findViewById(R.id.detail_mes_bono_ticket_bonomadres);
            gbBono = (TextView) itemView.findViewById(R.id.detail_gb_bono_ticket_bonomadres);


            ic = (ImageView) itemView.findViewById(R.id.ic_item_bonomadres);
            imgBono = itemView.findViewById(R.id.img_ticket_bonoGBmadres);

            lottieAnimationView = (LottieAnimationView) itemView.findViewById(R.id.lottie_ticket_bonoGBmadres);

            detailBono = itemView.findViewById(R.id.detail_bono_ticket_bonomadres);
            btnAction = (Button) itemView.findViewById(R.id.btn_ticket_bonoGBmadres);

            container = (LinearLayout) itemView.findViewById(R.id.container_ticket_madres);

            linkInfo = (TextView) itemView.findViewById(R.id.link_info_ticket_bonoGBmadres);
            fechaInfo = (TextView) itemView.findViewById(R.id.fecha_info_ticket_bonoGBmadres);
        }


        public void setSorteo(String title, String description) {

            imgBono.setVisibility(View.VISIBLE);

            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            linkInfo.setVisibility(View.GONE);
            containerMain.setBackgroundResource(R.drawable.background_ticket_madres);

            this.title.setText(title);
            this.description.setText(description);
            btnAction.setText("Participar");
            btnAction.setBackgroundResource(R.drawable.background_promo_button);

            ic.setImageResource(R.drawable.ic_item_sorteofebrero);
            imgBono.setVisibility(View.VISIBLE);

            // The link listener is attached here, but linkInfo stays hidden until setActive shows
            // it for a sorteo. It opens WebViewActivity through HomeActivity.activityHome with a
            // URL extra and the terms-and-conditions toolbar title.
            linkInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    intent.putExtra("URL", "https://www.telco.example/Particulares/Promocionesvigentes.html");
                    intent.putExtra("toolbarName", view.getContext().getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(intent);
                }
            });
            this.type = 1;
        }

        public void setBono(String title, String description, String mes, String gb) {
            // Shows the detail block with month and GB and hides fechaInfo, which setActive
            // reveals later.
            detailBono.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            fechaInfo.setVisibility(View.GONE);
            containerMain.setBackgroundResource(R.drawable.background_ticket_madres);

            this.title.setText(title);
            this.description.setText(description);
            btnAction.setText("Activar bono");
            btnAction.setBackgroundResource(R.drawable.background_promo_button);
            ic.setImageResource(R.drawable.ic_bono_madres);
            detailBono.setVisibility(View.VISIBLE);

            mesBono.setText(mes);
            gbBono.setText(gb);

            this.type = 2;

        }


        public void setOffBonoView() {
            // Only the background changes; texts, icon and button keep their current state.
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_madres);

        }


        public void setLoading() {
            // Hides the detail block and image and loops the loading animation, while the button
            // stays visible with the off background.
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);

            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.loading);
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        public void setActive() {
            // Hides the button so no new click can start, chooses sorteo or bono texts by the
            // holder type, and plays the completed animation once.
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);
            if (this.type == 1) {
                title.setText("Ya est\u00e1s participando");
                description.setText("El sorteo se realizar\u00e1 el d\u00eda 04/06/2025.");
                linkInfo.setVisibility(View.VISIBLE);
            } else {
                title.setText("Bono activo");
                description.setText("En unos minutos lo podr\u00e1s ver reflejado en la secci\u00f3n \u201cSaldo y cupos\u201d");
                fechaInfo.setVisibility(View.VISIBLE);
            }
            lottieAnimationView.setVisibility(View.VISIBLE);

            lottieAnimationView.setAnimation(R.raw.process_completed);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();


        }


        /**
         * Greys out an expired bono. It uses the context of the row's own view.
         */
        public void setAfterBonoViewDate() {
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_madres);
            ic.setImageResource(R.drawable.ic_itemoff_bonomayo);
            description.setTextColor(itemView.getContext().getResources().getColor(R.color.ColorCodigoSms));
            title.setTextColor(itemView.getContext().getResources().getColor(R.color.ColorCodigoSms));

            gbBono.setTextColor(itemView.getContext().getResources().getColor(R.color.ColorCodigoSms));

            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);

        }

        /**
         * Exposed so that onBindViewHolder can attach or clear the click listener.
         */
        public Button getAction() {
            return btnAction;
        }

    }

}
