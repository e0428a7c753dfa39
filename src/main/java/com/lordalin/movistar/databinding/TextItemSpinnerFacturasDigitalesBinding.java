/*
 * Wraps the text_item_spinner_facturas_digitales layout, whose root must be a single TextView with
 * no children to look up. inflate inflates the layout and passes the root to bind, which
 * null-checks and casts it.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;

public final class TextItemSpinnerFacturasDigitalesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextItemSpinnerFacturasDigitalesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemSpinnerFacturasDigitalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemSpinnerFacturasDigitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root the TextView, and the layout params come from
    // parent if one is given. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.text_item_spinner_facturas_digitales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemSpinnerFacturasDigitalesBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would wrap a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView makes this cast throw ClassCastException.
    return new TextItemSpinnerFacturasDigitalesBinding((TextView) rootView);
  }
}
