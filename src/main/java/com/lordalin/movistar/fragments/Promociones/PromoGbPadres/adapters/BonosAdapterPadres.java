/*
 * Shows the promotion items in a RecyclerView, one card per ItemBonoPadres, and drives the claim
 * flow from each card's button. A bonus item (type 1) goes straight to a subscription request. A
 * draw item (type 2) first asks for an email in a bottom sheet and then registers the entry. Both
 * request paths share one error bottom sheet whose retry button re-runs the same request. On
 * success they lock the card, mark the fragment's list entry through
 * PromoGbPadresFragment.updatePromoBono and log a Firebase Analytics event, and a draw success is
 * also saved in SharedPreferences.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbPadres.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Object.ItemBonoPadres;
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.PromoGbPadresFragment;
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

public class BonosAdapterPadres extends RecyclerView.Adapter<BonosAdapterPadres.ViewHolderBono> {

    /**
     * Static, so every adapter instance shares the last context passed in, and
     * ViewHolderBono.setAfterBonoViewDate reads it. An adapter must therefore be constructed
     * before any holder uses that method.
     */
    private static Context mContext = null;
    private ArrayList<ItemBonoPadres> itemBonosPadres = new ArrayList<>();
    private SharedPreferences preferences = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Built once, when the adapter is created, from the current user's principal phone and ID
     * number, so the saved draw flag is kept per line and person. A later user change doesn't
     * alter this key for an existing adapter.
     */
    private String keyPreferencePromo = "promopadres_activa_"+ Usuario.get_principalCellphone()+"_"+Usuario.get_cedula();
    /**
     * One error sheet is reused by both request paths and all cards. Each error replaces the retry
     * listener, so retry re-runs the most recent failed request.
     */
    private BottomSheetDialog alertError = null;
    private TextView btnReintentar = null;
    private LottieAnimationView lottieIc = null;
    private LottieAnimationView lottieLoading = null;
    private String typePlataform;

    public BonosAdapterPadres(Context context,ArrayList<ItemBonoPadres> itemBonosPadres,String plataform) {
        mContext = context;
        // Holds the draw-joined flag under keyPreferencePromo.
        preferences = mContext.getSharedPreferences("datosPromoPadres",Context.MODE_PRIVATE);
        // Any platform other than the exact text PREPAGO maps to 2; a null platform throws here.
        if(plataform.equals("PREPAGO"))
            typePlataform = "1";
        else
            typePlataform = "2";
        this.itemBonosPadres = itemBonosPadres;
        alertError = new BottomSheetDialog(context);
        // The retry button and both animations are looked up once from this layout and later
        // toggled by the error handlers.
        alertError.setContentView(R.layout.bottom_sheet_alertapromo);
        btnReintentar = alertError.findViewById(R.id.promocion_bottom_reintentar);
        lottieIc = alertError.findViewById(R.id.promoenamorados_bottom_ic_lottie_result);
        lottieLoading = alertError.findViewById(R.id.promoenamorados_bottom_load_lottie_result);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return itemBonosPadres.size();
    }

    @Override
    public ViewHolderBono onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_bonogb_padres,parent,false);
        return new ViewHolderBono(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderBono holder, int position) {

        final ViewHolderBono finalHolder = holder;
        //obtener el objeto
        final int finalPosition = finalHolder.getAdapterPosition();
        final ItemBonoPadres itemBonoPadres = this.itemBonosPadres.get(finalPosition);

        final Bundle bundlePromoPadres = new Bundle();

        if(itemBonoPadres.getType()==1) {
            holder.setBono(itemBonoPadres.getTitle(),
                    itemBonoPadres.getDescription(),
                    itemBonoPadres.getMes(),
                    itemBonoPadres.getGb());
        }
        else if( itemBonoPadres.getType()==2){
            holder.setSorteo(itemBonoPadres.getTitle(),
                    itemBonoPadres.getDescription());
            // A saved success marks the draw as claimed on every bind, even after the list is
            // rebuilt from fresh items.
            if(preferences.getBoolean(keyPreferencePromo,false)){
                itemBonoPadres.setStatus(true);
            }
        }

        // There are three outcomes. Claimed cards show the finished state. Unclaimed cards inside
        // their date window get a click handler. Unclaimed cards outside the window lose the
        // handler and are greyed out (bonus) or dimmed (draw).
        if(!itemBonoPadres.getStatus())
        {
            if(itemBonoPadres.getValidateDate()){
                finalHolder.getAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {

                        if(itemBonoPadres.getType() == 1) {
                            // Clicks are blocked before the request so a second tap can't send a
                            // duplicate. The catch re-enables them only when building or sending
                            // the request throws at once; network failures come back through
                            // onError instead.
                            view.setClickable(false);
                            finalHolder.setOffBonoView();
                            finalHolder.setLoading();
                            try {
                                startBonoService(finalPosition, finalHolder, view);
                                mFirebaseAnalytics.logEvent("llama_servicio_bono_padres",bundlePromoPadres);
                            } catch (Exception ex) {
                                view.setClickable(true);
                            }
                        }
                        else if(itemBonoPadres.getType() == 2) {
                            // Draws ask for the email first, and the request only starts from the
                            // sheet's confirm button.
                            showEmailBottomSheet(finalPosition,finalHolder,view);
                            mFirebaseAnalytics.logEvent("mostrar_bottom_sheet_correo_padres",bundlePromoPadres);
                        }
                    }
                });
            }
            else{
                // Clears any listener left from an earlier binding of this recycled holder.
                finalHolder.getAction().setOnClickListener(null);
                if(itemBonoPadres.getType() == 1) {
                    holder.setAfterBonoViewDate();
                }
                else if(itemBonoPadres.getType() == 2) {
                    holder.setOffBonoView();
                }
            }

        }
        else {
            // setActive picks its text from the holder type set by the setBono or setSorteo call
            // just above.
            holder.setOffBonoView();
            holder.setActive();
        }

    }

    private void showEmailBottomSheet(int position,ViewHolderBono holder,View view) {
        final ViewHolderBono holderFinal= holder;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.fragment_bottom_sheet_promo_padres, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        final TextInputLayout textInputLayoutEmail = bottomSheetView.findViewById(R.id.textInputLayoutEmail);
        final TextInputEditText text = bottomSheetView.findViewById(R.id.editTextEmailSorteo);
        final TextView confirmButton = bottomSheetView.findViewById(R.id.button_confirmar_email_sorteo);

        final Bundle bundle = new Bundle();


        confirmButton.setEnabled(true);
        // The button stays enabled at all times; only its background signals validity, and the
        // click handler repeats the check.
        confirmButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));

        // Agregar un listener de cambio de texto al campo de correo electrónico
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ocultar mensaje de error cuando el usuario comienza a escribir
                if (textInputLayoutEmail.isErrorEnabled()) {
                    textInputLayoutEmail.setError(null);
                    textInputLayoutEmail.setErrorEnabled(false);
                }

                // Trimmed so surrounding spaces don't fail the Patterns.EMAIL_ADDRESS match.
                String email = s.toString().trim();
                // Verificar si el correo electrónico es válido
                if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                    confirmButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_activo_reclamo));
                } else {

                    confirmButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        confirmButton.setOnClickListener(confirmarV-> {
                String email = text.getText().toString().trim();
                // Verificar si el correo electrónico es válido
                if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    textInputLayoutEmail.setError(null);
                    textInputLayoutEmail.setErrorEnabled(false);
                    // The server receives the item's audit ticket, a space-dash-space separator,
                    // then the email. For example, ticket T1 gives "T1 - " followed by the trimmed
                    // email.
                    String ticketAndEmail = this.itemBonosPadres.get(position).getTicketAuditoria()+" - "+ email;

                    // The sheet closes before the request is sent, and the card shows the loading
                    // animation until a callback arrives.
                    bottomSheetDialog.dismiss();
                    view.setClickable(false);
                    holderFinal.setLoading();
                    try {
                        startSorteoService(position,holderFinal,view,ticketAndEmail);
                        mFirebaseAnalytics.logEvent("llama_servicio_sorteo_padres",bundle);
                    }catch (JSONException ex){
                        view.setClickable(true);
                    }

                } else {
                    // Empty input and malformed input get different error texts.
                    if (email.isEmpty()) {
                        textInputLayoutEmail.setError("Debe llenar el campo");
                    } else {
                        textInputLayoutEmail.setError("Debe poner un correo válido");
                    }

                    textInputLayoutEmail.setErrorEnabled(true);
                    confirmButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));

                }

        });

        bottomSheetDialog.show();
    }

    /**
     * Registers the draw entry for the item at position with the given ticket text. The callbacks
     * update the card, the fragment's list and the shared error sheet, and retry calls this method
     * again with the same position and ticket text.
     */
    void startSorteoService(int position,ViewHolderBono holder, View view,String ticketAuditoriaToSend) throws JSONException {
        final ViewHolderBono finalHolder = holder;
        final ItemBonoPadres itemBonoPadres = this.itemBonosPadres.get(position);
        final Bundle bundlePromoPadres = new Bundle();
        RegisterDrawBSInterface interfaceAlta = new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String info) {
                // On success the card stays locked and shows the joined state.
                view.setClickable(false);
                finalHolder.setOffBonoView();
                finalHolder.setActive();
                PromoGbPadresFragment.updatePromoBono(position,true);
                // Persisted so onBindViewHolder restores the joined state on later binds.
                preferences.edit().putBoolean(keyPreferencePromo,true).apply();
                mFirebaseAnalytics.logEvent("exitoso_sorteo_padres",bundlePromoPadres);
                if(alertError.isShowing()){
                    alertError.dismiss();
                }

            }

            @Override
            public void onError(String err) {

                //modificar la vista para reactivar boton de solicitar bono
                view.setClickable(true);
                // Swaps the sheet back from the spinner, left by an earlier retry, to the retry
                // button.
                btnReintentar.setClickable(true);
                lottieLoading.setVisibility(View.GONE);
                btnReintentar.setVisibility(View.VISIBLE);

                //setear la data nuevamente del holder
                finalHolder.setSorteo(itemBonoPadres.getTitle(),itemBonoPadres.getDescription());

                //mostrar el allert bottom sheet
                mFirebaseAnalytics.logEvent("error_sorteo_padres",bundlePromoPadres);
                // The sheet is shown and its icon played only when it isn't already open, so a
                // failed retry just swaps back to the retry button.
                if(!alertError.isShowing()){
                    alertError.show();
                    lottieIc.playAnimation();
                }
                //configurar el boton reintentar
                btnReintentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnReintentar.setClickable(false);
                        btnReintentar.setVisibility(View.GONE);
                        lottieLoading.setVisibility(View.VISIBLE);
                        try {
                            // Passes the retry button as the view, so the next callback toggles
                            // clickability on that button rather than on the card's button.
                            startSorteoService(position,finalHolder,v,ticketAuditoriaToSend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        RegisterDrawBSService serviceAlta = new RegisterDrawBSService(mContext, Usuario.get_principalCellphone());
        serviceAlta.registrarAuditoriaBono(false, ticketAuditoriaToSend, interfaceAlta);
    }

    /**
     * Requests the data bonus for the item at position. Success and ordinary failure mirror
     * startSorteoService, but one server message is treated as the bonus being already used.
     */
    void startBonoService(int position, ViewHolderBono holder, View view) throws Exception
    {
        final ViewHolderBono finalHolder = holder;
        final ItemBonoPadres itemBonoPadres = this.itemBonosPadres.get(position);
        final Bundle bundlePromoPadres = new Bundle();
        Calendar date = Calendar.getInstance();
        date.set(1998,0,1);
        // Sent as yyyy-MM-dd text, formatted in the device's default time zone.
        String fechaFinal = new SimpleDateFormat("yyyy-MM-dd").format(itemBonoPadres.getFinishDate().getTime());

        SubscribeBonusInterface bonusInterface = new SubscribeBonusInterface() {

            // Filled by the last success on this callback object.
            JSONObject bodyResponse;
            String responseInfo;

            @Override
            public void onSuccess(JSONObject body, String info) {
                view.setClickable(false);
                finalHolder.setOffBonoView();
                finalHolder.setActive();
                mFirebaseAnalytics.logEvent("exitoso_bono_padres",bundlePromoPadres);
                bodyResponse = body;
                responseInfo = info;
                PromoGbPadresFragment.updatePromoBono(position,true);
                if(alertError.isShowing()){
                    alertError.dismiss();
                }
            }

            @Override
            public void onError(JSONObject body, String info) {
                // An exact match on this server message marks the card as claimed, removes the
                // fragment's bonuses and shows a toast, with no retry offered. Any other wording
                // falls through to the retry path below.
                if(info.equals("Bono rechazado por maximo numero de contrataciones.")){
                    finalHolder.setOffBonoView();
                    finalHolder.setActive();
                    try {
                        // Uses HomeActivity.context rather than mContext. A failure here is only
                        // printed, so the card still shows as claimed.
                        PromoGbPadresFragment.removeBonos(HomeActivity.context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(alertError.isShowing()){
                        alertError.dismiss();
                    }

                    mFirebaseAnalytics.logEvent("error_bono_padres",bundlePromoPadres);
                    Toast.makeText(HomeActivity.context, "Bono ya consumido.", Toast.LENGTH_LONG).show();
                }else {


                    //modificar la vista para reactivar boton de solicitar bono
                    view.setClickable(true);
                    // Same recovery as the draw path, except that it restores the bonus texts
                    // including month and GB.
                    btnReintentar.setClickable(true);
                    lottieLoading.setVisibility(View.GONE);
                    btnReintentar.setVisibility(View.VISIBLE);

                    //setear la data nuevamente del holder
                    finalHolder.setBono(itemBonoPadres.getTitle(), itemBonoPadres.getDescription(),
                            itemBonoPadres.getMes(), itemBonoPadres.getGb());

                    //mostrar el allert bottom sheet
                    mFirebaseAnalytics.logEvent("error_bono_padres", bundlePromoPadres);
                    if (!alertError.isShowing()) {
                        alertError.show();
                        lottieIc.playAnimation();
                    }
                    //configurar el boton reintentar
                    btnReintentar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            btnReintentar.setClickable(false);
                            btnReintentar.setVisibility(View.GONE);
                            lottieLoading.setVisibility(View.VISIBLE);

                            try {
                                // Retries with the retry button as the view, as in the draw path.
                                startBonoService(position, finalHolder, v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        };
        SubscribeBonusServiceV2 bonusService = new SubscribeBonusServiceV2(mContext, Usuario.get_principalCellphone());
        // The request carries the item's bonus code and audit ticket, the user's phone and ID
        // number, the finish-date text and the calendar built above, along with literal values.
        bonusService.AsignarBono4gVolley(new ColaItem(itemBonoPadres.getCodeBono(),Usuario.get_principalCellphone(),"1"
                            ,Usuario.get_cedula(),"1", itemBonoPadres.getTicketAuditoria(),"PromoPadres"
                            ,fechaFinal,date),false,bonusInterface);
    }


    /**
     * Binds one promotion card and switches it between its offer, loading, finished and expired
     * looks. setBono or setSorteo must run before setActive, because they set type.
     */
    public static class ViewHolderBono extends RecyclerView.ViewHolder {

        /**
         * The item's root view. The item layout's root must be a LinearLayout, or the cast in the
         * constructor fails.
         */
        private LinearLayout containerMain;
        // 1 SORTEO    2  BONO
        private int type = 0;

        //Siempre se mostraran
        private TextView title;
        private TextView description;

        // tipo 2 solo tendra info del mes y gb
        private TextView mesBono;
        private TextView gbBono;

        private ImageView ic;
        private ImageView imgBono;
        private LottieAnimationView lottieAnimationView;

        private TextView linkInfo;
        private TextView fechaInfo;

        private LinearLayout detailBono;
        private Button btnAction;
        private LinearLayout container;

        public ViewHolderBono(View itemView) {
            super(itemView);
            this.containerMain = (LinearLayout) itemView;
            this.title = itemView.findViewById(R.id.title_ticket_bonoGBpadres);
            this.description = itemView.findViewById(R.id.descrip_ticket_bonoGBpadres);
            this.mesBono = itemView.findViewById(R.id.detail_mes_bono_ticket_bonopadres);
            this.gbBono = itemView.findViewById(R.id.detail_gb_bono_ticket_bonopadres);
            this.ic = itemView.findViewById(R.id.ic_item_bonopadres);
            this.imgBono = itemView.findViewById(R.id.img_ticket_bonoGBpadres);
            this.lottieAnimationView = itemView.findViewById(R.id.lottie_ticket_bonoGBpadres);
            this.detailBono = itemView.findViewById(R.id.detail_bono_ticket_bonopadres);
            this.btnAction = itemView.findViewById(R.id.btn_ticket_bonoGBpadres);
            this.container = itemView.findViewById(R.id.container_ticket_padres);
            this.linkInfo = itemView.findViewById(R.id.link_info_ticket_bonoGBpadres);
            this.fechaInfo = itemView.findViewById(R.id.fecha_info_ticket_bonoGBpadres);
        }

        /**
         * Draw look with the picture and a Participar button. The terms link is wired to open
         * WebViewActivity from HomeActivity.activityHome, but it stays hidden until setActive
         * shows it.
         */
        public void setSorteo(String title,String descripcion){
            this.imgBono.setVisibility(View.VISIBLE);
            this.btnAction.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setVisibility(View.GONE);
            this.linkInfo.setVisibility(View.GONE);

            this.containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(descripcion);
            this.btnAction.setText("Participar");
            this.btnAction.setBackgroundResource(R.drawable.background_promo_button);
            this.ic.setImageResource(R.drawable.ic_item_sorteofebrero);
            this.imgBono.setVisibility(View.VISIBLE);
            this.linkInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    intent.putExtra("URL","https://www.promociones.example/Particulares/Promocionesvigentes.html");
                    intent.putExtra("toolbarName", view.getContext().getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(intent);
                }
            });
            // Type 1 here means a draw, the reverse of the ItemBonoPadres numbering.
            this.type=1;
        }


        public void setBono(String title,String description,String mes,String gb){
            this.detailBono.setVisibility(View.VISIBLE);
            this.btnAction.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setVisibility(View.GONE);
            this.fechaInfo.setVisibility(View.GONE);

            this.containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(description);
            this.btnAction.setText("Activar bono");
            this.btnAction.setBackgroundResource(R.drawable.background_promo_button);
            this.ic.setImageResource(R.drawable.ic_bono_padres);
            this.detailBono.setVisibility(View.VISIBLE);
            this.mesBono.setText(mes);
            this.gbBono.setText(gb);
            // Type 2 here means a bonus.
            this.type = 2;
        }

        public void setOffBonoView(){
            this.containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
        }

        /**
         * Hides the details and the picture and loops the loading animation. setBono or setSorteo
         * must run again to bring them back.
         */
        public void setLoading(){
            this.detailBono.setVisibility(View.GONE);
            this.imgBono.setVisibility(View.GONE);
            this.btnAction.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setAnimation(R.raw.loading);
            this.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            this.lottieAnimationView.playAnimation();
            this.btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        /**
         * Hides the button. The text, and whether the link or the date line appears, depend on
         * type; any type other than 1 gets the bonus text.
         */
        public void setActive(){
            this.detailBono.setVisibility(View.GONE);
            this.imgBono.setVisibility(View.GONE);
            this.btnAction.setVisibility(View.GONE);
            if(this.type == 1) {
                this.title.setText("Ya estás participando");
                this.description.setText("El sorteo se realizará el día 02/07/2025.");
                this.linkInfo.setVisibility(View.VISIBLE);
            }
            else {
                this.title.setText("Bono activo");
                this.description.setText("En unos minutos lo podrás ver reflejado en la sección “Saldo y cupos”");
                this.fechaInfo.setVisibility(View.VISIBLE);
            }
            this.lottieAnimationView.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setAnimation(R.raw.process_completed);
            // Plays the completion animation once.
            this.lottieAnimationView.setRepeatCount(0);
            this.lottieAnimationView.playAnimation();
        }

        /**
         * Expired bonus look that greys the texts and the background. It reads the adapter's
         * static context, so that context must already be set.
         */
        public void setAfterBonoViewDate(){
            this.containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
            this.ic.setImageResource(R.drawable.ic_itemoff_bonojunio);
            this.description.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            this.title.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            this.gbBono.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            this.btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        public Button getAction(){
            return this.btnAction;
        }
    }
}
