/*
 * Runs a card-matching memory game on a three-column grid of twelve shuffled cards (six images,
 * two copies each), and on a win registers the player in a draw through a web service.
 * onViewCreated builds the deck through setupGame, and every tap goes through onCardClick, which
 * flips the card, remembers the first index and passes the second to checkForMatch. The fields
 * strikes, pairsFound, firstCardIndex and isChecking are shared by these methods and gate input so
 * that only two cards are compared at a time. A win, or the last allowed mismatch, leads after a
 * delay to showResultDialog, which shows the loss text or calls startSorteoService, whose
 * callbacks end in handleSorteoResponse.
 */
package com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.Model.MemoryCard;
import com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.adapters.GridSpacingItemDecoration;
import com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.adapters.MemoryGameAdapter;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class MemoryGameFragment extends Fragment implements MemoryGameAdapter.OnCardClickListener {

    /**
     * Number of mismatches that ends the game as a loss; checkForMatch compares strikes against it
     * with >=.
     */
    private static final int MAX_STRIKES = 3;

    /**
     * With the value 1, the first matching pair already triggers the win flow, because
     * checkForMatch tests pairsFound with >=.
     */
    private static final int PAIRS_TO_WIN = 1;

    /**
     * Identifier passed to registrarAuditoriaBono when a win is registered.
     */
    private static final String TICKET_SORTEO_JUEGO_MEMORIA = "SNAVZONAU25";

    private RecyclerView rvMemoryGrid;
    private TextView tvResultTitle;
    private TextView tvResultMessage;
    private TextView btnResultAction;
    private LinearLayout llResultContent;
    private RelativeLayout resultContainer;
    private LottieAnimationView lottieConfetti;
    private ProgressBar pbResultLoading;
    /**
     * Created on the first win and reused by every retry.
     */
    private RegisterDrawBSService registerDrawBSService;

    private MemoryGameAdapter adapter;
    private List<MemoryCard> cards;
    private int strikes = 0;
    private int pairsFound = 0;
    /**
     * Index of the card turned up first in the current pair, or null while no card waits for a
     * partner.
     */
    private Integer firstCardIndex = null;
    /**
     * True while two face-up cards are being evaluated or once the game has ended; onCardClick
     * ignores taps while it is set, and after a win or loss nothing clears it, so the board stays
     * locked.
     */
    private boolean isChecking = false;

    public MemoryGameFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setupInitialToolbar();
        // Screenshots are allowed while the game is shown
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void setupInitialToolbar() {
        // The isAdded check matters because getString and requireContext throw when the fragment
        // is not attached.
        if (HomeActivity.toolbar != null && isAdded()) {
            HomeActivity.toolbar.setTitle(getString(R.string.title_navidad_memory_game_fragment));
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            // Hidden while the game is shown; onPause makes it visible again.
            HomeActivity.tutorial_club_mov.setVisibility(View.GONE);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            try {
                // When there is no navigation icon, requireNonNull throws and the catch leaves the
                // toolbar as it is.
                Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.white),
                        PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeActivity.tutorial_club_mov.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            // Sets the secure flag again after onResume cleared it, so screens shown after this
            // one block screenshots once more.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_memory_game, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeViews(view);

        // A zero change duration makes rebinds from notifyItemChanged show the new face at once
        // instead of cross-fading.
        if (rvMemoryGrid.getItemAnimator() != null) {
            rvMemoryGrid.getItemAnimator().setChangeDuration(0);
        }
        setupGame();
    }

    private void initializeViews(View view) {
        rvMemoryGrid = view.findViewById(R.id.rv_memory_grid);
        resultContainer = view.findViewById(R.id.result_container);
        lottieConfetti = view.findViewById(R.id.lottie_animation_view);
        pbResultLoading = view.findViewById(R.id.pb_result_loading);
        llResultContent = view.findViewById(R.id.ll_result_content);
        tvResultTitle = view.findViewById(R.id.tv_result_title);
        tvResultMessage = view.findViewById(R.id.tv_result_message);
        btnResultAction = view.findViewById(R.id.btn_result_action);
    }

    /**
     * Resets all game state before building a new deck, so it can start a fresh round; six icons
     * times two copies give twelve cards, which fill four rows of three.
     */
    private void setupGame() {
        strikes = 0;
        pairsFound = 0;
        firstCardIndex = null;
        isChecking = false;

        List<Integer> iconIds = new ArrayList<>();
        iconIds.add(R.drawable.background_memory_mansnow);
        iconIds.add(R.drawable.background_memory_ribbon);
        iconIds.add(R.drawable.background_memory_mistletoe);
        iconIds.add(R.drawable.background_memory_campaign);
        iconIds.add(R.drawable.background_memory_cookie);
        iconIds.add(R.drawable.background_memory_snowflake);

        cards = new ArrayList<>();
        for (Integer iconId : iconIds) {
            cards.add(new MemoryCard(iconId));
            cards.add(new MemoryCard(iconId));
        }

        Collections.shuffle(cards);
        adapter = new MemoryGameAdapter(cards, this);
        rvMemoryGrid.setAdapter(adapter);
        rvMemoryGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Converts 3 dp to pixels; for example a density of 2.75 gives 8.25, truncated to 8 px.
        int spacingInPx = (int) (3 * getResources().getDisplayMetrics().density);
        // Removing the previous decoration keeps the spacing from adding up when setupGame runs
        // again on the same RecyclerView.
        if (rvMemoryGrid.getItemDecorationCount() > 0) {
            rvMemoryGrid.removeItemDecorationAt(0);
        }
        rvMemoryGrid.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPx, true));
    }

    @Override
    public void onCardClick(int position) {
        // Ignores taps during a check, on matched cards and on a card already face up, so one card
        // can never be both halves of a pair.
        if (isChecking || cards.get(position).isMatched() || cards.get(position).isFaceUp()) {
            return;
        }

        try {
            // If create fails and returns null, start throws and the catch swallows it, so a
            // missing sound never blocks the move; releasing on completion frees each short-lived
            // player.
            MediaPlayer player = MediaPlayer.create(getContext(), R.raw.efect_memory_card);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception ignored) {
        }

        // The face state must be set before animateFlip, because the flip listener reads it
        // halfway through to pick the image.
        cards.get(position).setFaceUp(true);

        animateFlip(position);

        if (firstCardIndex == null) {
            firstCardIndex = position;
        } else {
            // Input is locked before the comparison so no third card can be turned while the
            // result is pending.
            isChecking = true;
            checkForMatch(firstCardIndex, position);
        }
    }

    private void checkForMatch(int firstIndex, int secondIndex) {
        MemoryCard firstCard = cards.get(firstIndex);
        MemoryCard secondCard = cards.get(secondIndex);

        // Cards match by drawable id, which both copies of an icon share.
        if (firstCard.getImageId() == secondCard.getImageId()) {
            firstCard.setMatched(true);
            secondCard.setMatched(true);
            pairsFound++;

            if (pairsFound >= PAIRS_TO_WIN) {
                // firstCardIndex is not reset here, and the board stays locked until the result
                // panel appears 1.5 s later.
                isChecking = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> showResultDialog(true), 1500);
            } else {
                isChecking = false;
                firstCardIndex = null;
            }
        } else {
            // With MAX_STRIKES at 3, the first and second mismatches flip back after 1 s, while
            // the third locks the board and shows the loss after 1 s.
            strikes++;

            if (strikes >= MAX_STRIKES) {
                isChecking = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> showResultDialog(false), 1000);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The delayed task can run after the view is gone, so it returns early when
                    // the fragment is detached.
                    if (getContext() == null || !isAdded()) {
                        return;
                    }
                    firstCard.setFaceUp(false);
                    secondCard.setFaceUp(false);

                    animateFlip(firstIndex);
                    animateFlip(secondIndex);

                    // Unlocking only after both cards start flipping back means taps during the
                    // one-second wait are ignored.
                    isChecking = false;
                    firstCardIndex = null;
                }, 1000);
            }
        }
    }

    private void animateFlip(int position) {
        // The holder is null when the position is not laid out; the method then falls back to
        // notifyItemChanged so the adapter rebinds the item with no animation.
        MemoryGameAdapter.ViewHolder holder = (MemoryGameAdapter.ViewHolder) rvMemoryGrid.findViewHolderForAdapterPosition(position);

        if (holder == null) {
            adapter.notifyItemChanged(position);
            return;
        }

        final View cardView = holder.itemView;
        final ImageView cardImage = holder.cardImage;
        final MemoryCard card = cards.get(position);

        float scale = getResources().getDisplayMetrics().density;
        // A camera distance scaled by screen density limits the perspective distortion of the card
        // while it rotates.
        cardView.setCameraDistance(8000 * scale);

        // The flip runs in two 250 ms halves: rotate to edge-on at 90 degrees, swap the image
        // while the card is invisible, then rotate in from -90 to 0, so the new face is never
        // shown mirrored.
        ObjectAnimator flipOut = ObjectAnimator.ofFloat(cardView, "rotationY", 0f, 90f);
        flipOut.setDuration(250);
        flipOut.setInterpolator(new AccelerateInterpolator());

        final ObjectAnimator flipIn = ObjectAnimator.ofFloat(cardView, "rotationY", -90f, 0f);
        flipIn.setDuration(250);
        flipIn.setInterpolator(new DecelerateInterpolator());

        flipOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The face state is read when the first half ends, so the image reflects whatever
                // state is current at that moment.
                if (card.isFaceUp()) {
                    cardImage.setImageResource(card.getImageId());
                } else {
                    cardImage.setImageResource(R.drawable.background_memory_card_back);
                }
                flipIn.start();
            }
        });

        flipOut.start();
    }

    private void showResultDialog(boolean won) {
        // Runs from a delayed handler, so the fragment may already be detached by then.
        if (getContext() == null || !isAdded()) {
            return;
        }

        if (HomeActivity.toolbar != null) {
            HomeActivity.toolbar.setBackgroundResource(R.color.black_overlay);
        }

        resultContainer.setVisibility(View.VISIBLE);

        if (won) {
            try {
                MediaPlayer winPlayer = MediaPlayer.create(HomeActivity.context, R.raw.win_memory);
                winPlayer.setOnCompletionListener(MediaPlayer::release);
                winPlayer.start();
            } catch (Exception ignored) {
            }

            // On a win the spinner shows and the content stays hidden until the service answers;
            // confetti stays off until success.
            pbResultLoading.setVisibility(View.VISIBLE);
            llResultContent.setVisibility(View.GONE);

            lottieConfetti.setVisibility(View.GONE);
            lottieConfetti.cancelAnimation();

            startSorteoService();

        } else {
            pbResultLoading.setVisibility(View.GONE);
            llResultContent.setVisibility(View.VISIBLE);

            lottieConfetti.setVisibility(View.GONE);
            lottieConfetti.cancelAnimation();

            tvResultTitle.setText(getString(R.string.memory_game_lose_title));
            tvResultMessage.setText(getString(R.string.memory_game_lose_message));
            btnResultAction.setText(getString(R.string.memory_game_exit_button));
            // Leaving pops this fragment from the back stack; the loss path offers no replay.
            btnResultAction.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });
        }
    }

    private void startSorteoService() {
        // Built once with the principal cellphone number; without an activity the method returns
        // and no request is sent.
        if (registerDrawBSService == null) {
            if (getActivity() == null) return;
            registerDrawBSService = new RegisterDrawBSService(getActivity(), Usuario.get_principalCellphone());
        }

        try {
            registerDrawBSService.registrarAuditoriaBono(false, TICKET_SORTEO_JUEGO_MEMORIA, new RegisterDrawBSInterface() {
                @Override
                public void onSuccess(String response) {
                    // Callbacks can arrive after the fragment is detached, so UI updates are
                    // skipped then.
                    if (!isAdded()) {
                        return;
                    }
                    lottieConfetti.setVisibility(View.VISIBLE);
                    handleSorteoResponse(true, getString(R.string.memory_game_win_success_message));
                }

                @Override
                public void onError(String mensaje_error) {
                    if (!isAdded()) {
                        return;
                    }
                    lottieConfetti.setVisibility(View.GONE);
                    handleSorteoResponse(false, getString(R.string.memory_game_win_error_message));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException while building the request shows the internal-error message, which
            // still offers a retry.
            handleSorteoResponse(false, getString(R.string.memory_game_win_internal_error_message));
        }
    }

    /**
     * Ends the loading state: success plays confetti and offers exit, failure shows the given
     * message with a retry button.
     */
    private void handleSorteoResponse(boolean success, String message) {
        if (getContext() == null || !isAdded()) {
            return;
        }

        pbResultLoading.setVisibility(View.GONE);
        llResultContent.setVisibility(View.VISIBLE);

        if (success) {
            lottieConfetti.setVisibility(View.VISIBLE);
            lottieConfetti.playAnimation();

            tvResultTitle.setText(getString(R.string.memory_game_win_success_title));
            tvResultMessage.setText(message);
            btnResultAction.setText(getString(R.string.memory_game_exit_button));
            btnResultAction.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });
        } else {
            lottieConfetti.setVisibility(View.GONE);
            lottieConfetti.cancelAnimation();

            tvResultTitle.setText(getString(R.string.memory_game_win_error_title));
            tvResultMessage.setText(message);
            btnResultAction.setText(getString(R.string.memory_game_retry_button));
            // Retry returns to the loading state and calls startSorteoService again with the same
            // service; each tap sends a new request.
            btnResultAction.setOnClickListener(v -> {
                llResultContent.setVisibility(View.GONE);
                pbResultLoading.setVisibility(View.VISIBLE);
                startSorteoService();
            });
        }
    }
}
