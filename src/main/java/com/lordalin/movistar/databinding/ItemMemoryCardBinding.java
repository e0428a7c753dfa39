/*
 * Binds the item_memory_card layout, whose root is itself an ImageView with no children to look
 * up. inflate builds the view and bind wraps it, so both fields refer to the same ImageView
 * object.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;

public final class ItemMemoryCardBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivCardImage;

    private ItemMemoryCardBinding(@NonNull ImageView rootView, @NonNull ImageView ivCardImage) {
        this.rootView = rootView;
        this.ivCardImage = ivCardImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_memory_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemoryCardBinding bind(@NonNull View rootView) {
        // A null argument throws here with the message rootView, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only view is the root, so it is cast rather than searched for. A root that is not an
        // ImageView throws ClassCastException.
        ImageView ivCardImage = (ImageView) rootView;
        return new ItemMemoryCardBinding((ImageView) rootView, ivCardImage);
    }
}
