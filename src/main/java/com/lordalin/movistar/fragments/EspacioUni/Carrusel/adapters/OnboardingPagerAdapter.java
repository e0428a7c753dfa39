/*
 * Feeds the onboarding carousel pages to a RecyclerView-based pager. Each item inflates one
 * layout, shows its page's person image and is tagged with its adapter position.
 * OnboardingPageTransformer reads that tag and finds the same image view by id, so both must stay
 * in step.
 */
package com.lordalin.movistar.fragments.EspacioUni.Carrusel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.Models.OnboardingPage;

import java.util.List;

public class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.OnboardingViewHolder> {

    private Context context;
    private List<OnboardingPage> onboardingPages;

    public OnboardingPagerAdapter(Context context, List<OnboardingPage> onboardingPages) {
        this.context = context;
        this.onboardingPages = onboardingPages;
    }

    @NonNull
    @Override
    public OnboardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate item_onboarding_page_uni.xml
        View view = LayoutInflater.from(context).inflate(R.layout.item_onboarding_page_uni, parent, false);
        return new OnboardingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingViewHolder holder, int position) {
        OnboardingPage page = onboardingPages.get(position);
        holder.bind(page);
        // The transformer reads this Integer tag as the page type: positions 1 and 2 get its
        // scale-and-rise entry animation, while other positions get its generic slide and fade.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return onboardingPages.size();
    }

    // Helper method to get a page by position, or null if out of range
    public OnboardingPage getPage(int position) {
        if (position >= 0 && position < onboardingPages.size()) {
            return onboardingPages.get(position);
        }
        return null;
    }

    // ViewHolders
    static class OnboardingViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewPerson;

        OnboardingViewHolder(View itemView) {
            super(itemView);
            imageViewPerson = itemView.findViewById(R.id.imageView_person_item);
        }

        void bind(OnboardingPage page) {
            // Only the person image is bound; background colour, title and subtitle are not
            // applied here.
            imageViewPerson.setImageResource(page.getPersonImageResId());
        }
    }
}
