/*
 * Binds the web_view_loading layout, whose root is a RelativeLayout. bind takes
 * linearLayoutRecargaLoading from the root itself, then looks up three children by ID, and throws
 * on the first one missing. Only after all three are found does it call the private constructor,
 * so no instance ever holds a null view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class WebViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this is typed RelativeLayout and is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayoutRecargaLoading;

  @NonNull
  public final ProgressBar progressBarRecarga;

  @NonNull
  public final TextView textViewLoadingText;

  @NonNull
  public final ImageView volverBtn;

  private WebViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayoutRecargaLoading,
      @NonNull ProgressBar progressBarRecarga, @NonNull TextView textViewLoadingText,
      @NonNull ImageView volverBtn) {
    this.rootView = rootView;
    this.linearLayoutRecargaLoading = linearLayoutRecargaLoading;
    this.progressBarRecarga = progressBarRecarga;
    this.textViewLoadingText = textViewLoadingText;
    this.volverBtn = volverBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast runs before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-ID message. After that, id is set before each
    // search so that a break leaves it naming the absent view.
    missingId: {
      RelativeLayout linearLayoutRecargaLoading = (RelativeLayout) rootView;

      id = R.id.progressBar_recarga;
      ProgressBar progressBarRecarga = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecarga == null) {
        break missingId;
      }

      id = R.id.textView_loading_text;
      TextView textViewLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingText == null) {
        break missingId;
      }

      id = R.id.volver_btn;
      ImageView volverBtn = ViewBindings.findChildViewById(rootView, id);
      if (volverBtn == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as linearLayoutRecargaLoading.
      return new WebViewLoadingBinding((RelativeLayout) rootView, linearLayoutRecargaLoading,
          progressBarRecarga, textViewLoadingText, volverBtn);
    }
    // Only a break reaches here. For example, if volver_btn is absent, id is R.id.volver_btn, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
