/*
 * Binds the fragment_promocards_enero26 layout, rooted in a CoordinatorLayout, to three cards plus
 * one text view. Each card is a FrameLayout container with a front ImageView and a back ImageView,
 * giving ten child views in all. inflate builds the tree from the resource and passes its root to
 * bind. bind finds every child by ID in card order, container last within each card, and
 * constructs the binding only when all ten exist.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentPromocardsEnero26Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The front, back and container fields repeat for cards 01, 02 and 03, and each trio is looked
   * up by IDs sharing the same card number.
   */
  @NonNull
  public final ImageView card01BackPromocardsEnero26;

  @NonNull
  public final ImageView card01FrontPromocardsEnero26;

  @NonNull
  public final FrameLayout card01PromocardsEnero26;

  @NonNull
  public final ImageView card02BackPromocardsEnero26;

  @NonNull
  public final ImageView card02FrontPromocardsEnero26;

  @NonNull
  public final FrameLayout card02PromocardsEnero26;

  @NonNull
  public final ImageView card03BackPromocardsEnero26;

  @NonNull
  public final ImageView card03FrontPromocardsEnero26;

  @NonNull
  public final FrameLayout card03PromocardsEnero26;

  /**
   * The field name follows the view's ID textView54 as it stands in the layout.
   */
  @NonNull
  public final TextView textView54;

  /**
   * The constructor is private so that bind, after checking all ten lookups, is its only caller.
   */
  private FragmentPromocardsEnero26Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView card01BackPromocardsEnero26,
      @NonNull ImageView card01FrontPromocardsEnero26,
      @NonNull FrameLayout card01PromocardsEnero26,
      @NonNull ImageView card02BackPromocardsEnero26,
      @NonNull ImageView card02FrontPromocardsEnero26,
      @NonNull FrameLayout card02PromocardsEnero26,
      @NonNull ImageView card03BackPromocardsEnero26,
      @NonNull ImageView card03FrontPromocardsEnero26,
      @NonNull FrameLayout card03PromocardsEnero26, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.card01BackPromocardsEnero26 = card01BackPromocardsEnero26;
    this.card01FrontPromocardsEnero26 = card01FrontPromocardsEnero26;
    this.card01PromocardsEnero26 = card01PromocardsEnero26;
    this.card02BackPromocardsEnero26 = card02BackPromocardsEnero26;
    this.card02FrontPromocardsEnero26 = card02FrontPromocardsEnero26;
    this.card02PromocardsEnero26 = card02PromocardsEnero26;
    this.card03BackPromocardsEnero26 = card03BackPromocardsEnero26;
    this.card03FrontPromocardsEnero26 = card03FrontPromocardsEnero26;
    this.card03PromocardsEnero26 = card03PromocardsEnero26;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocardsEnero26Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocardsEnero26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here means inflate returns the CoordinatorLayout root itself. With true it
    // would return parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_promocards_enero26, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocardsEnero26Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable. For example, if card_02_front is absent, the first four
    // lookups succeed and the break leaves id at that card's front ID, which the throw then
    // reports.
    missingId: {
      id = R.id.card_01_back_promocards_enero_26;
      ImageView card01BackPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card01BackPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_01_front_promocards_enero_26;
      ImageView card01FrontPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card01FrontPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_01_promocards_enero_26;
      // The container is looked up after its front and back images, so a card missing only its
      // container is reported by the container's ID.
      FrameLayout card01PromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card01PromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_02_back_promocards_enero_26;
      ImageView card02BackPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card02BackPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_02_front_promocards_enero_26;
      ImageView card02FrontPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card02FrontPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_02_promocards_enero_26;
      FrameLayout card02PromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card02PromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_03_back_promocards_enero_26;
      ImageView card03BackPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card03BackPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_03_front_promocards_enero_26;
      ImageView card03FrontPromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card03FrontPromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.card_03_promocards_enero_26;
      FrameLayout card03PromocardsEnero26 = ViewBindings.findChildViewById(rootView, id);
      if (card03PromocardsEnero26 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentPromocardsEnero26Binding((CoordinatorLayout) rootView,
          card01BackPromocardsEnero26, card01FrontPromocardsEnero26, card01PromocardsEnero26,
          card02BackPromocardsEnero26, card02FrontPromocardsEnero26, card02PromocardsEnero26,
          card03BackPromocardsEnero26, card03FrontPromocardsEnero26, card03PromocardsEnero26,
          textView54);
    }
    // getResourceName converts the numeric ID into its resource name for the message. The
    // exception type is NullPointerException, not a lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
