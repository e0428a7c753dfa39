/*
 * Binds ItemBonoVacas entries to RecyclerView rows and runs the claim flow for each row. A bonus
 * row (type 1) sends a ColaItem to SubscribeBonusServiceV2 when clicked. A draw row (type 2) first
 * asks for an email in a bottom sheet, then registers an audit string through
 * RegisterDrawBSService. Both flows share one error bottom sheet, and each failure replaces its
 * retry listener to re-enter the same start method. On success the row is marked active and the
 * position is reported to PromoGbVacasFragment.updatePromoItem; draws also store a per-user
 * SharedPreferences flag that onBindViewHolder reads back.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbVacas.adapters;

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

import androidx.annotation.NonNull;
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
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Object.ItemBonoVacas;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.PromoGbVacasFragment;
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

public class BonosAdapterVacas extends RecyclerView.Adapter<BonosAdapterVacas.ViewHolderBono> {
    /**
     * Static, so the nested ViewHolderBono can read it in setAfterBonoViewDate; each new adapter
     * overwrites the value for every holder.
     */
    private static Context mContext;
    private ArrayList<ItemBonoVacas> itemBonosVacas = new ArrayList<>();
    private String typePlataform;
    private SharedPreferences preferences = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    /**
     * Built from the user's phone and ID when the adapter is created. startSorteoService writes
     * true under this key on success, and onBindViewHolder reads it, so a completed draw keeps
     * showing as claimed for that user.
     */
    private String keyPreferencePromo = "promovacas_activa_"+ Usuario.get_principalCellphone()+"_"+Usuario.get_cedula();

    /**
     * One error sheet shared by every row and both services; btnReintentar, lottieIc and
     * lottieLoading are views inside it, looked up once in the constructor.
     */
    private BottomSheetDialog alertError = null;
    private TextView btnReintentar = null;
    private LottieAnimationView lottieIc = null, lottieLoading = null;

    public BonosAdapterVacas(Context context, ArrayList<ItemBonoVacas> itemBonoPadres, String typePlataform){
        mContext = context;
        preferences = mContext.getSharedPreferences("datosPromoVacas", Context.MODE_PRIVATE);
        // Only the exact string PREPAGO maps to 1; any other value, including a different case,
        // maps to 2, and a null argument throws NullPointerException.
        if (typePlataform.equals("PREPAGO")) {
            this.typePlataform = "1";
        } else {
            this.typePlataform = "2";
        }
        // The list is kept by reference, so the caller sees item changes made here, such as
        // setStatus.
        this.itemBonosVacas = itemBonoPadres;
        alertError = new BottomSheetDialog(context);
        // The content view must be set before findViewById can find the retry and animation views
        // below.
        alertError.setContentView(R.layout.bottom_sheet_alertapromo);
        btnReintentar = alertError.findViewById(R.id.promocion_bottom_reintentar);
        lottieIc = alertError.findViewById(R.id.promoenamorados_bottom_ic_lottie_result);
        lottieLoading = alertError.findViewById(R.id.promoenamorados_bottom_load_lottie_result);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return itemBonosVacas.size();
    }

    @NonNull
    @Override
    public ViewHolderBono onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_bonogb_vacas, parent, false);
        return new ViewHolderBono(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBono holder, int position) {
        // The position is captured once and closed over by the click listener and the service
        // callbacks, which later index itemBonosVacas and report to updatePromoItem with it.
        final int finalPosition = holder.getAdapterPosition();
        final ItemBonoVacas itemBonoVacas = itemBonosVacas.get(finalPosition);
        final Bundle bundlePromoVacas = new Bundle();
        // Each item type fills the row with its own content; draw rows also read the saved claim
        // flag.
        if(itemBonoVacas.getType() == 1){
            holder.setBono(itemBonoVacas.getTitle(), itemBonoVacas.getDescription(), itemBonoVacas.getMes(),itemBonoVacas.getGb());
        }else if(itemBonoVacas.getType() == 2){
            holder.setSorteo(itemBonoVacas.getTitle(), itemBonoVacas.getDescription());

            // The saved flag marks the draw as claimed in the model itself, so the status branch
            // below shows it as active; nothing here ever clears it.
            if(preferences.getBoolean(keyPreferencePromo, false)){
                itemBonoVacas.setStatus(true);
            }

        }

        // A click listener is attached only to unclaimed rows inside their date window. Expired
        // rows get the off style and lose any listener that a recycled holder still carries.
        if(!itemBonoVacas.getStatus()){
            // The date is checked at bind time; a row bound while valid keeps its listener until
            // it is bound again.
            if(itemBonoVacas.getValidateDate()){
                holder.getAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemBonoVacas.getType() == 1){
                            // Disabling clicks before the request stops a second tap from sending
                            // a duplicate subscription while the first is pending.
                            v.setClickable(false);
                            holder.setOffBonoView();
                            holder.setLoading();
                            try {
                                startBonoService(finalPosition, holder, v);
                                mFirebaseAnalytics.logEvent("llama_servicio_bono_nav25", bundlePromoVacas);
                            } catch (Exception e) {
                                v.setClickable(true);
                            }
                        }else if(itemBonoVacas.getType() == 2){
                            // Draws need an email first, so the row stays clickable until the
                            // email is confirmed in the sheet.
                            showEmailBottomSheet(finalPosition, holder, v);
                            mFirebaseAnalytics.logEvent("mostrar_bottom_sheet_correo_nav25", bundlePromoVacas);
                        }
                    }
                });
            }else{
                holder.getAction().setOnClickListener(null);
                // Expired bonuses get greyed texts, an off icon and an off button; expired draws
                // only get the off background.
                if(itemBonoVacas.getType() == 1){
                    holder.setAfterBonoViewDate();
                }else if(itemBonoVacas.getType() == 2){
                    holder.setOffBonoView();
                }
            }

        }else{
            // Claimed rows get no new listener; the holder type set by setBono or setSorteo above
            // picks the active texts.
            holder.setOffBonoView();
            holder.setActive();
        }
    }

    /**
     * Builds a new sheet on every click, holding an email field and a confirm button. The button's
     * background follows whether the text matches Patterns.EMAIL_ADDRESS, but taps are always
     * handled and the check runs again on click. A valid address closes the sheet and starts the
     * draw registration with the audit ticket joined to the email.
     */
    private void showEmailBottomSheet(int finalPosition, ViewHolderBono holder, View v) {
        // Crear instancia de BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        // Inflated with no parent; the dialog takes the view in setContentView.
        View bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.fragment_bottom_sheet_promo_vacas, null);

        // Configurar vistas
        bottomSheetDialog.setContentView(bottomSheetView);
        TextInputLayout textInputLayout = bottomSheetView.findViewById(R.id.textInputLayoutEmail);
        TextInputEditText editTextEmail = bottomSheetView.findViewById(R.id.editTextEmailSorteo);
        TextView btnConfirmarEmail = bottomSheetView.findViewById(R.id.button_confirmar_email_sorteo);

        final Bundle bundleSorteoBond = new Bundle();

        // Fondo de botón desactivado al inicio
        btnConfirmarEmail.setEnabled(true);
        btnConfirmarEmail.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));

        // Agregar TextWatcher al EditText
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears an error left by a failed confirm, so the message goes away as
                // soon as the user types.
                if (textInputLayout.isErrorEnabled()) {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                }

                String email = s.toString().trim();
                // This only recolours the button; whether it can be tapped does not change.
                if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    btnConfirmarEmail.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_activo_reclamo));
                }else{
                    btnConfirmarEmail.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Acción del botón de confirmación
        btnConfirmarEmail.setOnClickListener(view -> {
            String email = editTextEmail.getText().toString().trim();

            if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                // Example: ticket T and email E give the audit string "T - E"; a retry after
                // failure reuses this exact string.
                String auditoriaBondEmail = itemBonosVacas.get(finalPosition).getTicketAuditoria() + " - " + email;

                // The sheet closes before the request, so a failure is shown through the shared
                // error sheet rather than here.
                bottomSheetDialog.dismiss();
                v.setClickable(false);
                holder.setLoading();
                try {
                    startSorteoService(finalPosition, holder, v, auditoriaBondEmail);
                    mFirebaseAnalytics.logEvent("llama_servicio_sorteo_nav25", bundleSorteoBond);
                } catch (JSONException e) {
                    v.setClickable(true);
                }

            } else {
                // Empty input and malformed input get different error messages.
                if (email.isEmpty()) {
                    textInputLayout.setError("Debe llenar el campo");
                } else {
                    textInputLayout.setError("Debe poner un correo válido");
                }
                textInputLayout.setErrorEnabled(true);
                btnConfirmarEmail.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
            }
        });

        bottomSheetDialog.show(); // Mostrar el BottomSheetDialog
    }

    /**
     * Sends the audit string through RegisterDrawBSService for the user's main phone number. On
     * success the row becomes active, the fragment is told that the position is claimed and the
     * preference flag is saved. On error the draw content is redrawn and the shared error sheet
     * offers a retry, which calls this method again with the same position and audit string.
     */
    void startSorteoService(int position,ViewHolderBono holder, View v, String ticketAuditoriaToSend) throws JSONException {
        final ItemBonoVacas itemBonoVacas = itemBonosVacas.get(position);
        final Bundle bundlePromoVacas = new Bundle();
        RegisterDrawBSService registerDrawBSService = new RegisterDrawBSService(mContext, Usuario.get_principalCellphone());
        registerDrawBSService.registrarAuditoriaBono(false, ticketAuditoriaToSend, new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String auditoriaResponse) {
                // The row is not made clickable again after success, so the draw cannot be claimed
                // twice from this row.
                v.setClickable(false);
                holder.setOffBonoView();
                holder.setActive();
                PromoGbVacasFragment.updatePromoItem(position, true);
                preferences.edit().putBoolean(keyPreferencePromo, true).apply();
                mFirebaseAnalytics.logEvent("exitoso_sorteo_nav25", bundlePromoVacas);
                // Closes the error sheet when this success came from a retry.
                if(alertError.isShowing()){
                    alertError.dismiss();
                }
            }

            @Override
            public void onError(String errorMessage) {
                v.setClickable(true);
                // Retry is armed again here because its last tap disabled it and swapped it for
                // the loading animation.
                btnReintentar.setClickable(true);
                lottieLoading.setVisibility(View.GONE);
                btnReintentar.setVisibility(View.VISIBLE);
                // Restores the draw content that setLoading hid, so the row can be tapped again.
                holder.setSorteo(itemBonoVacas.getTitle(), itemBonoVacas.getDescription());
                mFirebaseAnalytics.logEvent("error_sorteo_nav25", bundlePromoVacas);
                // The icon animation plays only when the sheet is newly shown, not when a retry
                // fails while it is still open.
                if(!alertError.isShowing()){
                    alertError.show();
                    lottieIc.playAnimation();
                }

                // A new listener is set on every error, so the retry button always acts on the row
                // that failed most recently.
                btnReintentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnReintentar.setClickable(false);
                        btnReintentar.setVisibility(View.GONE);
                        lottieLoading.setVisibility(View.VISIBLE);
                        try {
                            startSorteoService(position, holder, v, ticketAuditoriaToSend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    /**
     * Builds a ColaItem from the item's bonus code, audit ticket and finish date plus the user's
     * phone and ID, then sends it through SubscribeBonusServiceV2. On success the row becomes
     * active and the position is reported to the fragment. A rejection for reaching the maximum
     * number of contracts is treated as already consumed. Any other error shows the shared error
     * sheet with a retry that calls this method again.
     */
    void startBonoService(int position, ViewHolderBono holder, View v) throws Exception{
        final ItemBonoVacas itemBonoVacas = itemBonosVacas.get(position);
        final Bundle bundlePromoVacas = new Bundle();
        // Only year, month and day are set; the time of day keeps the current clock value.
        Calendar limit = Calendar.getInstance();
        limit.set(Calendar.YEAR, 1998);
        limit.set(Calendar.MONTH, Calendar.JANUARY);
        limit.set(Calendar.DAY_OF_MONTH, 1);
        // Formats the finish date as zero-padded year-month-day in the default time zone; a null
        // finish date throws here, before any request is sent.
        String fechaExpiracion = new SimpleDateFormat("yyyy-MM-dd").format(itemBonoVacas.getFinishDate().getTime());
        ColaItem bodyBonus = new ColaItem(itemBonoVacas.getCodeBono(),
                Usuario.get_principalCellphone(),
                "1",
                Usuario.get_cedula(),
                "1",
                itemBonoVacas.getTicketAuditoria(),
                "BonoNav25",
                fechaExpiracion,
                limit
        );

        SubscribeBonusServiceV2 subscribeBonusServiceV2 = new SubscribeBonusServiceV2(mContext, Usuario.get_principalCellphone());
        subscribeBonusServiceV2.AsignarBono4gVolley(bodyBonus, false, new SubscribeBonusInterface() {
            JSONObject bodyResponse = null;
            String responseInfo = null;

            @Override
            public void onSuccess(JSONObject response, String operationId) {
                v.setClickable(false);
                holder.setOffBonoView();
                holder.setActive();
                mFirebaseAnalytics.logEvent("exitoso_bono_nav25", bundlePromoVacas);
                bodyResponse = response;
                responseInfo = operationId;
                PromoGbVacasFragment.updatePromoItem(position, true);
                if(alertError.isShowing()){
                    alertError.dismiss();
                }
            }

            @Override
            public void onError(JSONObject error, String errorCode) {
                // Matched on the exact message text, so any other wording from the server takes
                // the generic retry path below.
                if(errorCode.equals("Bono rechazado por maximo numero de contrataciones.")){
                    holder.setOffBonoView();
                    holder.setActive();
                    try{
                        // A failure while removing stored bonuses is only printed, so the sheet is
                        // still closed and the toast still shows.
                        PromoGbVacasFragment.removeBonos(HomeActivity.context);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(alertError.isShowing()){
                        alertError.dismiss();
                    }
                    mFirebaseAnalytics.logEvent("error_bono_nav25", bundlePromoVacas);
                    Toast.makeText(HomeActivity.context, "Bono ya consumido.", Toast.LENGTH_LONG).show();
                    // Returns before the row is made clickable again, so a consumed bonus cannot
                    // be retried.
                    return;
                }
                v.setClickable(true);
                btnReintentar.setClickable(true);
                lottieLoading.setVisibility(View.GONE);
                btnReintentar.setVisibility(View.VISIBLE);
                // Restores the bonus content and month/GB details that setLoading hid.
                holder.setBono(itemBonoVacas.getTitle(), itemBonoVacas.getDescription(), itemBonoVacas.getMes(), itemBonoVacas.getGb());
                mFirebaseAnalytics.logEvent("error_bono_nav25", bundlePromoVacas);
                if(!alertError.isShowing()){
                    alertError.show();
                    lottieIc.playAnimation();
                }

                btnReintentar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnReintentar.setClickable(false);
                        btnReintentar.setVisibility(View.GONE);
                        lottieLoading.setVisibility(View.VISIBLE);
                        try {
                            startBonoService(position, holder, v);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }
        });
    }


    /**
     * Caches a row's views and switches between content, loading, active and expired looks.
     * setSorteo sets its type field to 1 and setBono sets it to 2, the reverse of the
     * ItemBonoVacas types. Only setActive reads it, to pick the active texts.
     */
    public static class ViewHolderBono extends RecyclerView.ViewHolder{
        private int type = 0;
        private LinearLayout containerMain, detailBono, container;
        private ImageView ic, imgBono;
        private LottieAnimationView lottieAnimationView;
        private TextView title, description, mesBono, gbBono, linkInfo, fechaInfo;
        private Button btnAction;

        public ViewHolderBono(@NonNull View itemView) {
            super(itemView);
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            containerMain = (LinearLayout) itemView;
            title = itemView.findViewById(R.id.title_ticket_bono_vacas);
            description = itemView.findViewById(R.id.descrip_ticket_bono_vacas);
            mesBono = itemView.findViewById(R.id.detail_mes_bono_ticket_bono_vacas);
            gbBono = itemView.findViewById(R.id.detail_gb_bono_ticket_bono_vacas);
            ic = itemView.findViewById(R.id.ic_item_bono_vacas);
            imgBono = itemView.findViewById(R.id.img_ticket_bono_vacas);
            lottieAnimationView = itemView.findViewById(R.id.lottie_ticket_bono_vacas);
            detailBono = itemView.findViewById(R.id.detail_bono_ticket_bono_vacas);
            btnAction = itemView.findViewById(R.id.btn_ticket_bono_vacas);
            container = itemView.findViewById(R.id.container_ticket_vacas);
            linkInfo = itemView.findViewById(R.id.link_info_ticket_bono_vacas);
            fechaInfo = itemView.findViewById(R.id.fecha_info_ticket_bono_vacas);
        }

        /**
         * Also sets the info link, which setActive makes visible, to open the terms page in
         * WebViewActivity with a toolbar title.
         */
        public void setSorteo(String title, String description){
            imgBono.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            linkInfo.setVisibility(View.GONE);

            containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(description);
            this.btnAction.setText("Participar");
            this.btnAction.setBackgroundResource(R.drawable.background_promo_button);
            this.ic.setImageResource(R.drawable.ic_item_sorteofebrero);
            this.imgBono.setVisibility(View.VISIBLE);
            this.imgBono.setImageResource(R.drawable.img_bono_nav25);
            this.linkInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    i.putExtra("URL", "https://www.promociones.example/Particulares/Promocionesvigentes.html");
                    i.putExtra("toolbarName", v.getContext().getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(i);
                }
            });
            this.type = 1;
        }
        /**
         * Shows the month and GB block and hides the date info that setActive may have shown on a
         * recycled holder.
         */
        public void setBono(String title, String description, String mes, String gb){
            detailBono.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            fechaInfo.setVisibility(View.GONE);


            containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(description);
            this.btnAction.setText("Activar bono");
            this.btnAction.setBackgroundResource(R.drawable.background_promo_button);

            this.ic.setImageResource(R.drawable.ic_bono_padres);

            this.detailBono.setVisibility(View.VISIBLE);
            this.mesBono.setText(mes);
            this.gbBono.setText(gb);

            this.type = 2;


        }

        public void setOffBonoView(){
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
        }

        /**
         * Hides the content images and loops the loading animation until setActive or a content
         * setter replaces it.
         */
        public void setLoading(){
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.loading);
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        /**
         * Relies on setBono or setSorteo having run first; while type is still 0 it falls into the
         * bonus texts.
         */
        public void setActive(){
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);

            if(type == 1){
                title.setText("Ya estás participando");
                description.setText("Sorteos: 09 de diciembre y 06 de Enero de 2026.");
                linkInfo.setVisibility(View.VISIBLE);
            }else{
                title.setText("Bono activo");
                description.setText("En unos minutos lo podrás ver reflejado en la sección “Saldo y cupos”");
                fechaInfo.setVisibility(View.VISIBLE);

            }


            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.process_completed);
            // A repeat count of 0 plays the completion animation once and stops.
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
        }

        /**
         * Greys the texts and swaps the icon and button background; the colours come from the
         * adapter's static mContext.
         */
        public void setAfterBonoViewDate(){
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
            ic.setImageResource(R.drawable.ic_itemoff_bonojunio);
            description.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            title.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            gbBono.setTextColor(mContext.getResources().getColor(R.color.ColorCodigoSms));
            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        public Button getAction() {
            return btnAction;
        }
    }
}
