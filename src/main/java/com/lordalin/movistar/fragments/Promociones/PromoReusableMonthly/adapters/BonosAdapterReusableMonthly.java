/*
 * Shows a monthly promotion as RecyclerView cards of three kinds, chosen by item type. Type 1
 * activates a data bonus through a subscribe service. Other types except 3 register the user in a
 * draw after an email bottom sheet. Type 3 opens a registration web page and is removed once past
 * its finish date. Bonus and draw completion is stored in SharedPreferences under keys built from
 * the principal cellphone and the promo key, and each bind reads those flags to pick the card's
 * state. Service callbacks write the flag and call notifyItemChanged, and one shared error sheet
 * offers retry for both services.
 */
package com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.Object.ItemBonoReusableMonthly;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.PromoReusableMonthlyFragment;
import com.lordalin.movistar.fragments.Promociones.ReusablePromoHelper;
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

/**
 * Positions captured at bind time are reused later by click listeners and service callbacks, so
 * they point at the right item only while the list keeps its order and length until those
 * callbacks run.
 */
public class BonosAdapterReusableMonthly extends RecyclerView.Adapter<BonosAdapterReusableMonthly.ViewHolderBono> {

    /**
     * Holds the caller's list by reference, so removing an expired card also shrinks the list the
     * caller passed in.
     */
    private final ArrayList<ItemBonoReusableMonthly> items;
    private final Context mContext;
    private final SharedPreferences preferences;
    private final String keySorteoDone;
    private final String keyBonoDone;
    /**
     * Fetched once here; bonoTicketAuditoria and bonoOrigen feed every bonus request, and promoKey
     * feeds both preference keys.
     */
    private final ReusablePromoHelper.PromoConfig config;

    /**
     * One error sheet per adapter, reused by both the draw and the bonus flows; its retry listener
     * is replaced on every error, so retry repeats whichever request failed last.
     */
    private final BottomSheetDialog alertError;
    private final TextView btnReintentar;
    private final LottieAnimationView lottieIc;
    private final LottieAnimationView lottieLoading;

    private final FirebaseAnalytics firebaseAnalytics;

