/*
 * Runs a one-tap card game and, on a win, records the bonus as pending before asking the bonus
 * service to activate it. onCreateView shows the three card backs and routes each tap to
 * elegir_carta. That method flips the tapped card and, a second later, calls mostrar_resultado
 * with the drawn result. The static helpers preferencias, guardar_pendiente and activar_bono are
 * shared with PromoCardsDownload26, so the pending flag set here is the same one that screen
 * clears.
 */
package com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.databinding.FragmentPromocardsEnero26Binding;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.Utils.DialogPromoCardsGame26;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.SubscribeBonus.ColaItem;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Cards game offered by BottomSheetPromoCards26 after buying one of the promotion's Extradatos: the
 * user turns one of three cards, one of them hides the bonus (type_bono, "BONO_2GB" or
 * "BONO_4GB"). A won bonus is kept as pending in the "BEDENE26"+line preferences until the bonus
 * service activates it; while pending, Bono y promociones lists PromoCardsDownload26 to claim it.
 */
public class PromoCardsGame26 extends Fragment {

    /**
     * Serves both as the prefix of the preferences file name and as the audit tag in the bonus
     * request; changing it leaves flags saved under the old name unread.
     */
    static String tag_auditoria = "BEDENE26";
    static String origen = "PromoCards26";

    private FirebaseAnalytics mFirebaseAnalytics;
    private FragmentPromocardsEnero26Binding binding;
    private final String type_bono;
    /** One card per game: set on the first tap. */
    private boolean jugado = false;

    public PromoCardsGame26(String type_bono) {
        this.type_bono = type_bono;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromocardsEnero26Binding.inflate(inflater, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // Index i ties each card frame to its back and front image, so the three arrays must keep
        // the same length and order.
        final FrameLayout[] cartas = {binding.card01PromocardsEnero26, binding.card02PromocardsEnero26, binding.card03PromocardsEnero26};
        final ImageView[] reversos = {binding.card01BackPromocardsEnero26, binding.card02BackPromocardsEnero26, binding.card03BackPromocardsEnero26};
        final ImageView[] frentes = {binding.card01FrontPromocardsEnero26, binding.card02FrontPromocardsEnero26, binding.card03FrontPromocardsEnero26};

        for (int i = 0; i < cartas.length; i++) {
            reversos[i].setVisibility(View.VISIBLE);
            frentes[i].setVisibility(View.GONE);
            final int posicion = i;
            cartas[i].setOnClickListener(v -> elegir_carta(cartas[posicion], reversos[posicion], frentes[posicion]));
        }
        return binding.getRoot();
    }

    /**
     * Ignores every tap after the first, draws the result, animates the tapped card and schedules
     * the result. Which card was tapped has no bearing on the draw: nextInt(3) yields 0, 1 or 2,
     * and only 0 wins.
     */
    private void elegir_carta(FrameLayout carta, ImageView reverso, ImageView frente) {
        if (jugado) {
            return;
        }
        jugado = true;
        mFirebaseAnalytics.logEvent("play_promo_cards26", new Bundle());

        // The winning card is drawn when the user picks, one chance in three.
        final boolean gano = new Random().nextInt(3) == 0;

        // The flip has two halves. First it turns from 0 to 90 degrees in 250 ms, where the card
        // is edge-on and the back is swapped for the front unseen. Then it turns from -90 to 0 in
        // another 250 ms, so the front is fully shown at 500 ms, half a second before the result
        // at 1000 ms.
        ObjectAnimator flipOut = ObjectAnimator.ofFloat(carta, "rotationY", 0f, 90f);
        flipOut.setDuration(250);
        final ObjectAnimator flipIn = ObjectAnimator.ofFloat(carta, "rotationY", -90f, 0f);
        flipIn.setDuration(250);
        flipOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reverso.setVisibility(View.GONE);
                frente.setVisibility(View.VISIBLE);
                flipIn.start();
            }
        });
        flipOut.start();

        // The result comes once the card has been seen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> mostrar_resultado(gano), 1000);
    }

    private void mostrar_resultado(boolean gano) {
        // The delayed result can run after the user has left the screen; without an attached
        // activity it shows nothing and saves nothing.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        final DialogPromoCardsGame26 dialog = new DialogPromoCardsGame26(getActivity());
        if (!gano) {
            mFirebaseAnalytics.logEvent("lost_promo_cards26", new Bundle());
            dialog.show_result(2);
            return;
        }
        mFirebaseAnalytics.logEvent("win_promo_cards26", new Bundle());
        // Saved before the request, so the prize survives a failed call or a closed app;
        // activar_bono removes it only when the service succeeds.
        guardar_pendiente(requireContext(), type_bono);
        // Shown before the request starts; the callbacks below switch the same dialog to case 0 on
        // success or case 1 on error.
        dialog.show_result(3);
        activar_bono(requireContext(), type_bono, new SubscribeBonusInterface() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                dialog.show_result(0);
            }

            @Override
            public void onError(JSONObject respuesta, String message) {
                // The bonus stays pending: caso 1 leads to Bono y promociones to claim it.
                dialog.show_result(1);
            }
        });
    }

    static SharedPreferences preferencias(Context context) {
        // Uses one file per line: the name joins the audit tag with the line Usuario reports at
        // the time of the call, so a flag is found only while that same line is reported.
        return context.getSharedPreferences(tag_auditoria + Usuario.get_principalCellphone(), Context.MODE_PRIVATE);
    }

    static void guardar_pendiente(Context context, String type_bono) {
        // The key is the bonus type, so 2GB and 4GB pending flags are kept apart, and saving the
        // same one again just keeps it true.
        preferencias(context).edit().putBoolean(type_bono, true).apply();
    }

    /**
     * Activates the won bonus through the bonus service; on success it is no longer pending. The
     * code knows the prize only by type_bono, which goes as the bonus id.
     */
    static void activar_bono(Context context, String type_bono, SubscribeBonusInterface resultado) {
        try {
            Calendar limite = Calendar.getInstance();
            // The promotion's end date is parsed as yyyy-MM-dd. A string that doesn't parse throws
            // here and ends in onError with a null response.
            limite.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(Constants.END_PROMO_CARDS_GAME_26));
            ColaItem bono = new ColaItem(type_bono,
                    Usuario.get_principalCellphone(),
                    "1",
                    Usuario.get_cedula(),
                    HomeActivity.getTypePlatform(),
                    tag_auditoria,
                    origen,
                    Constants.END_PROMO_CARDS_GAME_26,
                    limite);
            new SubscribeBonusServiceV2(context, Usuario.get_principalCellphone()).AsignarBono4gVolley(bono, false, new SubscribeBonusInterface() {
                @Override
                public void onSuccess(JSONObject response, String message) {
                    // Cleared before the caller hears of success, so a screen reacting to
                    // onSuccess already sees the bonus as no longer pending.
                    preferencias(context).edit().remove(type_bono).apply();
                    resultado.onSuccess(response, message);
                }

                @Override
                public void onError(JSONObject respuesta, String message) {
                    resultado.onError(respuesta, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultado.onError(null, e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setTitle(getString(R.string.title_item_bono_promociones_game_cards_26));
        // Hidden while the game is on screen; onDestroy makes the bottom navigation visible again.
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        HomeActivity.dashboardLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
    }
}
