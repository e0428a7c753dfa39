/*
 * Binds the item_plan_ritmo layout to its root ConstraintLayout and three required child views.
 * inflate builds the tree and bind resolves each child by id. bind returns an instance only when
 * all three exist and otherwise throws with the missing id's resource name.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemPlanRitmoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQuiero;

    @NonNull
    public final TextView tvBtnQuiero;

    @NonNull
    public final TextView tvNombrePlan;

    private ItemPlanRitmoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQuiero,
                                 @NonNull TextView tvBtnQuiero, @NonNull TextView tvNombrePlan) {
        this.rootView = rootView;
        this.ivQuiero = ivQuiero;
        this.tvBtnQuiero = tvBtnQuiero;
        this.tvNombrePlan = tvNombrePlan;
    }

    /**
     * Returns the ConstraintLayout type so callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanRitmoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanRitmoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is used only to build layout params for the root. Attaching is left to the
        // addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_plan_ritmo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanRitmoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks here to the throw. id is updated before each lookup, so it names
        // the view that failed.
        missingId: {
            id = R.id.iv_quiero;
            ImageView ivQuiero = ViewBindings.findChildViewById(rootView, id);
            if (ivQuiero == null) {
                break missingId;
            }

            id = R.id.tv_btn_quiero;
            TextView tvBtnQuiero = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnQuiero == null) {
                break missingId;
            }

            id = R.id.tv_nombre_plan;
            TextView tvNombrePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvNombrePlan == null) {
                break missingId;
            }

            // The root is cast only after the three children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException only when all three are present.
            return new ItemPlanRitmoBinding((ConstraintLayout) rootView, ivQuiero, tvBtnQuiero, tvNombrePlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
