/*
 * Binds promotion rows to cards and runs the claim flow when a card's button is tapped. A bonus
 * row calls the bonus-assignment service, and a draw row registers an audit ticket. On success the
 * card switches to its active look and the fragment is told the row at that position is claimed.
 * For draws, a shared preference is also set so later binds show every draw row as active. On
 * failure one bottom sheet, shared by all rows, shows a retry button wired to repeat the same call
 * for the same position and holder.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Object.ItemBono;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.PromoGbFebreroFragment;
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

public class BonosAdapter extends RecyclerView.Adapter<BonosAdapter.ViewHolderBono>  {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list reference, so setStatus calls made here
     * change the caller's ItemBono objects.
     */
    private ArrayList<ItemBono> itemBonos = new ArrayList<>();
    private SharedPreferences preferences = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Built once per adapter from the current user's phone and ID number. Every draw row reads and
     * writes this same key.
     */
    private String key_preference_promo =  "promoenamorados_activa_"+ Usuario.get_principalCellphone()+"_"+Usuario.get_cedula();
    /**
     * One sheet serves all rows, so each failure rewires btn_reintentar and a retry always targets
     * the most recent failed row.
     */
    private BottomSheetDialog alert_error = null;
    private TextView btn_reintentar = null;
    private LottieAnimationView lottieIc = null, lottie_loading = null;
    private String type_plataform;

    /**
     * plataforma must be non-null. "PREPAGO" maps to "1" and any other value maps to "2". The
     * sheet's views are looked up once here and reused on every error.
     */
    public BonosAdapter(Context mContext,  ArrayList<ItemBono> itemBonos, String plataforma){

        this.mContext = mContext;
        preferences = mContext.getSharedPreferences("datos", Context.MODE_PRIVATE);
        if(plataforma.equals("PREPAGO")){
            this.type_plataform =  "1";
        }else{
            this.type_plataform =  "2";
        }

        this.itemBonos = itemBonos;
        alert_error = new BottomSheetDialog(mContext);
        alert_error.setContentView(R.layout.bottom_sheet_alertapromo);
        btn_reintentar = alert_error.findViewById(R.id.promocion_bottom_reintentar);
        lottieIc =  alert_error.findViewById(R.id.promoenamorados_bottom_ic_lottie_result);
        lottie_loading = alert_error.findViewById(R.id.promoenamorados_bottom_load_lottie_result);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }


    @Override
    public int getItemCount() {
        return itemBonos.size();
    }

    @NonNull
    @Override
    public ViewHolderBono onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bonogb_febrero, parent, false);
        return new ViewHolderBono(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBono holder, int position) {
        // The row is fetched by the holder's current adapter position rather than the position
        // argument.
        final int adapterPosition = holder.getAdapterPosition();
        ItemBono itemBono =  itemBonos.get(adapterPosition);

        if(itemBono.getType() == 1){//bono

            holder.setBono(itemBono.getTitle(), itemBono.getDescription(), itemBono.getMes(), itemBono.getGb());

        }else if(itemBono.getType() == 2){// sorteo
            holder.setSorteo(itemBono.getTitle(), itemBono.getDescription());

            // Once any draw has been claimed, the stored flag marks every draw row as active on
            // each bind.
            if(preferences.getBoolean(key_preference_promo,false)){
                itemBono.setStatus(true);
            }
        }

        // Holders are recycled, so a listener left from a previous row must be cleared before
        // deciding whether this row gets one.
        holder.getAction().setOnClickListener(null);
        // Claimed rows show the active card. Unclaimed rows inside their window get a click
        // handler. Expired or not-yet-open rows are greyed out, with the bonus-only grey text via
        // setAfterBonoViewDate.
        if(!itemBono.getStatus()){
            if(itemBono.getValidateDate()){

                holder.getAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabling the button at once stops a second tap from sending a duplicate
                        // request while the first is in flight.
                        v.setClickable(false);
                        holder.setOffBonoView();
                        if(itemBono.getType()  == 1){

                            holder.setOffBonoView();
                            holder.setLoading();

                            try {
                                // The position is read again at click time, so a list that shifted
                                // after binding still resolves to this holder's row.
                                start_bono_service(holder.getAdapterPosition(),  holder, v);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else if(itemBono.getType()  == 2) {

                            holder.setOffBonoView();
                            holder.setLoading();

                            try {
                                start_sorteo_service(holder.getAdapterPosition(), holder, v);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }else{

                if(itemBono.getType()  == 1){

                    holder.setAfterBonoViewDate();

                }else if(itemBono.getType()  == 2){
                    holder.setOffBonoView();
                }
            }
        }else{

            holder.setOffBonoView();
            holder.setActive();
        }

    }

    /**
     * Sends the row's audit ticket to the draw registration service. success and failure update
     * the same holder that started the request.
     */
    void start_sorteo_service(int position, ViewHolderBono holder, View v) throws JSONException {
        ItemBono itemBono =  itemBonos.get(position);
        RegisterDrawBSService reg_bs = new RegisterDrawBSService(mContext, Usuario.get_principalCellphone());
        reg_bs.registrarAuditoriaBono(false, itemBono.getTicket_auditoria(), new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String body) {

                v.setClickable(false);
                holder.setOffBonoView();
                holder.setActive();
                // Lets the fragment record the claim for this position, then persists the shared
                // flag so rebinds and later screens keep showing the draw as active.
                PromoGbFebreroFragment.update_promo_bono(position, true);
                preferences.edit().putBoolean(key_preference_promo, true).apply();

                if(alert_error.isShowing()){
                    alert_error.dismiss();
                }
            }

            @Override
            public void onError(String msj_error) {
                // Restores the card to its clickable draw layout and resets the sheet from its
                // loading state back to showing the retry button.
                v.setClickable(true);
                btn_reintentar.setClickable(true);
                lottie_loading.setVisibility(View.GONE);
                btn_reintentar.setVisibility(View.VISIBLE);
                holder.setSorteo(itemBono.getTitle(), itemBono.getDescription());

                // The animation only plays when the sheet first appears, not on repeated failures
                // while it is already open.
                if(!alert_error.isShowing()){
                    alert_error.show();
                    lottieIc.playAnimation();
                }

                // Replaced on every failure. The retry hides itself and shows loading until the
                // next callback swaps them back.
                btn_reintentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        btn_reintentar.setClickable(false);
                        btn_reintentar.setVisibility(View.GONE);
                        lottie_loading.setVisibility(View.VISIBLE);

                        try {
                            // Here v is the retry button, so on the repeated attempt it, not the
                            // row button, is the view made clickable or not.
                            start_sorteo_service(position,holder,v);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * Assigns the row's bonus code to the user's line and reports the outcome into the given
     * holder. btn is the view re-enabled on failure.
     */
    void start_bono_service(int adapterPosition, ViewHolderBono holder, View btn) throws Exception{

        ItemBono itemBono =  itemBonos.get(adapterPosition);

        Calendar currentTime =  Calendar.getInstance();
        // Only the date is forced to a fixed past day, while the current time of day is kept. The
        // value is passed into the queued item as is.
        currentTime.set(1998, 0,1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the row's finish date, not its start, as year-month-day in the device's default
        // time zone.
        String current_fecha_inicio = format.format(itemBono.getFinish_date().getTime());

        SubscribeBonusServiceV2 subscribeBonusServiceV2 = new SubscribeBonusServiceV2(mContext, Usuario.get_principalCellphone());
        subscribeBonusServiceV2.AsignarBono4gVolley(new ColaItem(itemBono.getCode_bono(),Usuario.get_principalCellphone(), "1", Usuario.get_cedula(), "1",itemBono.getTicket_auditoria(),"PromoEnamorados", current_fecha_inicio,currentTime), false, new SubscribeBonusInterface() {
            String response_info;
            JSONObject body_response;
            @Override
            public void onSuccess(JSONObject body, String response) {
                // Marks the card active and notifies the fragment for the same position captured
                // when the call began.
                btn.setClickable(false);
                holder.setOffBonoView();
                holder.setActive();
                body_response = body;
                response_info = response;

                PromoGbFebreroFragment.update_promo_bono(adapterPosition, true);

                if(alert_error.isShowing()){
                    alert_error.dismiss();
                }

            }

            @Override
            public void onError(JSONObject body, String mensaje) {

                // Matched on the exact message text. A rejected bonus for reaching the maximum is
                // treated as already used: the card shows active, the fragment removes the bonus
                // rows, and a toast is shown instead of the retry sheet.
                if(mensaje.equals("Bono rechazado por maximo numero de contrataciones.")){

                    holder.setOffBonoView();
                    holder.setActive();

                    try {
                        PromoGbFebreroFragment.removeBonos( HomeActivity.context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(alert_error.isShowing()){
                        alert_error.dismiss();
                    }

                    Toast.makeText( HomeActivity.context, "Bono ya consumido.", Toast.LENGTH_LONG).show();
                }else{
                    // Any other error re-enables the triggering view, rebuilds the bonus card and
                    // offers a retry through the shared sheet.
                    btn.setClickable(true);
                    btn_reintentar.setClickable(true);
                    lottie_loading.setVisibility(View.GONE);
                    btn_reintentar.setVisibility(View.VISIBLE);

                    holder.setBono(itemBono.getTitle(), itemBono.getDescription(), itemBono.getMes(), itemBono.getGb());

                    if(!alert_error.isShowing()){
                        alert_error.show();
                        lottieIc.playAnimation();
                    }

                    btn_reintentar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            btn_reintentar.setClickable(false);
                            btn_reintentar.setVisibility(View.GONE);
                            lottie_loading.setVisibility(View.VISIBLE);

                            try {
                                // Passes the retry button as btn, so a further failure re-enables
                                // the retry button rather than the row's original button.
                                start_bono_service(adapterPosition,holder,btn_reintentar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }


            }
        });
    }

    /**
     * Caches every card view once and switches the card between draw, bonus, loading, active and
     * expired looks. Each setter changes only the views it touches.
     */
    public static class ViewHolderBono extends RecyclerView.ViewHolder{
        private TextView title,description,mes_bono,gb_bono, link_info,fecha_info;
        private ImageView ic, img_bono;
        private Button btn_action;
        private LinearLayout container, container_main, detail_bono;
        private LottieAnimationView lottieAnimationView;
        private ColorStateList titleColors, descriptionColors;
        /**
         * Uses its own numbering: 1 after setSorteo and 2 after setBono, the reverse of ItemBono's
         * type. It stays 0 until one of them runs.
         */
        private int type = 0;
        public ViewHolderBono(@NonNull View itemView) {
            super(itemView);

            // The row layout's root must be a LinearLayout, or this cast throws.
            container_main =  (LinearLayout) itemView;
            title = itemView.findViewById(R.id.title_ticket_bonoGBfebrero);
            description = itemView.findViewById(R.id.descrip_ticket_bonoGBfebrero);
            // The original colours are kept so setSorteo can undo the grey text that
            // setAfterBonoViewDate applies to a recycled holder.
            titleColors = title.getTextColors();
            descriptionColors = description.getTextColors();
            mes_bono = itemView.findViewById(R.id.detail_mes_bono_ticket_bonofebrero);
            gb_bono = itemView.findViewById(R.id.detail_gb_bono_ticket_bonofebrero);
            ic = itemView.findViewById(R.id.ic_item_bonofebrero);
            img_bono = itemView.findViewById(R.id.img_ticket_bonoGBfebrero);
            lottieAnimationView = itemView.findViewById(R.id.lottie_ticket_bonoGBfebrero);
            detail_bono = itemView.findViewById(R.id.detail_bono_ticket_bonofebrero);
            btn_action =  itemView.findViewById(R.id.btn_ticket_bonoGBfebrero);
            container =  itemView.findViewById(R.id.container_ticket_febrero);
            link_info = itemView.findViewById(R.id.link_info_ticket_bonoGBfebrero);
            fecha_info = itemView.findViewById(R.id.fecha_info_ticket_bonoGBfebrero);
        }
        /**
         * Resets a possibly recycled card to the draw layout, restores text colours and wires the
         * info link to open a web view through the home activity.
         */
        public void setSorteo(String title, String descrip) {
            img_bono.setVisibility(View.VISIBLE);
            btn_action.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            link_info.setVisibility(View.GONE);
            detail_bono.setVisibility(View.GONE);
            fecha_info.setVisibility(View.GONE);
            this.title.setTextColor(titleColors);
            this.description.setTextColor(descriptionColors);
            container_main.setBackgroundResource(R.drawable.background_ticket_febrero);

            this.title.setText(title);
            this.description.setText(descrip);

            this.btn_action.setText("Participar");
            this.btn_action.setBackgroundResource(R.drawable.background_promo_button);

            ic.setImageResource(R.drawable.ic_item_sorteofebrero);

            img_bono.setVisibility(View.VISIBLE);

            link_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    intent.putExtra("URL","https://www.operador.example/Particulares/Promocionesvigentes.html");
                    intent.putExtra("toolbarName",view.getContext().getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(intent);
                }
            });

            // setActive reads this to choose the draw wording.
            this.type = 1;

        }

        /**
         * Shows the month and GB details and the activation button. Unlike setSorteo, it does not
         * restore the text colours.
         */
        public void setBono(String title, String descrip, String mes, String cant_gb ) {

            detail_bono.setVisibility(View.VISIBLE);
            btn_action.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            fecha_info.setVisibility(View.GONE);
            container_main.setBackgroundResource(R.drawable.background_ticket_febrero);

            this.title.setText(title);
            this.description.setText(descrip);

            this.btn_action.setText("Activar bono");
            this.btn_action.setBackgroundResource(R.drawable.background_promo_button);

            ic.setImageResource(R.drawable.ic_item_bonofebrero);

            detail_bono.setVisibility(View.VISIBLE);

            this.mes_bono.setText(mes);
            this.gb_bono.setText(cant_gb);
            // Any type other than 1 makes setActive use the bonus wording.
            this.type = 2;
        }


        /**
         * Only swaps the background, so the text and button keep whatever state they had.
         */
        public void setOffBonoView(){
            container_main.setBackgroundResource(R.drawable.background_ticketoff_febrero);

        }

        /**
         * Hides the details and image and loops the loading animation until setActive or an error
         * callback replaces the layout.
         */
        public void setLoading(){
            detail_bono.setVisibility(View.GONE);
            img_bono.setVisibility(View.GONE);
            btn_action.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.loading);
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();


            btn_action.setBackgroundResource(R.drawable.background_promo_buttonoff);

        }

        /**
         * Must follow setSorteo or setBono on this holder, because the wording depends on type
         * and, for bonuses, on the GB text already shown.
         */
        public void setActive(){
            detail_bono.setVisibility(View.GONE);
            img_bono.setVisibility(View.GONE);
            btn_action.setVisibility(View.GONE);
            if(this.type == 1){
                title.setText("Ya estás participando");
                description.setText("El sorteo se realizará el día 05/03/2025.");
                link_info.setVisibility(View.VISIBLE);
            }else{

                title.setText("Bono activo "+gb_bono.getText());
                description.setText("En unos minutos lo podrás ver reflejado en la sección “Saldo y cupos”");
                fecha_info.setVisibility(View.VISIBLE);
            }


            // The completion animation plays once, replacing the looping loading animation.
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.process_completed);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();

        }

        /**
         * Used only for bonus rows outside their window. Unlike setOffBonoView, it also greys the
         * icon, the texts and the button.
         */
        public void setAfterBonoViewDate(){
            container_main.setBackgroundResource(R.drawable.background_ticketoff_febrero);
            ic.setImageResource(R.drawable.ic_itemoff_bonofebrero);
            // setTextColor expects a color value, not a resource id
            int color = ContextCompat.getColor(itemView.getContext(), R.color.ColorCodigoSms);
            description.setTextColor(color);
            title.setTextColor(color);
            gb_bono.setTextColor(color);
            btn_action.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        /**
         * The adapter sets and clears the click listener through this button.
         */
        public Button getAction(){
            return  this.btn_action;
        }
    }
}
