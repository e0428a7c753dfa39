/*
 * Holds a typed, non-null reference to each of the 22 id-bearing child views of the
 * bottom_sheet_promotragamonedas_feb26 layout, plus its root CoordinatorLayout. An instance comes
 * either from inflate, which builds the tree from the layout resource and passes it to bind, or
 * from bind directly on a tree the caller already has. bind resolves every id once, in a fixed
 * order, and calls the constructor only when all are found, so no public field is null once an
 * instance exists. All fields are final, so a caller keeps the same view objects for the life of
 * the instance instead of repeating findViewById.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class BottomSheetPromotragamonedasFeb26Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three LottieAnimationView fields are plain lookups by id; bind requires each to exist and
   * to be a LottieAnimationView, and does not check how they are nested.
   */
  @NonNull
  public final LottieAnimationView animationView2SorteoRuleta;

  @NonNull
  public final LottieAnimationView animationView3SorteoRuleta;

  @NonNull
  public final LottieAnimationView animationViewSorteoRuleta;

  @NonNull
  public final Button btnPlayTragamonedasPromotragamonedasAgosto25;

  /**
   * The three LinearLayout columns and the six ImageView rows below are separate lookups; bind
   * only checks that each id exists somewhere under the root, not that a row sits inside a given
   * column.
   */
  @NonNull
  public final LinearLayout columnaCenterTragamonedas;

  @NonNull
  public final LinearLayout columnaLateralDchoTragamonedas;

  @NonNull
  public final LinearLayout columnaLateralIzqTragamonedas;

  @NonNull
  public final LinearLayout containerLinkPromotragamonedasFeb26;

  @NonNull
  public final LinearLayout contentAnimationViewSorteoRuleta;

  /**
   * A CoordinatorLayout found by id inside the tree, separate from rootView:
   * ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
   * this field cannot be the root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageCloseBottomsheetPromotragamonedasAgosto25;

  @NonNull
  public final ImageView row1CenterTragamonedas;

  @NonNull
  public final ImageView row1LateralDchoTragamonedas;

  @NonNull
  public final ImageView row1LateralIzqTragamonedas;

  @NonNull
  public final ImageView row2CenterTragamonedas;

  @NonNull
  public final ImageView row2LateralDchoTragamonedas;

  @NonNull
  public final ImageView row2LateralIzqTragamonedas;

  @NonNull
  public final ImageView ruletaSorteoTragamonedas;

  @NonNull
  public final TextView textLinkPromotragamonedasFeb26;

  @NonNull
  public final TextView textSubtitlePromotragamonedasAgosto25;

  @NonNull
  public final TextView textTitlePromotragamonedasAgosto25;

  @NonNull
  public final LinearLayout viewTragamonedasPromotragamonedasAgosto25;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null argument; the parameters follow field declaration order, and swapping two of the same
   * type would still compile but store views in the wrong fields.
   */
  private BottomSheetPromotragamonedasFeb26Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView2SorteoRuleta,
      @NonNull LottieAnimationView animationView3SorteoRuleta,
      @NonNull LottieAnimationView animationViewSorteoRuleta,
      @NonNull Button btnPlayTragamonedasPromotragamonedasAgosto25,
      @NonNull LinearLayout columnaCenterTragamonedas,
      @NonNull LinearLayout columnaLateralDchoTragamonedas,
      @NonNull LinearLayout columnaLateralIzqTragamonedas,
      @NonNull LinearLayout containerLinkPromotragamonedasFeb26,
      @NonNull LinearLayout contentAnimationViewSorteoRuleta,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageCloseBottomsheetPromotragamonedasAgosto25,
      @NonNull ImageView row1CenterTragamonedas, @NonNull ImageView row1LateralDchoTragamonedas,
      @NonNull ImageView row1LateralIzqTragamonedas, @NonNull ImageView row2CenterTragamonedas,
      @NonNull ImageView row2LateralDchoTragamonedas,
      @NonNull ImageView row2LateralIzqTragamonedas, @NonNull ImageView ruletaSorteoTragamonedas,
      @NonNull TextView textLinkPromotragamonedasFeb26,
      @NonNull TextView textSubtitlePromotragamonedasAgosto25,
      @NonNull TextView textTitlePromotragamonedasAgosto25,
      @NonNull LinearLayout viewTragamonedasPromotragamonedasAgosto25) {
    this.rootView = rootView;
    this.animationView2SorteoRuleta = animationView2SorteoRuleta;
    this.animationView3SorteoRuleta = animationView3SorteoRuleta;
    this.animationViewSorteoRuleta = animationViewSorteoRuleta;
    this.btnPlayTragamonedasPromotragamonedasAgosto25 = btnPlayTragamonedasPromotragamonedasAgosto25;
    this.columnaCenterTragamonedas = columnaCenterTragamonedas;
    this.columnaLateralDchoTragamonedas = columnaLateralDchoTragamonedas;
    this.columnaLateralIzqTragamonedas = columnaLateralIzqTragamonedas;
    this.containerLinkPromotragamonedasFeb26 = containerLinkPromotragamonedasFeb26;
    this.contentAnimationViewSorteoRuleta = contentAnimationViewSorteoRuleta;
    this.coordinatorLayout = coordinatorLayout;
    this.imageCloseBottomsheetPromotragamonedasAgosto25 = imageCloseBottomsheetPromotragamonedasAgosto25;
    this.row1CenterTragamonedas = row1CenterTragamonedas;
    this.row1LateralDchoTragamonedas = row1LateralDchoTragamonedas;
    this.row1LateralIzqTragamonedas = row1LateralIzqTragamonedas;
    this.row2CenterTragamonedas = row2CenterTragamonedas;
    this.row2LateralDchoTragamonedas = row2LateralDchoTragamonedas;
    this.row2LateralIzqTragamonedas = row2LateralIzqTragamonedas;
    this.ruletaSorteoTragamonedas = ruletaSorteoTragamonedas;
    this.textLinkPromotragamonedasFeb26 = textLinkPromotragamonedasFeb26;
    this.textSubtitlePromotragamonedasAgosto25 = textSubtitlePromotragamonedasAgosto25;
    this.textTitlePromotragamonedasAgosto25 = textTitlePromotragamonedasAgosto25;
    this.viewTragamonedasPromotragamonedasAgosto25 = viewTragamonedasPromotragamonedasAgosto25;
  }

  /**
   * Returns the same CoordinatorLayout given to the constructor on every call; this is the view a
   * caller attaches to its window or parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static BottomSheetPromotragamonedasFeb26Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromotragamonedasFeb26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the inflated root as the
    // returned view; LayoutInflater.inflate with true would return the parent instead. The parent
    // is still passed so that it can build the root's LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_promotragamonedas_feb26, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the 22 ids in field declaration order. If several are missing, the error names only the
   * first one reached.
   */
  @NonNull
  public static BottomSheetPromotragamonedasFeb26Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.animationView2_sorteo_ruleta;
      // The lookup is generic in its return type, so a view that has this id but a different class
      // fails with ClassCastException at this assignment, not with the missing-view error below.
      LottieAnimationView animationView2SorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationView2SorteoRuleta == null) {
        break missingId;
      }

      id = R.id.animationView3_sorteo_ruleta;
      LottieAnimationView animationView3SorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationView3SorteoRuleta == null) {
        break missingId;
      }

      id = R.id.animationView_sorteo_ruleta;
      LottieAnimationView animationViewSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSorteoRuleta == null) {
        break missingId;
      }

      id = R.id.btn_play_tragamonedas_promotragamonedas_agosto_25;
      Button btnPlayTragamonedasPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTragamonedasPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      id = R.id.columna_center_tragamonedas;
      LinearLayout columnaCenterTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (columnaCenterTragamonedas == null) {
        break missingId;
      }

      id = R.id.columna_lateral_dcho_tragamonedas;
      LinearLayout columnaLateralDchoTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (columnaLateralDchoTragamonedas == null) {
        break missingId;
      }

      id = R.id.columna_lateral_izq_tragamonedas;
      LinearLayout columnaLateralIzqTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (columnaLateralIzqTragamonedas == null) {
        break missingId;
      }

      id = R.id.container_link_promotragamonedas_feb_26;
      LinearLayout containerLinkPromotragamonedasFeb26 = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkPromotragamonedasFeb26 == null) {
        break missingId;
      }

      id = R.id.content_animationView_sorteo_ruleta;
      LinearLayout contentAnimationViewSorteoRuleta = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimationViewSorteoRuleta == null) {
        break missingId;
      }

      // Looks for a descendant whose id is coordinatorLayout; the root is not searched, so a
      // layout where only the root carries this id breaks out here.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.image_close_bottomsheet_promotragamonedas_agosto_25;
      ImageView imageCloseBottomsheetPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseBottomsheetPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      id = R.id.row_1_center_tragamonedas;
      ImageView row1CenterTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row1CenterTragamonedas == null) {
        break missingId;
      }

      id = R.id.row_1_lateral_dcho_tragamonedas;
      ImageView row1LateralDchoTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row1LateralDchoTragamonedas == null) {
        break missingId;
      }

      id = R.id.row_1_lateral_izq_tragamonedas;
      ImageView row1LateralIzqTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row1LateralIzqTragamonedas == null) {
        break missingId;
      }

      id = R.id.row_2_center_tragamonedas;
      ImageView row2CenterTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row2CenterTragamonedas == null) {
        break missingId;
      }

      id = R.id.row_2_lateral_dcho_tragamonedas;
      ImageView row2LateralDchoTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row2LateralDchoTragamonedas == null) {
        break missingId;
      }

      id = R.id.row_2_lateral_izq_tragamonedas;
      ImageView row2LateralIzqTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (row2LateralIzqTragamonedas == null) {
        break missingId;
      }

      id = R.id.ruleta_sorteo_tragamonedas;
      ImageView ruletaSorteoTragamonedas = ViewBindings.findChildViewById(rootView, id);
      if (ruletaSorteoTragamonedas == null) {
        break missingId;
      }

      id = R.id.text_link_promotragamonedas_feb_26;
      TextView textLinkPromotragamonedasFeb26 = ViewBindings.findChildViewById(rootView, id);
      if (textLinkPromotragamonedasFeb26 == null) {
        break missingId;
      }

      id = R.id.text_subtitle_promotragamonedas_agosto_25;
      TextView textSubtitlePromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitlePromotragamonedasAgosto25 == null) {
        break missingId;
      }

      id = R.id.text_title_promotragamonedas_agosto_25;
      TextView textTitlePromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePromotragamonedasAgosto25 == null) {
        break missingId;
      }

      // Last lookup: once this succeeds, all 22 references are known to be non-null.
      id = R.id.view_tragamonedas_promotragamonedas_agosto_25;
      LinearLayout viewTragamonedasPromotragamonedasAgosto25 = ViewBindings.findChildViewById(rootView, id);
      if (viewTragamonedasPromotragamonedasAgosto25 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout; bind on any other view
      // type passes every lookup and then fails here with ClassCastException.
      return new BottomSheetPromotragamonedasFeb26Binding((CoordinatorLayout) rootView,
          animationView2SorteoRuleta, animationView3SorteoRuleta, animationViewSorteoRuleta,
          btnPlayTragamonedasPromotragamonedasAgosto25, columnaCenterTragamonedas,
          columnaLateralDchoTragamonedas, columnaLateralIzqTragamonedas,
          containerLinkPromotragamonedasFeb26, contentAnimationViewSorteoRuleta, coordinatorLayout,
          imageCloseBottomsheetPromotragamonedasAgosto25, row1CenterTragamonedas,
          row1LateralDchoTragamonedas, row1LateralIzqTragamonedas, row2CenterTragamonedas,
          row2LateralDchoTragamonedas, row2LateralIzqTragamonedas, ruletaSorteoTragamonedas,
          textLinkPromotragamonedasFeb26, textSubtitlePromotragamonedasAgosto25,
          textTitlePromotragamonedasAgosto25, viewTragamonedasPromotragamonedasAgosto25);
    }
    // Reached only through a break, with id holding the first missing id. Example: the three
    // animation views are found but btn_play_tragamonedas_promotragamonedas_agosto_25 is not, so
    // id is that value and getResourceName gives its qualified package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes the error appear when binding happens, with the missing id's name, rather
    // than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
