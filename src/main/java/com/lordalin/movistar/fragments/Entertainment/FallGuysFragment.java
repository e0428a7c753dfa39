/*
 * A screen that restyles the toolbar held in HomeActivity's static field, animates two player
 * views and opens a YouTube channel. onResume sets the entertainment gradient, title and white
 * tint, and onDestroy puts back the gray background and black text and icon, so the two must stay
 * paired. Building the view starts the animations, logs an analytics event and wires the watch
 * button.
 */
package com.lordalin.movistar.fragments.Entertainment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class FallGuysFragment extends Fragment {


    /**
     * Both parameters are ignored; the fragment gets no arguments bundle.
     */
    public static FallGuysFragment newInstance(String param1, String param2) {
        return new FallGuysFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set the tittle for the toolbar.
        HomeActivity.toolbar.setTitle(R.string.jumping_cup_title);
        HomeActivity.toolbar.setBackgroundResource(R.drawable.entertaiment_toolbar_gradient);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // Skips the tint if the toolbar has no navigation icon; onDestroy handles the
        // same case.
        if (HomeActivity.toolbar.getNavigationIcon() != null) HomeActivity.toolbar.getNavigationIcon()
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fall_guys, container, false);

        View mainPlayer = view.findViewById(R.id.DE_main_player);
        View secondPlayer = view.findViewById(R.id.DE_second_player);

        setAnimations(mainPlayer);
        setAnimations(secondPlayer);
        // The analytics event is logged here each time the view is built, not when the button is
        // tapped.
        goToYoutubeChannel(view);

        return view;
    }

    /**
     * The fade and the bounce start together; the fade lasts 1500 ms once, while the bounce
     * repeats once, for 3000 ms in total.
     */
    public void setAnimations(View view){
        // Fade the view in
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setDuration(1500)
                .start();

        // With a linear interpolator the ten values give nine equal steps of about 167 ms each;
        // the swing shrinks 25, 15, 6 and ends at 0, so the repeat starts without a jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        animator.setDuration(1500);
        animator.setRepeatCount(1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        try {
            // requireNonNull throws when there is no navigation icon; the catch prints a message
            // and skips only the tint.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon())
                    .setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {
            System.out.println("Null toolbar navigation");
        }
    }

    public void goToYoutubeChannel(View view){
        // Set analytics of this service.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle miBundle = new Bundle();
        // The bundle is empty, so only the event name is sent.
        mFirebaseAnalytics.logEvent("de_service_youtube", miBundle);

        view.findViewById(R.id.DE_watch_cup_youtube)
                .setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.youtube.com/@examplechannel"));
                    requireContext().startActivity(intent);
                });
    }
}