    public BonosAdapterReusableMonthly(Context context, ArrayList<ItemBonoReusableMonthly> list) {
        this.mContext = context;
        this.items = list;
        this.config = ReusablePromoHelper.getPromoConfig();

        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("datosPromoReusableMonthly", 0);
        // Each key joins the principal cellphone and config.promoKey, so another line or another
        // promo key starts with both cards open.
        keySorteoDone = "promo_reusable_sorteo_done_" + Usuario.get_principalCellphone() + "_" + config.promoKey;
        keyBonoDone = "promo_reusable_bono_done_" + Usuario.get_principalCellphone() + "_" + config.promoKey;

        // Alert Error con Retry
        this.alertError = new BottomSheetDialog(mContext);
        alertError.setContentView(R.layout.bottom_sheet_alertapromo);
        // findViewById on the dialog may return null, which is why every later use of these three
        // views is null-checked.
        btnReintentar = alertError.findViewById(R.id.promocion_bottom_reintentar);
        lottieIc = alertError.findViewById(R.id.promoenamorados_bottom_ic_lottie_result);
        lottieLoading = alertError.findViewById(R.id.promoenamorados_bottom_load_lottie_result);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public ViewHolderBono onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the view itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bonogb_vacas, parent, false);
        return new ViewHolderBono(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderBono holder, final int position) {
        // The holder's current adapter position is used instead of the argument; it is NO_POSITION
        // (-1) while an update is pending, and the bounds check skips the bind in that case or
        // when the index is past the end of the list.
        final int pos = holder.getAdapterPosition();
        if (pos < 0 || pos >= items.size()) return;

        final ItemBonoReusableMonthly item = items.get(pos);
        // One empty Bundle is shared by every analytics event fired from this bind's click
        // listener.
        final Bundle bundle = new Bundle();
        // Status is reset on each bind because holders and items are reused; only the stored
        // preference flag turns it back on, so item.setStatus from a callback alone does not keep
        // a card done across rebinds.
        boolean status = false;
        item.setStatus(status);

        // Type 1 gets the bonus look and checks the bonus flag, any other type gets the draw look
        // and the draw flag; type 3 overwrites that look further down.
        if (item.getType() == 1) {
            holder.setBono(item.getTitle(), item.getDescription(), item.getMes(), item.getGb());
            if (preferences.getBoolean(keyBonoDone, false)) {
                status = true;
                item.setStatus(status);
            }
        } else {
            holder.setSorteo(item.getTitle(), item.getDescription());
            if (preferences.getBoolean(keySorteoDone, false)) {
                status = true;
                item.setStatus(status);
            }
        }

        try {
            // Expired type 3 cards are dropped from the list right after the bind and are never
            // drawn. Any error from the date check is swallowed, and the card is then shown.
            if (item.getType() == 3 && item.getFinishDate() != null) {
                if (Calendar.getInstance().after(item.getFinishDate())) {
                    // The removal is posted instead of done inline because RecyclerView rejects
                    // adapter structure changes during layout; indexOf finds the item again since
                    // its index may have shifted before the post runs.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        int current = items.indexOf(item);
                        if (current >= 0) {
                            items.remove(current);
                            notifyItemRemoved(current);
                        }
                    });
                    return;
                }
            }
        } catch (Exception ignored) {
        }

        // Type 3 sets every view it uses, because the holder may come from a bonus or draw card,
        // and returns before the done-state logic, so it is never marked done.
        if (item.getType() == 3) {
            holder.containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            holder.title.setText(item.getTitle());
            holder.description.setText(item.getDescription());

            holder.detailBono.setVisibility(View.GONE);
            holder.lottieAnimationView.setVisibility(View.GONE);
            holder.imgBono.setVisibility(View.GONE);
            holder.fechaInfo.setVisibility(View.GONE);

            if (item.getTermsUrl() != null && !item.getTermsUrl().isEmpty()) {
                holder.linkInfo.setVisibility(View.VISIBLE);
                holder.linkInfo.setText("Lee los términos y condiciones.");
                holder.linkInfo.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("URL", item.getTermsUrl());
                        intent.putExtra("toolbarName", v.getContext().getString(R.string.title_terminos_condiciones));
                        mContext.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                });
            } else {
                holder.linkInfo.setVisibility(View.GONE);
            }

            holder.btnAction.setVisibility(View.VISIBLE);
            holder.btnAction.setText("¡Lo quiero!");
            holder.btnAction.setBackgroundResource(R.drawable.background_promo_button);

            holder.imgBono.setImageResource(R.drawable.access_movistar_go);
            // imgBono, hidden a few lines above, is shown again here with the registration image,
            // so the card ends with it visible.
            holder.imgBono.setVisibility(View.VISIBLE);

            holder.ic.setImageResource(R.drawable.ic_bono_padres);
            holder.ic.setVisibility(View.VISIBLE);

            // Clicks do nothing when the action URL is null or empty; the analytics event is
            // logged only after startActivity returns without throwing.
            holder.getAction().setOnClickListener(v -> {
                if (item.getActionUrl() != null && !item.getActionUrl().isEmpty()) {
                    try {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("URL", item.getActionUrl());
                        intent.putExtra("toolbarName", "Movistar GO - Registro");
                        mContext.startActivity(intent);
                        firebaseAnalytics.logEvent("access_movistar_go", new Bundle());
                    } catch (Exception e) {
                        Toast.makeText(mContext, "Error opening page", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }

        // An open card is claimable only when validateDate is true; otherwise it gets no listener
        // and the greyed look.
        if (!status) {
            if (item.getValidateDate()) {
                holder.getAction().setOnClickListener(v -> {
                    if (item.getType() == 1) {
                        // Clickable goes off before the request to stop repeat taps and comes back
                        // only on a failure path.
                        v.setClickable(false);
                        holder.setOffBonoView();
                        holder.setLoading();
                        try {
                            // startBonoService throws before sending anything when the finish date
                            // is null, because it formats that date; the catch then restores the
                            // bonus look and shows a toast.
                            startBonoService(pos, holder, v);
                            firebaseAnalytics.logEvent("reusable_bono_service", bundle);
                        } catch (Exception e) {
                            v.setClickable(true);
                            holder.setBono(item.getTitle(), item.getDescription(), item.getMes(), item.getGb());
                            Toast.makeText(mContext, "No se pudo activar el bono.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Draw cards first collect an email; the request starts only from the
                        // sheet's confirm button.
                        showEmailBottomSheet(pos, holder, v);
                        firebaseAnalytics.logEvent("reusable_show_email_sheet", bundle);
                    }
                });
            } else {
                // Clearing the listener matters because a recycled holder may still carry one set
                // for an open card.
                holder.getAction().setOnClickListener(null);
                holder.setAfterBonoViewDate();
            }
        } else {
            // Done card: setActive(type) picks the draw or the bonus wording.
            holder.setOffBonoView();
            holder.setActive(item.getType());
            // Reads indexes 0 and 1, so the list must hold at least two items here; the fragment's
            // shared welcome text changes only once both of those were bound as done.
            if (items.get(1).getStatus() && items.get(0).getStatus()) {
                PromoReusableMonthlyFragment.welcomeText.setText(
                        "Disfruta de tus GB adicionales y mantente atento a nuestras redes sociales.");
            }
        }
    }

    // =========================================================================
    // BottomSheet
    // =========================================================================

    private void showEmailBottomSheet(int position, ViewHolderBono viewHolder, View v) {
        // A new sheet is built on each call, so its confirm listener captures this call's
        // position, holder and card button.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View bottomSheetView = LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_bottom_sheet_promo_vacas, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextInputLayout textInputLayoutEmail = bottomSheetView.findViewById(R.id.textInputLayoutEmail);
        TextInputEditText editTextEmail = bottomSheetView.findViewById(R.id.editTextEmailSorteo);
        TextView buttonConfirmarEmail = bottomSheetView.findViewById(R.id.button_confirmar_email_sorteo);
        CheckBox cB_movistarGO = bottomSheetView.findViewById(R.id.cB_movistarGO);

        // The confirm button stays enabled throughout; the text watcher only swaps its background,
        // and the click handler checks the email again.
        buttonConfirmarEmail.setEnabled(true);
        buttonConfirmarEmail.setBackgroundDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));

        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears an error left by a failed confirm.
                if (textInputLayoutEmail.isErrorEnabled()) {
                    textInputLayoutEmail.setError(null);
                    textInputLayoutEmail.setErrorEnabled(false);
                }
                String emailActual = s.toString().trim();
                boolean esCorreoValido = !emailActual.isEmpty() &&
                        Patterns.EMAIL_ADDRESS.matcher(emailActual).matches();
                buttonConfirmarEmail.setBackgroundDrawable(ContextCompat.getDrawable(
                        mContext, esCorreoValido ? R.drawable.boton_activo_reclamo : R.drawable.boton_verificacion_off));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A one-element array because the lambda can only capture effectively final locals; it
        // starts at NO and follows the checkbox.
        final String[] isGoEnrolled = {"NO"};
        cB_movistarGO.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isGoEnrolled[0] = "SI";
            } else {
                isGoEnrolled[0] = "NO";
            }
        });

        buttonConfirmarEmail.setOnClickListener(v1 -> {
            // A null editable counts as an empty field.
            String emailIngresado = editTextEmail.getText() != null ? editTextEmail.getText().toString().trim() : "";
            boolean esCorreoValido = !emailIngresado.isEmpty() &&
                    Patterns.EMAIL_ADDRESS.matcher(emailIngresado).matches();

            if (esCorreoValido) {
                textInputLayoutEmail.setError(null);
                textInputLayoutEmail.setErrorEnabled(false);
                String ticketAuditoriaToSend = items.get(position).getTicketAuditoria() + " - " +
                        emailIngresado + " - " + isGoEnrolled[0];
                // The sheet closes and the card shows loading before the request, so any failure
                // is reported through the shared error sheet.
                bottomSheetDialog.dismiss();
                v.setClickable(false);
                viewHolder.setLoading();
                try {
                    startSorteoService(position, viewHolder, v, ticketAuditoriaToSend);
                } catch (JSONException e) {
                    v.setClickable(true);
                }
            } else {
                // An empty field and a malformed address get different messages, and the button
                // background is forced back to off.
                String mensajeError = emailIngresado.isEmpty() ? "Debe llenar el campo" : "Debe poner un correo válido";
                textInputLayoutEmail.setError(mensajeError);
                textInputLayoutEmail.setErrorEnabled(true);
                buttonConfirmarEmail.setBackgroundDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.boton_verificacion_off));
            }
        });

        bottomSheetDialog.show();
    }

    // =========================================================================
    // Service Registro (Sorteo)
    // =========================================================================

    private void startSorteoService(final int position, final ViewHolderBono viewHolder, final View v,
                                    final String ticketAuditoriaToSend) throws JSONException {
        // The item is read by position now; the callbacks below use this captured item and
        // position.
        final ItemBonoReusableMonthly item = items.get(position);
        final Bundle bundle = new Bundle();

        // registrarAuditoriaBono gets true and the joined ticket string; its result arrives on the
        // interface below.
        new RegisterDrawBSService(mContext, Usuario.get_principalCellphone()).registrarAuditoriaBono(true, ticketAuditoriaToSend, new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String response) {
                v.setClickable(false);
                item.setStatus(true);
                // The flag must be stored for the done state to stick: the rebind that
                // notifyItemChanged triggers derives status from preferences, not from
                // item.setStatus.
                preferences.edit().putBoolean(keySorteoDone, true).apply();
                notifyItemChanged(position);
                firebaseAnalytics.logEvent("reusable_sorteo_success", bundle);
                // A success after a retry closes the error sheet that the earlier failure opened.
                if (alertError.isShowing()) alertError.dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                // An error puts the card back to its open draw look and resets the retry button,
                // which a previous retry hid behind the loading animation.
                v.setClickable(true);
                if (btnReintentar != null) btnReintentar.setClickable(true);
                if (lottieLoading != null) lottieLoading.setVisibility(View.GONE);
                if (btnReintentar != null) btnReintentar.setVisibility(View.VISIBLE);
                viewHolder.setSorteo(item.getTitle(), item.getDescription());
                firebaseAnalytics.logEvent("reusable_sorteo_error", bundle);

                // Shown only if not already open, so a failed retry reuses the open sheet without
                // replaying the icon.
                if (!alertError.isShowing()) {
                    alertError.show();
                    if (lottieIc != null) lottieIc.playAnimation();
                }

                if (btnReintentar != null) {
                    // Set again on each error, replacing the previous listener; it retries with
                    // the same ticket string, so the email and checkbox answer are not asked
                    // again.
                    btnReintentar.setOnClickListener(vr -> {
                        btnReintentar.setClickable(false);
                        btnReintentar.setVisibility(View.GONE);
                        if (lottieLoading != null) lottieLoading.setVisibility(View.VISIBLE);
                        try {
                            startSorteoService(position, viewHolder, v, ticketAuditoriaToSend);
                        } catch (JSONException ignored) {
                        }
                    });
                }
            }
        });
    }

    // =========================================================================
    // Service Activación Bono
    // =========================================================================

    private void startBonoService(final int position, final ViewHolderBono viewHolder, final View v) throws Exception {
        final ItemBonoReusableMonthly item = items.get(position);
        final Bundle bundle = new Bundle();

        // A fixed past start date goes into the request together with the finish date.
        Calendar startCal = Calendar.getInstance();
        startCal.set(1998, Calendar.JANUARY, 1);
        // The finish date is formatted as zero-padded year-month-day; day 5 of month 3 gives a
        // month-day part of 03-05.
        String finalCal = new SimpleDateFormat("yyyy-MM-dd").format(item.getFinishDate().getTime());

        // The request carries the item's bonus code, the principal cellphone, the user's cedula
        // and the config's audit ticket and origin.
        new SubscribeBonusServiceV2(mContext, Usuario.get_principalCellphone()).AsignarBono4gVolley(
                new ColaItem(
                        item.getCodeBono(), Usuario.get_principalCellphone(), "1",
                        Usuario.get_cedula(), "1", config.bonoTicketAuditoria,
                        config.bonoOrigen, finalCal, startCal),
                false,
                new SubscribeBonusInterface() {
                    @Override
                    public void onSuccess(JSONObject response, String descripcion) {
                        v.setClickable(false);
                        item.setStatus(true);
                        // Unlike the draw flow, notifyItemChanged comes before the flag is
                        // written; this still works because the rebind runs on a later layout
                        // pass, after apply has already updated the in-memory preferences.
                        notifyItemChanged(position);
                        preferences.edit().putBoolean(keyBonoDone, true).apply();
                        firebaseAnalytics.logEvent("reusable_bono_success", bundle);
                        if (alertError.isShowing()) alertError.dismiss();
                    }

                    @Override
                    public void onError(JSONObject error, String descripcion) {
                        // This exact description counts as a bonus already used up: the card is
                        // marked done and the flag stored as on success, plus a toast telling the
                        // user.
                        if ("Bono rechazado por maximo numero de contrataciones.".equals(descripcion)) {
                            v.setClickable(false);
                            item.setStatus(true);
                            notifyItemChanged(position);
                            preferences.edit().putBoolean(keyBonoDone, true).apply();
                            if (alertError.isShowing()) alertError.dismiss();
                            firebaseAnalytics.logEvent("reusable_bono_already_used", bundle);
                            Toast.makeText(mContext, "Bono ya consumido.", Toast.LENGTH_LONG).show();
                        } else {
                            // Any other error restores the open bonus look and runs the same error
                            // sheet and retry steps as the draw flow, this time calling
                            // startBonoService again.
                            v.setClickable(true);
                            if (btnReintentar != null) btnReintentar.setClickable(true);
                            if (lottieLoading != null) lottieLoading.setVisibility(View.GONE);
                            if (btnReintentar != null) btnReintentar.setVisibility(View.VISIBLE);
                            viewHolder.setBono(item.getTitle(), item.getDescription(), item.getMes(), item.getGb());
                            firebaseAnalytics.logEvent("reusable_bono_error", bundle);

                            if (!alertError.isShowing()) {
                                alertError.show();
                                if (lottieIc != null) lottieIc.playAnimation();
                            }

                            if (btnReintentar != null) {
                                btnReintentar.setOnClickListener(vr -> {
                                    btnReintentar.setClickable(false);
                                    btnReintentar.setVisibility(View.GONE);
                                    if (lottieLoading != null) lottieLoading.setVisibility(View.VISIBLE);
                                    try {
                                        startBonoService(position, viewHolder, v);
                                    } catch (Exception ignored) {
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Shrinks when an expired type 3 card is removed after its bind.
        return items.size();
    }

    // =========================================================================
    // ViewHolder
    // =========================================================================

    public static class ViewHolderBono extends RecyclerView.ViewHolder {
        private final LinearLayout containerMain, detailBono;
        private final TextView title, description, mesBono, gbBono, linkInfo, fechaInfo;
        private final ImageView ic, imgBono;
        private final Button btnAction;
        private final LottieAnimationView lottieAnimationView;

        public ViewHolderBono(View itemView) {
            super(itemView);
            // containerMain is the root view itself, so item_bonogb_vacas must have a LinearLayout
            // at its root or this cast throws.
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
            linkInfo = itemView.findViewById(R.id.link_info_ticket_bono_vacas);
            fechaInfo = itemView.findViewById(R.id.fecha_info_ticket_bono_vacas);
        }

        /**
         * Draw look: image and button shown, while detail, animation, link and date text are
         * hidden; each look setter sets visibility on every view it toggles because holders are
         * reused across types.
         */
        public void setSorteo(String title, String description) {
            imgBono.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            linkInfo.setVisibility(View.GONE);
            fechaInfo.setVisibility(View.GONE);
            detailBono.setVisibility(View.GONE);
            containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(description);
            btnAction.setText("¡Lo quiero!");
            btnAction.setBackgroundResource(R.drawable.background_promo_button);
            ic.setImageResource(R.drawable.ic_item_sorteofebrero);
            imgBono.setImageResource(R.drawable.ic_bono_promo_madres_26);
        }

        /**
         * Bonus look: the month and GB detail takes the place of the image.
         */
        public void setBono(String title, String description, String mes, String gb) {
            detailBono.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
            linkInfo.setVisibility(View.GONE);
            fechaInfo.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            containerMain.setBackgroundResource(R.drawable.background_ticket_padres);
            this.title.setText(title);
            this.description.setText(description);
            btnAction.setText("Activar bono");
            btnAction.setBackgroundResource(R.drawable.background_promo_button);
            ic.setImageResource(R.drawable.ic_bono_padres);
            mesBono.setText(mes);
            gbBono.setText(gb);
        }

        /**
         * Only swaps the background; callers pair it with setLoading or setActive.
         */
        public void setOffBonoView() {
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
        }

        /**
         * Loading state: a looping animation replaces the detail and image, and the button stays
         * visible with its off background.
         */
        public void setLoading() {
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            btnAction.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.loading);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            lottieAnimationView.playAnimation();
            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        /**
         * Type 2 gets the draw wording and a link opened through HomeActivity.activityHome; any
         * other type gets the active bonus wording with the validity note. Both end with the
         * completion animation, played once.
         */
        public void setActive(int type) {
            detailBono.setVisibility(View.GONE);
            imgBono.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);

            if (type == 2) {
                title.setText("Ya estás participando");
                description.setText("El sorteo se realizará el\n 04 de junio de 2026.");
                linkInfo.setVisibility(View.VISIBLE);
                linkInfo.setOnClickListener(v -> {
                    Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    intent.putExtra("URL", "https://operator.example/Particulares/Promocionesvigentes.html");
                    intent.putExtra("toolbarName", v.getContext().getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(intent);
                });
            } else {
                title.setText("Bono activo");
                description.setText("En unos minutos lo podrás ver reflejado en “Saldo y cupos”.");
                fechaInfo.setVisibility(View.VISIBLE);
                fechaInfo.setText("Tienes 30 días para disfrutarlo");
            }

            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.process_completed);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
        }

        /**
         * Out-of-date look: off background and icon, with the title, description and GB text
         * recoloured through HomeActivity.context.
         */
        public void setAfterBonoViewDate() {
            containerMain.setBackgroundResource(R.drawable.background_ticketoff_padres);
            ic.setImageResource(R.drawable.ic_itemoff_bonojunio);
            description.setTextColor(HomeActivity.context.getResources().getColor(R.color.ColorCodigoSms));
            title.setTextColor(HomeActivity.context.getResources().getColor(R.color.ColorCodigoSms));
            gbBono.setTextColor(HomeActivity.context.getResources().getColor(R.color.ColorCodigoSms));
            btnAction.setBackgroundResource(R.drawable.background_promo_buttonoff);
        }

        /**
         * Bind code attaches click listeners to the card button through this accessor.
         */
        public Button getAction() {
            return btnAction;
        }
    }
}
