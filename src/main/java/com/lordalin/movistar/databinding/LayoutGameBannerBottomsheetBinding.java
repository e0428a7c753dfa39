/*
 * Binds the layout_game_banner_bottomsheet layout, a LinearLayout holding a Button, three
 * TextViews, an ImageView and a Material TextInputEditText. inflate produces the tree, and bind
 * looks up the six children by id, in the alphabetical order of the ids, before creating the
 * binding. Reading the entered text or reacting to the button is left to the code holding the
 * binding, through its public fields.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lordalin.movistar.R;

public final class LayoutGameBannerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendBs;

  @NonNull
  public final TextView descBannerBs;

  @NonNull
  public final TextView disclaimerBs;

  @NonNull
  public final ImageView imageBannerBs;

  /**
   * This field is typed as TextInputEditText, so the layout must declare that class or a subclass
   * for this id. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText inputEmailBs;

  @NonNull
  public final TextView titleBannerBs;

  private LayoutGameBannerBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendBs, @NonNull TextView descBannerBs, @NonNull TextView disclaimerBs,
      @NonNull ImageView imageBannerBs, @NonNull TextInputEditText inputEmailBs,
      @NonNull TextView titleBannerBs) {
    this.rootView = rootView;
    this.btnSendBs = btnSendBs;
    this.descBannerBs = descBannerBs;
    this.disclaimerBs = disclaimerBs;
    this.imageBannerBs = imageBannerBs;
    this.inputEmailBs = inputEmailBs;
    this.titleBannerBs = titleBannerBs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBannerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBannerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching. The addView below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_banner_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBannerBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_send_bs;
      Button btnSendBs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendBs == null) {
        break missingId;
      }

      id = R.id.desc_banner_bs;
      TextView descBannerBs = ViewBindings.findChildViewById(rootView, id);
      if (descBannerBs == null) {
        break missingId;
      }

      id = R.id.disclaimer_bs;
      TextView disclaimerBs = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBs == null) {
        break missingId;
      }

      id = R.id.image_banner_bs;
      ImageView imageBannerBs = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerBs == null) {
        break missingId;
      }

      id = R.id.input_email_bs;
      // If the text input is missing while the four earlier views are present, id holds
      // R.id.input_email_bs when the block is left.
      TextInputEditText inputEmailBs = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailBs == null) {
        break missingId;
      }

      id = R.id.title_banner_bs;
      TextView titleBannerBs = ViewBindings.findChildViewById(rootView, id);
      if (titleBannerBs == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutGameBannerBottomsheetBinding((LinearLayout) rootView, btnSendBs, descBannerBs,
          disclaimerBs, imageBannerBs, inputEmailBs, titleBannerBs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
