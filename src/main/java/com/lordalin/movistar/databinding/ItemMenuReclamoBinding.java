/*
 * Binds the item_menu_reclamo layout to its root RelativeLayout and four required child views.
 * Each inflate overload builds the tree and calls bind, which finds every child by id and throws
 * if any is absent, so an instance always has all views set.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemMenuReclamoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconMenuReclamo;

    /**
     * A RelativeLayout found below the root, so it is a different view from rootView even though
     * both have the same type.
     */
    @NonNull
    public final RelativeLayout itemReclamo;

    @NonNull
    public final TextView subitemReclamo;

    @NonNull
    public final TextView tipoReclamo;

    private ItemMenuReclamoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconMenuReclamo,
                                   @NonNull RelativeLayout itemReclamo, @NonNull TextView subitemReclamo,
                                   @NonNull TextView tipoReclamo) {
        this.rootView = rootView;
        this.iconMenuReclamo = iconMenuReclamo;
        this.itemReclamo = itemReclamo;
        this.subitemReclamo = subitemReclamo;
        this.tipoReclamo = tipoReclamo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuReclamoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuReclamoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With parent passed and attach false, the inflater builds layout params for parent's type
        // but returns this layout's root. The addView below then attaches it and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_menu_reclamo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuReclamoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it naming the missing view.
            // Order is alphabetical by field, so with several ids absent only the first is
            // reported.
            id = R.id.icon_menu_reclamo;
            ImageView iconMenuReclamo = ViewBindings.findChildViewById(rootView, id);
            if (iconMenuReclamo == null) {
                break missingId;
            }

            id = R.id.item_reclamo;
            RelativeLayout itemReclamo = ViewBindings.findChildViewById(rootView, id);
            if (itemReclamo == null) {
                break missingId;
            }

            id = R.id.subitem_reclamo;
            TextView subitemReclamo = ViewBindings.findChildViewById(rootView, id);
            if (subitemReclamo == null) {
                break missingId;
            }

            id = R.id.tipo_reclamo;
            TextView tipoReclamo = ViewBindings.findChildViewById(rootView, id);
            if (tipoReclamo == null) {
                break missingId;
            }

            return new ItemMenuReclamoBinding((RelativeLayout) rootView, iconMenuReclamo, itemReclamo, subitemReclamo,
                    tipoReclamo);
        }
        // For example, if only subitem_reclamo is absent, the third lookup breaks with id set to
        // it, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
