/*
 * Binds the views of the fragment_navidad_templates layout to typed final fields, so callers reach
 * each view without repeated lookups. Callers use inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on an already inflated root. bind looks up 51 required
 * descendant views by id in a fixed order, and it builds an instance only when every lookup
 * succeeds. If any lookup fails, bind throws with the missing id's resource name. The private
 * constructor only stores the found references, and getRoot gives back the root, which must be a
 * FrameLayout.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentNavidadTemplatesBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to FrameLayout. getRoot returns it, so the
   * binding never holds a root of any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of sixteen TextView fields, CustomLabel1 to CustomLabel16. Fields are declared in sorted
   * name order, so CustomLabel10 to CustomLabel16 come before CustomLabel2. The constructor
   * parameters and the lookups in bind follow that same order.
   */
  @NonNull
  public final TextView CustomLabel1;

  @NonNull
  public final TextView CustomLabel10;

  @NonNull
  public final TextView CustomLabel11;

  @NonNull
  public final TextView CustomLabel12;

  @NonNull
  public final TextView CustomLabel13;

  @NonNull
  public final TextView CustomLabel14;

  @NonNull
  public final TextView CustomLabel15;

  @NonNull
  public final TextView CustomLabel16;

  @NonNull
  public final TextView CustomLabel2;

  @NonNull
  public final TextView CustomLabel3;

  @NonNull
  public final TextView CustomLabel4;

  @NonNull
  public final TextView CustomLabel5;

  @NonNull
  public final TextView CustomLabel6;

  @NonNull
  public final TextView CustomLabel7;

  @NonNull
  public final TextView CustomLabel8;

  @NonNull
  public final TextView CustomLabel9;

  /**
   * First of sixteen LinearLayout fields, LinearLayout1 to LinearLayout16, named exactly like
   * their layout ids and ordered the same way as the labels above.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout10;

  @NonNull
  public final LinearLayout LinearLayout11;

  @NonNull
  public final LinearLayout LinearLayout12;

  @NonNull
  public final LinearLayout LinearLayout13;

  @NonNull
  public final LinearLayout LinearLayout14;

  @NonNull
  public final LinearLayout LinearLayout15;

  @NonNull
  public final LinearLayout LinearLayout16;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final LinearLayout LinearLayout5;

  @NonNull
  public final LinearLayout LinearLayout6;

  @NonNull
  public final LinearLayout LinearLayout7;

  @NonNull
  public final LinearLayout LinearLayout8;

  @NonNull
  public final LinearLayout LinearLayout9;

  /**
   * Found under the id NavidadBack. Like every field here, it is non-null after a successful bind,
   * because bind refuses to build a binding with any view absent.
   */
  @NonNull
  public final ImageView NavidadBack;

  @NonNull
  public final ImageView fixedImage;

  /**
   * First of sixteen ImageView fields. Each one is the camel-case form of a snake-case id, so
   * image_item_1 becomes imageItem1 and image_item_10 becomes imageItem10.
   */
  @NonNull
  public final ImageView imageItem1;

  @NonNull
  public final ImageView imageItem10;

  @NonNull
  public final ImageView imageItem11;

  @NonNull
  public final ImageView imageItem12;

  @NonNull
  public final ImageView imageItem13;

  @NonNull
  public final ImageView imageItem14;

  @NonNull
  public final ImageView imageItem15;

  @NonNull
  public final ImageView imageItem16;

  @NonNull
  public final ImageView imageItem2;

  @NonNull
  public final ImageView imageItem3;

  @NonNull
  public final ImageView imageItem4;

  @NonNull
  public final ImageView imageItem5;

  @NonNull
  public final ImageView imageItem6;

  @NonNull
  public final ImageView imageItem7;

  @NonNull
  public final ImageView imageItem8;

  @NonNull
  public final ImageView imageItem9;

  /**
   * The ScrollView found under the id navidad_templates_container, which is the last view bind
   * checks.
   */
  @NonNull
  public final ScrollView navidadTemplatesContainer;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null. The constructor itself checks nothing. Its 52 parameters, the root plus
   * 51 views, must stay in the same order as the argument list in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentNavidadTemplatesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView CustomLabel1, @NonNull TextView CustomLabel10,
      @NonNull TextView CustomLabel11, @NonNull TextView CustomLabel12,
      @NonNull TextView CustomLabel13, @NonNull TextView CustomLabel14,
      @NonNull TextView CustomLabel15, @NonNull TextView CustomLabel16,
      @NonNull TextView CustomLabel2, @NonNull TextView CustomLabel3,
      @NonNull TextView CustomLabel4, @NonNull TextView CustomLabel5,
      @NonNull TextView CustomLabel6, @NonNull TextView CustomLabel7,
      @NonNull TextView CustomLabel8, @NonNull TextView CustomLabel9,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout10,
      @NonNull LinearLayout LinearLayout11, @NonNull LinearLayout LinearLayout12,
      @NonNull LinearLayout LinearLayout13, @NonNull LinearLayout LinearLayout14,
      @NonNull LinearLayout LinearLayout15, @NonNull LinearLayout LinearLayout16,
      @NonNull LinearLayout LinearLayout2, @NonNull LinearLayout LinearLayout3,
      @NonNull LinearLayout LinearLayout4, @NonNull LinearLayout LinearLayout5,
      @NonNull LinearLayout LinearLayout6, @NonNull LinearLayout LinearLayout7,
      @NonNull LinearLayout LinearLayout8, @NonNull LinearLayout LinearLayout9,
      @NonNull ImageView NavidadBack, @NonNull ImageView fixedImage,
      @NonNull ImageView imageItem1, @NonNull ImageView imageItem10,
      @NonNull ImageView imageItem11, @NonNull ImageView imageItem12,
      @NonNull ImageView imageItem13, @NonNull ImageView imageItem14,
      @NonNull ImageView imageItem15, @NonNull ImageView imageItem16,
      @NonNull ImageView imageItem2, @NonNull ImageView imageItem3,
      @NonNull ImageView imageItem4, @NonNull ImageView imageItem5,
      @NonNull ImageView imageItem6, @NonNull ImageView imageItem7,
      @NonNull ImageView imageItem8, @NonNull ImageView imageItem9,
      @NonNull ScrollView navidadTemplatesContainer) {
    // The fields are final and assigned once here, so a binding keeps pointing at the views of the
    // one hierarchy it was built from.
    this.rootView = rootView;
    this.CustomLabel1 = CustomLabel1;
    this.CustomLabel10 = CustomLabel10;
    this.CustomLabel11 = CustomLabel11;
    this.CustomLabel12 = CustomLabel12;
    this.CustomLabel13 = CustomLabel13;
    this.CustomLabel14 = CustomLabel14;
    this.CustomLabel15 = CustomLabel15;
    this.CustomLabel16 = CustomLabel16;
    this.CustomLabel2 = CustomLabel2;
    this.CustomLabel3 = CustomLabel3;
    this.CustomLabel4 = CustomLabel4;
    this.CustomLabel5 = CustomLabel5;
    this.CustomLabel6 = CustomLabel6;
    this.CustomLabel7 = CustomLabel7;
    this.CustomLabel8 = CustomLabel8;
    this.CustomLabel9 = CustomLabel9;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout10 = LinearLayout10;
    this.LinearLayout11 = LinearLayout11;
    this.LinearLayout12 = LinearLayout12;
    this.LinearLayout13 = LinearLayout13;
    this.LinearLayout14 = LinearLayout14;
    this.LinearLayout15 = LinearLayout15;
    this.LinearLayout16 = LinearLayout16;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.LinearLayout5 = LinearLayout5;
    this.LinearLayout6 = LinearLayout6;
    this.LinearLayout7 = LinearLayout7;
    this.LinearLayout8 = LinearLayout8;
    this.LinearLayout9 = LinearLayout9;
    this.NavidadBack = NavidadBack;
    this.fixedImage = fixedImage;
    this.imageItem1 = imageItem1;
    this.imageItem10 = imageItem10;
    this.imageItem11 = imageItem11;
    this.imageItem12 = imageItem12;
    this.imageItem13 = imageItem13;
    this.imageItem14 = imageItem14;
    this.imageItem15 = imageItem15;
    this.imageItem16 = imageItem16;
    this.imageItem2 = imageItem2;
    this.imageItem3 = imageItem3;
    this.imageItem4 = imageItem4;
    this.imageItem5 = imageItem5;
    this.imageItem6 = imageItem6;
    this.imageItem7 = imageItem7;
    this.imageItem8 = imageItem8;
    this.imageItem9 = imageItem9;
    this.navidadTemplatesContainer = navidadTemplatesContainer;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction. The return type
   * is narrowed to FrameLayout, which is safe only because bind casts the root to that type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, LayoutInflater
   * cannot build layout params for the root element, so the root's layout_ attributes are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentNavidadTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false. If attachToParent is true and parent is null, the addView call throws a
   * NullPointerException before any binding is made.
   */
  @NonNull
  public static FragmentNavidadTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params that match that container, but passes false for
    // attachment. With attachment on, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_navidad_templates, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as attaching during
    // inflation. It also keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind. By
    // then, the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains the required ids, not only one built by inflate. It
   * returns a binding or throws; it never returns null. If rootView is not a FrameLayout, the cast
   * in the final return throws ClassCastException, but only after all 51 lookups have passed.
   */
  @NonNull
  public static FragmentNavidadTemplatesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The labeled block can be left in only two ways: the return at its end, or a break after a
    // failed lookup. So reaching the code after the block means id still holds the id of the
    // lookup that just failed.
    missingId: {
      // Each lookup sets id before searching, so a break always leaves the matching id behind. For
      // example, if every CustomLabel view is found but LinearLayout1 is absent, the block exits
      // with id equal to R.id.LinearLayout1, and the exception names that resource. When several
      // views are missing, only the first one in this order is reported.
      id = R.id.CustomLabel1;
      // The generic result is cast to TextView on assignment. So a view that has this id but a
      // different class throws ClassCastException here, instead of taking the missing-view path.
      TextView CustomLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel1 == null) {
        break missingId;
      }

      id = R.id.CustomLabel10;
      TextView CustomLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel10 == null) {
        break missingId;
      }

      id = R.id.CustomLabel11;
      TextView CustomLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel11 == null) {
        break missingId;
      }

      id = R.id.CustomLabel12;
      TextView CustomLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel12 == null) {
        break missingId;
      }

      id = R.id.CustomLabel13;
      TextView CustomLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel13 == null) {
        break missingId;
      }

      id = R.id.CustomLabel14;
      TextView CustomLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel14 == null) {
        break missingId;
      }

      id = R.id.CustomLabel15;
      TextView CustomLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel15 == null) {
        break missingId;
      }

      id = R.id.CustomLabel16;
      TextView CustomLabel16 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel16 == null) {
        break missingId;
      }

      id = R.id.CustomLabel2;
      TextView CustomLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel2 == null) {
        break missingId;
      }

      id = R.id.CustomLabel3;
      TextView CustomLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel3 == null) {
        break missingId;
      }

      id = R.id.CustomLabel4;
      TextView CustomLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel4 == null) {
        break missingId;
      }

      id = R.id.CustomLabel5;
      TextView CustomLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel5 == null) {
        break missingId;
      }

      id = R.id.CustomLabel6;
      TextView CustomLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel6 == null) {
        break missingId;
      }

      id = R.id.CustomLabel7;
      TextView CustomLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel7 == null) {
        break missingId;
      }

      id = R.id.CustomLabel8;
      TextView CustomLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel8 == null) {
        break missingId;
      }

      id = R.id.CustomLabel9;
      TextView CustomLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (CustomLabel9 == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the same pattern as the labels: sixteen ids, checked in
      // sorted name order from 1, then 10 to 16, then 2 to 9.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout10;
      LinearLayout LinearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout10 == null) {
        break missingId;
      }

      id = R.id.LinearLayout11;
      LinearLayout LinearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout11 == null) {
        break missingId;
      }

      id = R.id.LinearLayout12;
      LinearLayout LinearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout12 == null) {
        break missingId;
      }

      id = R.id.LinearLayout13;
      LinearLayout LinearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout13 == null) {
        break missingId;
      }

      id = R.id.LinearLayout14;
      LinearLayout LinearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout14 == null) {
        break missingId;
      }

      id = R.id.LinearLayout15;
      LinearLayout LinearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout15 == null) {
        break missingId;
      }

      id = R.id.LinearLayout16;
      LinearLayout LinearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout16 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout LinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout5;
      LinearLayout LinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.LinearLayout6;
      LinearLayout LinearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout6 == null) {
        break missingId;
      }

      id = R.id.LinearLayout7;
      LinearLayout LinearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout7 == null) {
        break missingId;
      }

      id = R.id.LinearLayout8;
      LinearLayout LinearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout8 == null) {
        break missingId;
      }

      id = R.id.LinearLayout9;
      LinearLayout LinearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout9 == null) {
        break missingId;
      }

      // Two single ImageView lookups come before the numbered image items: NavidadBack first, then
      // fixedImage.
      id = R.id.NavidadBack;
      ImageView NavidadBack = ViewBindings.findChildViewById(rootView, id);
      if (NavidadBack == null) {
        break missingId;
      }

      id = R.id.fixedImage;
      ImageView fixedImage = ViewBindings.findChildViewById(rootView, id);
      if (fixedImage == null) {
        break missingId;
      }

      // From here the ids are snake case while the local names are camel case. Renaming an id in
      // the layout changes the R.id constant this line needs, not the field name used by callers.
      id = R.id.image_item_1;
      ImageView imageItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem1 == null) {
        break missingId;
      }

      id = R.id.image_item_10;
      ImageView imageItem10 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem10 == null) {
        break missingId;
      }

      id = R.id.image_item_11;
      ImageView imageItem11 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem11 == null) {
        break missingId;
      }

      id = R.id.image_item_12;
      ImageView imageItem12 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem12 == null) {
        break missingId;
      }

      id = R.id.image_item_13;
      ImageView imageItem13 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem13 == null) {
        break missingId;
      }

      id = R.id.image_item_14;
      ImageView imageItem14 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem14 == null) {
        break missingId;
      }

      id = R.id.image_item_15;
      ImageView imageItem15 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem15 == null) {
        break missingId;
      }

      id = R.id.image_item_16;
      ImageView imageItem16 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem16 == null) {
        break missingId;
      }

      id = R.id.image_item_2;
      ImageView imageItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem2 == null) {
        break missingId;
      }

      id = R.id.image_item_3;
      ImageView imageItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem3 == null) {
        break missingId;
      }

      id = R.id.image_item_4;
      ImageView imageItem4 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem4 == null) {
        break missingId;
      }

      id = R.id.image_item_5;
      ImageView imageItem5 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem5 == null) {
        break missingId;
      }

      id = R.id.image_item_6;
      ImageView imageItem6 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem6 == null) {
        break missingId;
      }

      id = R.id.image_item_7;
      ImageView imageItem7 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem7 == null) {
        break missingId;
      }

      id = R.id.image_item_8;
      ImageView imageItem8 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem8 == null) {
        break missingId;
      }

      id = R.id.image_item_9;
      ImageView imageItem9 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem9 == null) {
        break missingId;
      }

      // The last required view. Passing this check means all 51 lookups returned non-null views.
      id = R.id.navidad_templates_container;
      ScrollView navidadTemplatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (navidadTemplatesContainer == null) {
        break missingId;
      }

      // The arguments mirror the constructor's parameter order exactly. The FrameLayout cast is
      // the final check on the root's type, and it can throw ClassCastException even though every
      // child was found.
      return new FragmentNavidadTemplatesBinding((FrameLayout) rootView, CustomLabel1, CustomLabel10,
          CustomLabel11, CustomLabel12, CustomLabel13, CustomLabel14, CustomLabel15, CustomLabel16,
          CustomLabel2, CustomLabel3, CustomLabel4, CustomLabel5, CustomLabel6, CustomLabel7,
          CustomLabel8, CustomLabel9, LinearLayout1, LinearLayout10, LinearLayout11, LinearLayout12,
          LinearLayout13, LinearLayout14, LinearLayout15, LinearLayout16, LinearLayout2,
          LinearLayout3, LinearLayout4, LinearLayout5, LinearLayout6, LinearLayout7, LinearLayout8,
          LinearLayout9, NavidadBack, fixedImage, imageItem1, imageItem10, imageItem11, imageItem12,
          imageItem13, imageItem14, imageItem15, imageItem16, imageItem2, imageItem3, imageItem4,
          imageItem5, imageItem6, imageItem7, imageItem8, imageItem9, navidadTemplatesContainer);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the layout id instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure so that callers see a null-style error at bind
    // time, rather than a later null dereference on a field that was declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
