/*
 * Wraps the group-item row layout in a typed handle that holds its RelativeLayout root plus three
 * text views and two image views. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated view to bind. Both routes end in bind, which checks each
 * child in a fixed order and returns only when all five are present.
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

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final TextView hora;

  @NonNull
  public final ImageView imageFlecha;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView programa;

  private GroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descripcion,
      @NonNull TextView hora, @NonNull ImageView imageFlecha, @NonNull ImageView imageView1,
      @NonNull TextView programa) {
    this.rootView = rootView;
    this.descripcion = descripcion;
    this.hora = hora;
    this.imageFlecha = imageFlecha;
    this.imageView1 = imageView1;
    this.programa = programa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since the inflater is told not to attach.
    // Attachment happens in the next step, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is overwritten before each lookup, so at the break it holds the first absent child
      // in this order. For example, if descripcion is present but hora and programa are both
      // missing, the message names hora.
      id = R.id.descripcion;
      TextView descripcion = ViewBindings.findChildViewById(rootView, id);
      if (descripcion == null) {
        break missingId;
      }

      id = R.id.hora;
      TextView hora = ViewBindings.findChildViewById(rootView, id);
      if (hora == null) {
        break missingId;
      }

      id = R.id.imageFlecha;
      ImageView imageFlecha = ViewBindings.findChildViewById(rootView, id);
      if (imageFlecha == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.programa;
      TextView programa = ViewBindings.findChildViewById(rootView, id);
      if (programa == null) {
        break missingId;
      }

      // The unchecked cast makes a root that is not a RelativeLayout fail with ClassCastException,
      // and only after all five lookups succeed.
      return new GroupItemBinding((RelativeLayout) rootView, descripcion, hora, imageFlecha,
          imageView1, programa);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
