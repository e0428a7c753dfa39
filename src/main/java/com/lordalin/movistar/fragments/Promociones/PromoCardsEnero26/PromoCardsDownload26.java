/*
 * Screen for claiming a cards-game bonus that was won but is still pending. Tapping its button
 * calls PromoCardsGame26.activar_bono with the pending key this screen was built with. On success
 * that helper clears the pending flag, and then this screen hides the button and shows the win
 * text. On failure the service's message replaces the text and the button comes back for another
 * try.
 */
package com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.databinding.FragmentPromocardsDownloadEnero26Binding;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;

import org.json.JSONObject;

/**
 * Listed in Bono y promociones while a bonus won in PromoCardsGame26 is still pending (BONO is the
 * pending preference key, "BONO_2GB" or "BONO_4GB"): its button asks the bonus service again.
 */
public class PromoCardsDownload26 extends Fragment {

    /**
     * The same string is both the pending key and the bonus id sent to the service, so it must
     * match the key PromoCardsGame26 saved.
     */
    private final String BONO;
    private FragmentPromocardsDownloadEnero26Binding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    public PromoCardsDownload26(String BONO) {
        this.BONO = BONO;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromocardsDownloadEnero26Binding.inflate(inflater, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        binding.titlePromocardsDownload.setText(getString(R.string.title_item_bono_promociones_game_cards_26));
        binding.textPromocardsDownload.setText(getString(R.string.text_result_message_win_faild_game_cards_26));
        binding.btnPromocardsDownload.setText(getString(R.string.btn_result_message_game_cards_26));

        binding.btnPromocardsDownload.setOnClickListener(v -> {
            // Disabled while the request runs, so one tap sends one request.
            binding.btnPromocardsDownload.setEnabled(false);
            mFirebaseAnalytics.logEvent("download_promo_cards26", new Bundle());
            PromoCardsGame26.activar_bono(requireContext(), BONO, new SubscribeBonusInterface() {
                @Override
                public void onSuccess(JSONObject response, String message) {
                    // The reply can arrive after onDestroyView has set binding to null; the views
                    // are gone by then, so the reply is dropped.
                    if (binding == null) return;
                    binding.textPromocardsDownload.setText(getString(R.string.text_result_message_win_game_cards_26));
                    binding.btnPromocardsDownload.setVisibility(View.GONE);
                }

                @Override
                public void onError(JSONObject respuesta, String message) {
                    if (binding == null) return;
                    binding.textPromocardsDownload.setText(message);
                    // Re-enabling allows a retry. The pending flag is still saved, because
                    // activar_bono removes it only on success.
                    binding.btnPromocardsDownload.setEnabled(true);
                }
            });
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // HomeActivity's toolbar is static and shared, so this screen sets its title on every
        // resume, replacing whatever title the previous screen left.
        HomeActivity.toolbar.setTitle(getString(R.string.title_item_bono_promociones_game_cards_26));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
