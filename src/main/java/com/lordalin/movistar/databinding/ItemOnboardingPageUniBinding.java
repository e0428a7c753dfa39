/*
 * Binds the item_onboarding_page_uni layout, a RelativeLayout root holding one required ImageView.
 * inflate builds the tree, and bind looks up that image by id and throws if it is absent.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemOnboardingPageUniBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found among the root's descendants, never the root itself, so the root must be a ViewGroup
     * that contains it.
     */
    @NonNull
    public final ImageView imageViewPersonItem;

    private ItemOnboardingPageUniBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imageViewPersonItem) {
        this.rootView = rootView;
        this.imageViewPersonItem = imageViewPersonItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnboardingPageUniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnboardingPageUniBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. Attaching
        // happens in the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_onboarding_page_uni, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnboardingPageUniBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only one lookup, a break always means imageView_person_item is absent, and the
        // throw below names that id.
        missingId: {
            id = R.id.imageView_person_item;
            ImageView imageViewPersonItem = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPersonItem == null) {
                break missingId;
            }

            return new ItemOnboardingPageUniBinding((RelativeLayout) rootView, imageViewPersonItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
