/*
 * Connects the fragment_navidad_bottom_sheet layout to typed, final references: one for its
 * ConstraintLayout root and one for each of 85 child views, so callers reach views through fields
 * instead of repeated lookups. Both static inflate overloads build the view tree, optionally add
 * it to a parent, and hand it to bind; bind alone is used when the tree already exists. bind
 * resolves every id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. A binding object therefore exists only when every listed view was
 * found, and its references never change afterwards.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also goes through
 * bind. The class implements ViewBinding, whose single required method is getRoot.
 */
public final class FragmentNavidadBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, and it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six ImageViews bound to ids MediaPlayerActions1 through MediaPlayerActions6. Like
   * every field here it is final and non-null, and it is assigned once in the constructor from the
   * view bind found.
   */
  @NonNull
  public final ImageView MediaPlayerActions1;

  @NonNull
  public final ImageView MediaPlayerActions2;

  @NonNull
  public final ImageView MediaPlayerActions3;

  @NonNull
  public final ImageView MediaPlayerActions4;

  @NonNull
  public final ImageView MediaPlayerActions5;

  @NonNull
  public final ImageView MediaPlayerActions6;

  /**
   * LinearLayout bound to id Music; it is checked in bind before any of the Sticker ids.
   */
  @NonNull
  public final LinearLayout Music;

  /**
   * First of fifteen ImageViews bound to ids Sticker1 through Sticker15; they are declared in text
   * order, so Sticker10 to Sticker15 come before Sticker2.
   */
  @NonNull
  public final ImageView Sticker1;

  @NonNull
  public final ImageView Sticker10;

  @NonNull
  public final ImageView Sticker11;

  @NonNull
  public final ImageView Sticker12;

  @NonNull
  public final ImageView Sticker13;

  @NonNull
  public final ImageView Sticker14;

  @NonNull
  public final ImageView Sticker15;

  @NonNull
  public final ImageView Sticker2;

  @NonNull
  public final ImageView Sticker3;

  @NonNull
  public final ImageView Sticker4;

  @NonNull
  public final ImageView Sticker5;

  @NonNull
  public final ImageView Sticker6;

  @NonNull
  public final ImageView Sticker7;

  @NonNull
  public final ImageView Sticker8;

  @NonNull
  public final ImageView Sticker9;

  /**
   * GridLayout bound to id StickerGrid; the field keeps the concrete GridLayout type, so callers
   * need no cast to use grid-specific calls.
   */
  @NonNull
  public final GridLayout StickerGrid;

  /**
   * FrameLayout bound to id TabBar, followed by the LinearLayout TabBarContent.
   */
  @NonNull
  public final FrameLayout TabBar;

  @NonNull
  public final LinearLayout TabBarContent;

  /**
   * Four LinearLayouts, TabMusic, TabPhoto, TabStickers and TabText, each bound to the id of the
   * same name.
   */
  @NonNull
  public final LinearLayout TabMusic;

  @NonNull
  public final LinearLayout TabPhoto;

  @NonNull
  public final LinearLayout TabStickers;

  @NonNull
  public final LinearLayout TabText;

  /**
   * LinearLayout bound to id Text; it is a different view from TextTitle, TextType and the other
   * Text-prefixed fields.
   */
  @NonNull
  public final LinearLayout Text;

  /**
   * LinearLayout bound to id TextColor, distinct from the plural TextColors declared further down.
   */
  @NonNull
  public final LinearLayout TextColor;

  /**
   * First of seven FrameLayouts TextColor1 through TextColor7. They are matched by number only in
   * their names and ids; nothing in this class links one to the ImageView with the same number.
   */
  @NonNull
  public final FrameLayout TextColor1;

  @NonNull
  public final FrameLayout TextColor2;

  @NonNull
  public final FrameLayout TextColor3;

  @NonNull
  public final FrameLayout TextColor4;

  @NonNull
  public final FrameLayout TextColor5;

  @NonNull
  public final FrameLayout TextColor6;

  @NonNull
  public final FrameLayout TextColor7;

  /**
   * First of seven ImageViews TextColorImage1 through TextColorImage7, each bound to its own id
   * independently of the FrameLayouts above.
   */
  @NonNull
  public final ImageView TextColorImage1;

  @NonNull
  public final ImageView TextColorImage2;

  @NonNull
  public final ImageView TextColorImage3;

  @NonNull
  public final ImageView TextColorImage4;

  @NonNull
  public final ImageView TextColorImage5;

  @NonNull
  public final ImageView TextColorImage6;

  @NonNull
  public final ImageView TextColorImage7;

  /**
   * LinearLayout bound to id TextColors.
   */
  @NonNull
  public final LinearLayout TextColors;

  /**
   * TextView bound to id TextTitle.
   */
  @NonNull
  public final TextView TextTitle;

  /**
   * LinearLayout bound to id TextType, distinct from the plural TextTypes.
   */
  @NonNull
  public final LinearLayout TextType;

  /**
   * First of four FrameLayouts TextType1 through TextType4, each bound to the id of the same name.
   */
  @NonNull
  public final FrameLayout TextType1;

  @NonNull
  public final FrameLayout TextType2;

  @NonNull
  public final FrameLayout TextType3;

  @NonNull
  public final FrameLayout TextType4;

  /**
   * First of four ImageViews TextTypeImage1 through TextTypeImage4.
   */
  @NonNull
  public final ImageView TextTypeImage1;

  @NonNull
  public final ImageView TextTypeImage2;

  @NonNull
  public final ImageView TextTypeImage3;

  @NonNull
  public final ImageView TextTypeImage4;

  /**
   * TextView bound to id TextTypeTitle, followed by the LinearLayout TextTypes.
   */
  @NonNull
  public final TextView TextTypeTitle;

  @NonNull
  public final LinearLayout TextTypes;

  /**
   * Four ImageViews with Music, Photo, Sticker and Text suffixes, in that alphabetical order, each
   * bound to the id of the same name.
   */
  @NonNull
  public final ImageView bottomSheetButtonImageMusic;

  @NonNull
  public final ImageView bottomSheetButtonImagePhoto;

  @NonNull
  public final ImageView bottomSheetButtonImageSticker;

  @NonNull
  public final ImageView bottomSheetButtonImageText;

  /**
   * Four TextViews with the same four suffixes as the images above, bound to the
   * bottomSheetButtonLabel ids.
   */
  @NonNull
  public final TextView bottomSheetButtonLabelMusic;

  @NonNull
  public final TextView bottomSheetButtonLabelPhoto;

  @NonNull
  public final TextView bottomSheetButtonLabelSticker;

  @NonNull
  public final TextView bottomSheetButtonLabelText;

  /**
   * First of six TextViews bottomSheetMusic1 through bottomSheetMusic6.
   */
  @NonNull
  public final TextView bottomSheetMusic1;

  @NonNull
  public final TextView bottomSheetMusic2;

  @NonNull
  public final TextView bottomSheetMusic3;

  @NonNull
  public final TextView bottomSheetMusic4;

  @NonNull
  public final TextView bottomSheetMusic5;

  @NonNull
  public final TextView bottomSheetMusic6;

  /**
   * First of six TextViews bound to ids spelled bottomSheetMusicRemaing1 through 6. Field and id
   * names must match exactly, so this spelling has to stay in step with the layout ids.
   */
  @NonNull
  public final TextView bottomSheetMusicRemaing1;

  @NonNull
  public final TextView bottomSheetMusicRemaing2;

  @NonNull
  public final TextView bottomSheetMusicRemaing3;

  @NonNull
  public final TextView bottomSheetMusicRemaing4;

  @NonNull
  public final TextView bottomSheetMusicRemaing5;

  @NonNull
  public final TextView bottomSheetMusicRemaing6;

  /**
   * First of six SeekBars bottomSheetMusicSeekBar1 through 6. The field type is SeekBar, so the
   * layout must use SeekBar or a subclass under these ids.
   */
  @NonNull
  public final SeekBar bottomSheetMusicSeekBar1;

  @NonNull
  public final SeekBar bottomSheetMusicSeekBar2;

  @NonNull
  public final SeekBar bottomSheetMusicSeekBar3;

  @NonNull
  public final SeekBar bottomSheetMusicSeekBar4;

  @NonNull
  public final SeekBar bottomSheetMusicSeekBar5;

  @NonNull
  public final SeekBar bottomSheetMusicSeekBar6;

  /**
   * FrameLayout bound to the snake-case id button_close; it is the only field whose name differs
   * from its id, and it is the last view bind checks.
   */
  @NonNull
  public final FrameLayout buttonClose;

  /**
   * Takes one argument per field in positional order. Many neighbouring parameters share a type,
   * such as the fifteen Sticker ImageViews, so a reordered argument list in bind would still
   * compile but would wire the wrong view to a field. The order here and in the call in bind must
   * match exactly.
   */
  private FragmentNavidadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView MediaPlayerActions1, @NonNull ImageView MediaPlayerActions2,
      @NonNull ImageView MediaPlayerActions3, @NonNull ImageView MediaPlayerActions4,
      @NonNull ImageView MediaPlayerActions5, @NonNull ImageView MediaPlayerActions6,
      @NonNull LinearLayout Music, @NonNull ImageView Sticker1, @NonNull ImageView Sticker10,
      @NonNull ImageView Sticker11, @NonNull ImageView Sticker12, @NonNull ImageView Sticker13,
      @NonNull ImageView Sticker14, @NonNull ImageView Sticker15, @NonNull ImageView Sticker2,
      @NonNull ImageView Sticker3, @NonNull ImageView Sticker4, @NonNull ImageView Sticker5,
      @NonNull ImageView Sticker6, @NonNull ImageView Sticker7, @NonNull ImageView Sticker8,
      @NonNull ImageView Sticker9, @NonNull GridLayout StickerGrid, @NonNull FrameLayout TabBar,
      @NonNull LinearLayout TabBarContent, @NonNull LinearLayout TabMusic,
      @NonNull LinearLayout TabPhoto, @NonNull LinearLayout TabStickers,
      @NonNull LinearLayout TabText, @NonNull LinearLayout Text, @NonNull LinearLayout TextColor,
      @NonNull FrameLayout TextColor1, @NonNull FrameLayout TextColor2,
      @NonNull FrameLayout TextColor3, @NonNull FrameLayout TextColor4,
      @NonNull FrameLayout TextColor5, @NonNull FrameLayout TextColor6,
      @NonNull FrameLayout TextColor7, @NonNull ImageView TextColorImage1,
      @NonNull ImageView TextColorImage2, @NonNull ImageView TextColorImage3,
      @NonNull ImageView TextColorImage4, @NonNull ImageView TextColorImage5,
      @NonNull ImageView TextColorImage6, @NonNull ImageView TextColorImage7,
      @NonNull LinearLayout TextColors, @NonNull TextView TextTitle, @NonNull LinearLayout TextType,
      @NonNull FrameLayout TextType1, @NonNull FrameLayout TextType2,
      @NonNull FrameLayout TextType3, @NonNull FrameLayout TextType4,
      @NonNull ImageView TextTypeImage1, @NonNull ImageView TextTypeImage2,
      @NonNull ImageView TextTypeImage3, @NonNull ImageView TextTypeImage4,
      @NonNull TextView TextTypeTitle, @NonNull LinearLayout TextTypes,
      @NonNull ImageView bottomSheetButtonImageMusic, @NonNull ImageView bottomSheetButtonImagePhoto,
      @NonNull ImageView bottomSheetButtonImageSticker,
      @NonNull ImageView bottomSheetButtonImageText, @NonNull TextView bottomSheetButtonLabelMusic,
      @NonNull TextView bottomSheetButtonLabelPhoto, @NonNull TextView bottomSheetButtonLabelSticker,
      @NonNull TextView bottomSheetButtonLabelText, @NonNull TextView bottomSheetMusic1,
      @NonNull TextView bottomSheetMusic2, @NonNull TextView bottomSheetMusic3,
      @NonNull TextView bottomSheetMusic4, @NonNull TextView bottomSheetMusic5,
      @NonNull TextView bottomSheetMusic6, @NonNull TextView bottomSheetMusicRemaing1,
      @NonNull TextView bottomSheetMusicRemaing2, @NonNull TextView bottomSheetMusicRemaing3,
      @NonNull TextView bottomSheetMusicRemaing4, @NonNull TextView bottomSheetMusicRemaing5,
      @NonNull TextView bottomSheetMusicRemaing6, @NonNull SeekBar bottomSheetMusicSeekBar1,
      @NonNull SeekBar bottomSheetMusicSeekBar2, @NonNull SeekBar bottomSheetMusicSeekBar3,
      @NonNull SeekBar bottomSheetMusicSeekBar4, @NonNull SeekBar bottomSheetMusicSeekBar5,
      @NonNull SeekBar bottomSheetMusicSeekBar6, @NonNull FrameLayout buttonClose) {
    // Plain reference assignments with no checks. Non-null values are guaranteed only because bind
    // never reaches the constructor while any lookup is null.
    this.rootView = rootView;
    this.MediaPlayerActions1 = MediaPlayerActions1;
    this.MediaPlayerActions2 = MediaPlayerActions2;
    this.MediaPlayerActions3 = MediaPlayerActions3;
    this.MediaPlayerActions4 = MediaPlayerActions4;
    this.MediaPlayerActions5 = MediaPlayerActions5;
    this.MediaPlayerActions6 = MediaPlayerActions6;
    this.Music = Music;
    this.Sticker1 = Sticker1;
    this.Sticker10 = Sticker10;
    this.Sticker11 = Sticker11;
    this.Sticker12 = Sticker12;
    this.Sticker13 = Sticker13;
    this.Sticker14 = Sticker14;
    this.Sticker15 = Sticker15;
    this.Sticker2 = Sticker2;
    this.Sticker3 = Sticker3;
    this.Sticker4 = Sticker4;
    this.Sticker5 = Sticker5;
    this.Sticker6 = Sticker6;
    this.Sticker7 = Sticker7;
    this.Sticker8 = Sticker8;
    this.Sticker9 = Sticker9;
    this.StickerGrid = StickerGrid;
    this.TabBar = TabBar;
    this.TabBarContent = TabBarContent;
    this.TabMusic = TabMusic;
    this.TabPhoto = TabPhoto;
    this.TabStickers = TabStickers;
    this.TabText = TabText;
    this.Text = Text;
    this.TextColor = TextColor;
    this.TextColor1 = TextColor1;
    this.TextColor2 = TextColor2;
    this.TextColor3 = TextColor3;
    this.TextColor4 = TextColor4;
    this.TextColor5 = TextColor5;
    this.TextColor6 = TextColor6;
    this.TextColor7 = TextColor7;
    this.TextColorImage1 = TextColorImage1;
    this.TextColorImage2 = TextColorImage2;
    this.TextColorImage3 = TextColorImage3;
    this.TextColorImage4 = TextColorImage4;
    this.TextColorImage5 = TextColorImage5;
    this.TextColorImage6 = TextColorImage6;
    this.TextColorImage7 = TextColorImage7;
    this.TextColors = TextColors;
    this.TextTitle = TextTitle;
    this.TextType = TextType;
    this.TextType1 = TextType1;
    this.TextType2 = TextType2;
    this.TextType3 = TextType3;
    this.TextType4 = TextType4;
    this.TextTypeImage1 = TextTypeImage1;
    this.TextTypeImage2 = TextTypeImage2;
    this.TextTypeImage3 = TextTypeImage3;
    this.TextTypeImage4 = TextTypeImage4;
    this.TextTypeTitle = TextTypeTitle;
    this.TextTypes = TextTypes;
    this.bottomSheetButtonImageMusic = bottomSheetButtonImageMusic;
    this.bottomSheetButtonImagePhoto = bottomSheetButtonImagePhoto;
    this.bottomSheetButtonImageSticker = bottomSheetButtonImageSticker;
    this.bottomSheetButtonImageText = bottomSheetButtonImageText;
    this.bottomSheetButtonLabelMusic = bottomSheetButtonLabelMusic;
    this.bottomSheetButtonLabelPhoto = bottomSheetButtonLabelPhoto;
    this.bottomSheetButtonLabelSticker = bottomSheetButtonLabelSticker;
    this.bottomSheetButtonLabelText = bottomSheetButtonLabelText;
    this.bottomSheetMusic1 = bottomSheetMusic1;
    this.bottomSheetMusic2 = bottomSheetMusic2;
    this.bottomSheetMusic3 = bottomSheetMusic3;
    this.bottomSheetMusic4 = bottomSheetMusic4;
    this.bottomSheetMusic5 = bottomSheetMusic5;
    this.bottomSheetMusic6 = bottomSheetMusic6;
    this.bottomSheetMusicRemaing1 = bottomSheetMusicRemaing1;
    this.bottomSheetMusicRemaing2 = bottomSheetMusicRemaing2;
    this.bottomSheetMusicRemaing3 = bottomSheetMusicRemaing3;
    this.bottomSheetMusicRemaing4 = bottomSheetMusicRemaing4;
    this.bottomSheetMusicRemaing5 = bottomSheetMusicRemaing5;
    this.bottomSheetMusicRemaing6 = bottomSheetMusicRemaing6;
    this.bottomSheetMusicSeekBar1 = bottomSheetMusicSeekBar1;
    this.bottomSheetMusicSeekBar2 = bottomSheetMusicSeekBar2;
    this.bottomSheetMusicSeekBar3 = bottomSheetMusicSeekBar3;
    this.bottomSheetMusicSeekBar4 = bottomSheetMusicSeekBar4;
    this.bottomSheetMusicSeekBar5 = bottomSheetMusicSeekBar5;
    this.bottomSheetMusicSeekBar6 = bottomSheetMusicSeekBar6;
    this.buttonClose = buttonClose;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, which is what a caller shows or attaches,
   * for example as a fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. The tree is inflated without parent-derived layout
   * params, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentNavidadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // null and false are forwarded, so the attaching branch in the full overload is skipped and
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentNavidadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so LayoutInflater returns the inflated root
    // rather than parent. bind needs that root, and parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_navidad_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation, using the root's layout params from the step
    // above; with false the new tree stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this throw after inflation and, if requested, after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, such as one from inflate or a view a fragment already holds.
   * rootView must be a ConstraintLayout for the final cast, and every id below must resolve to a
   * view of the declared type under it.
   */
  @NonNull
  public static FragmentNavidadBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // A labeled block rather than a loop. break jumps past the return straight to the error code,
    // and falling off the end of the block is impossible because its last statement returns.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that
      // failed. Each lookup in this block follows the same pattern.
      id = R.id.MediaPlayerActions1;
      // findChildViewById is generic, so the result is cast at this assignment. A view of another
      // class under this id fails with ClassCastException here rather than with the missing-id
      // exception.
      ImageView MediaPlayerActions1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The method stops at the
      // first such id, so later views are not checked and are not named in the error.
      if (MediaPlayerActions1 == null) {
        break missingId;
      }

      id = R.id.MediaPlayerActions2;
      ImageView MediaPlayerActions2 = ViewBindings.findChildViewById(rootView, id);
      if (MediaPlayerActions2 == null) {
        break missingId;
      }

      id = R.id.MediaPlayerActions3;
      ImageView MediaPlayerActions3 = ViewBindings.findChildViewById(rootView, id);
      if (MediaPlayerActions3 == null) {
        break missingId;
      }

      id = R.id.MediaPlayerActions4;
      ImageView MediaPlayerActions4 = ViewBindings.findChildViewById(rootView, id);
      if (MediaPlayerActions4 == null) {
        break missingId;
      }

      id = R.id.MediaPlayerActions5;
      ImageView MediaPlayerActions5 = ViewBindings.findChildViewById(rootView, id);
      if (MediaPlayerActions5 == null) {
        break missingId;
      }

      id = R.id.MediaPlayerActions6;
      ImageView MediaPlayerActions6 = ViewBindings.findChildViewById(rootView, id);
      if (MediaPlayerActions6 == null) {
        break missingId;
      }

      // Lookups follow field declaration order, which decides which id is reported when several
      // are missing. For example, if both Music and Sticker3 are missing, only Music is named.
      id = R.id.Music;
      LinearLayout Music = ViewBindings.findChildViewById(rootView, id);
      if (Music == null) {
        break missingId;
      }

      // Sticker lookups run in text order: Sticker1, then 10 to 15, then 2 to 9. So a layout
      // missing both Sticker2 and Sticker12 reports Sticker12.
      id = R.id.Sticker1;
      ImageView Sticker1 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker1 == null) {
        break missingId;
      }

      id = R.id.Sticker10;
      ImageView Sticker10 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker10 == null) {
        break missingId;
      }

      id = R.id.Sticker11;
      ImageView Sticker11 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker11 == null) {
        break missingId;
      }

      id = R.id.Sticker12;
      ImageView Sticker12 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker12 == null) {
        break missingId;
      }

      id = R.id.Sticker13;
      ImageView Sticker13 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker13 == null) {
        break missingId;
      }

      id = R.id.Sticker14;
      ImageView Sticker14 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker14 == null) {
        break missingId;
      }

      id = R.id.Sticker15;
      ImageView Sticker15 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker15 == null) {
        break missingId;
      }

      id = R.id.Sticker2;
      ImageView Sticker2 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker2 == null) {
        break missingId;
      }

      id = R.id.Sticker3;
      ImageView Sticker3 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker3 == null) {
        break missingId;
      }

      id = R.id.Sticker4;
      ImageView Sticker4 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker4 == null) {
        break missingId;
      }

      id = R.id.Sticker5;
      ImageView Sticker5 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker5 == null) {
        break missingId;
      }

      id = R.id.Sticker6;
      ImageView Sticker6 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker6 == null) {
        break missingId;
      }

      id = R.id.Sticker7;
      ImageView Sticker7 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker7 == null) {
        break missingId;
      }

      id = R.id.Sticker8;
      ImageView Sticker8 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker8 == null) {
        break missingId;
      }

      id = R.id.Sticker9;
      ImageView Sticker9 = ViewBindings.findChildViewById(rootView, id);
      if (Sticker9 == null) {
        break missingId;
      }

      // The grid is checked after all fifteen Sticker images. Whether those images sit inside it
      // is decided by the layout, not by this lookup, which finds each id anywhere under rootView.
      id = R.id.StickerGrid;
      GridLayout StickerGrid = ViewBindings.findChildViewById(rootView, id);
      if (StickerGrid == null) {
        break missingId;
      }

      // Tab views are checked next; each lookup searches the tree again from rootView, so nested
      // containers need no separate search.
      id = R.id.TabBar;
      FrameLayout TabBar = ViewBindings.findChildViewById(rootView, id);
      if (TabBar == null) {
        break missingId;
      }

      id = R.id.TabBarContent;
      LinearLayout TabBarContent = ViewBindings.findChildViewById(rootView, id);
      if (TabBarContent == null) {
        break missingId;
      }

      id = R.id.TabMusic;
      LinearLayout TabMusic = ViewBindings.findChildViewById(rootView, id);
      if (TabMusic == null) {
        break missingId;
      }

      id = R.id.TabPhoto;
      LinearLayout TabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (TabPhoto == null) {
        break missingId;
      }

      id = R.id.TabStickers;
      LinearLayout TabStickers = ViewBindings.findChildViewById(rootView, id);
      if (TabStickers == null) {
        break missingId;
      }

      id = R.id.TabText;
      LinearLayout TabText = ViewBindings.findChildViewById(rootView, id);
      if (TabText == null) {
        break missingId;
      }

      // From here, the Text-prefixed ids are checked in the same order as their fields: Text,
      // TextColor, TextColor1 to 7, TextColorImage1 to 7, TextColors, TextTitle and the TextType
      // group.
      id = R.id.Text;
      LinearLayout Text = ViewBindings.findChildViewById(rootView, id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.TextColor;
      LinearLayout TextColor = ViewBindings.findChildViewById(rootView, id);
      if (TextColor == null) {
        break missingId;
      }

      // Each numbered color container is found by its own id. A layout that drops one, for example
      // TextColor4, fails the bind here even if all the images are present.
      id = R.id.TextColor1;
      FrameLayout TextColor1 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor1 == null) {
        break missingId;
      }

      id = R.id.TextColor2;
      FrameLayout TextColor2 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor2 == null) {
        break missingId;
      }

      id = R.id.TextColor3;
      FrameLayout TextColor3 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor3 == null) {
        break missingId;
      }

      id = R.id.TextColor4;
      FrameLayout TextColor4 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor4 == null) {
        break missingId;
      }

      id = R.id.TextColor5;
      FrameLayout TextColor5 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor5 == null) {
        break missingId;
      }

      id = R.id.TextColor6;
      FrameLayout TextColor6 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor6 == null) {
        break missingId;
      }

      id = R.id.TextColor7;
      FrameLayout TextColor7 = ViewBindings.findChildViewById(rootView, id);
      if (TextColor7 == null) {
        break missingId;
      }

      // The seven color images are looked up independently of their containers. Only presence and
      // type are checked, not which container holds them.
      id = R.id.TextColorImage1;
      ImageView TextColorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage1 == null) {
        break missingId;
      }

      id = R.id.TextColorImage2;
      ImageView TextColorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage2 == null) {
        break missingId;
      }

      id = R.id.TextColorImage3;
      ImageView TextColorImage3 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage3 == null) {
        break missingId;
      }

      id = R.id.TextColorImage4;
      ImageView TextColorImage4 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage4 == null) {
        break missingId;
      }

      id = R.id.TextColorImage5;
      ImageView TextColorImage5 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage5 == null) {
        break missingId;
      }

      id = R.id.TextColorImage6;
      ImageView TextColorImage6 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage6 == null) {
        break missingId;
      }

      id = R.id.TextColorImage7;
      ImageView TextColorImage7 = ViewBindings.findChildViewById(rootView, id);
      if (TextColorImage7 == null) {
        break missingId;
      }

      // The plural TextColors comes after every numbered color view, matching its declaration
      // position.
      id = R.id.TextColors;
      LinearLayout TextColors = ViewBindings.findChildViewById(rootView, id);
      if (TextColors == null) {
        break missingId;
      }

      // TextTitle must be a TextView or a subclass; a different view class fails at this
      // assignment.
      id = R.id.TextTitle;
      TextView TextTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextTitle == null) {
        break missingId;
      }

      // The TextType block mirrors the color block with four numbered containers and four numbered
      // images instead of seven.
      id = R.id.TextType;
      LinearLayout TextType = ViewBindings.findChildViewById(rootView, id);
      if (TextType == null) {
        break missingId;
      }

      id = R.id.TextType1;
      FrameLayout TextType1 = ViewBindings.findChildViewById(rootView, id);
      if (TextType1 == null) {
        break missingId;
      }

      id = R.id.TextType2;
      FrameLayout TextType2 = ViewBindings.findChildViewById(rootView, id);
      if (TextType2 == null) {
        break missingId;
      }

      id = R.id.TextType3;
      FrameLayout TextType3 = ViewBindings.findChildViewById(rootView, id);
      if (TextType3 == null) {
        break missingId;
      }

      id = R.id.TextType4;
      FrameLayout TextType4 = ViewBindings.findChildViewById(rootView, id);
      if (TextType4 == null) {
        break missingId;
      }

      id = R.id.TextTypeImage1;
      ImageView TextTypeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (TextTypeImage1 == null) {
        break missingId;
      }

      id = R.id.TextTypeImage2;
      ImageView TextTypeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (TextTypeImage2 == null) {
        break missingId;
      }

      id = R.id.TextTypeImage3;
      ImageView TextTypeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (TextTypeImage3 == null) {
        break missingId;
      }

      id = R.id.TextTypeImage4;
      ImageView TextTypeImage4 = ViewBindings.findChildViewById(rootView, id);
      if (TextTypeImage4 == null) {
        break missingId;
      }

      // TextTypeTitle and TextTypes close the Text-prefixed group before the bottom-sheet button
      // views.
      id = R.id.TextTypeTitle;
      TextView TextTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextTypeTitle == null) {
        break missingId;
      }

      id = R.id.TextTypes;
      LinearLayout TextTypes = ViewBindings.findChildViewById(rootView, id);
      if (TextTypes == null) {
        break missingId;
      }

      // The four button images are checked before the four labels, in Music, Photo, Sticker, Text
      // order within each group.
      id = R.id.bottomSheetButtonImageMusic;
      ImageView bottomSheetButtonImageMusic = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonImageMusic == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonImagePhoto;
      ImageView bottomSheetButtonImagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonImagePhoto == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonImageSticker;
      ImageView bottomSheetButtonImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonImageSticker == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonImageText;
      ImageView bottomSheetButtonImageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonImageText == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonLabelMusic;
      TextView bottomSheetButtonLabelMusic = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonLabelMusic == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonLabelPhoto;
      TextView bottomSheetButtonLabelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonLabelPhoto == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonLabelSticker;
      TextView bottomSheetButtonLabelSticker = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonLabelSticker == null) {
        break missingId;
      }

      id = R.id.bottomSheetButtonLabelText;
      TextView bottomSheetButtonLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonLabelText == null) {
        break missingId;
      }

      // The music rows are checked by kind, not by row: all six bottomSheetMusic TextViews first,
      // then the six Remaing TextViews, then the six SeekBars. A missing bottomSheetMusic5 is
      // reported before a missing bottomSheetMusicRemaing1.
      id = R.id.bottomSheetMusic1;
      TextView bottomSheetMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusic2;
      TextView bottomSheetMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusic3;
      TextView bottomSheetMusic3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusic4;
      TextView bottomSheetMusic4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic4 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusic5;
      TextView bottomSheetMusic5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic5 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusic6;
      TextView bottomSheetMusic6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusic6 == null) {
        break missingId;
      }

      // These ids use the same spelling as their fields; a layout id with another spelling leaves
      // this lookup null and fails the bind.
      id = R.id.bottomSheetMusicRemaing1;
      TextView bottomSheetMusicRemaing1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicRemaing2;
      TextView bottomSheetMusicRemaing2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicRemaing3;
      TextView bottomSheetMusicRemaing3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicRemaing4;
      TextView bottomSheetMusicRemaing4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing4 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicRemaing5;
      TextView bottomSheetMusicRemaing5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing5 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicRemaing6;
      TextView bottomSheetMusicRemaing6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicRemaing6 == null) {
        break missingId;
      }

      // SeekBars are the last group before the close button; a ProgressBar that is not a SeekBar
      // under these ids fails the cast.
      id = R.id.bottomSheetMusicSeekBar1;
      SeekBar bottomSheetMusicSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicSeekBar2;
      SeekBar bottomSheetMusicSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicSeekBar3;
      SeekBar bottomSheetMusicSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicSeekBar4;
      SeekBar bottomSheetMusicSeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar4 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicSeekBar5;
      SeekBar bottomSheetMusicSeekBar5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar5 == null) {
        break missingId;
      }

      id = R.id.bottomSheetMusicSeekBar6;
      SeekBar bottomSheetMusicSeekBar6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMusicSeekBar6 == null) {
        break missingId;
      }

      // The lookup uses the layout's snake-case id while the local and field use buttonClose; the
      // error text would name button_close.
      id = R.id.button_close;
      FrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Reached only after all 85 lookups succeeded. The cast to ConstraintLayout is unchecked
      // until runtime, so a root of another class throws ClassCastException here, after every
      // child was found.
      return new FragmentNavidadBottomSheetBinding((ConstraintLayout) rootView,
          MediaPlayerActions1, MediaPlayerActions2, MediaPlayerActions3, MediaPlayerActions4,
          MediaPlayerActions5, MediaPlayerActions6, Music, Sticker1, Sticker10, Sticker11,
          Sticker12, Sticker13, Sticker14, Sticker15, Sticker2, Sticker3, Sticker4, Sticker5,
          Sticker6, Sticker7, Sticker8, Sticker9, StickerGrid, TabBar, TabBarContent, TabMusic,
          TabPhoto, TabStickers, TabText, Text, TextColor, TextColor1, TextColor2, TextColor3,
          TextColor4, TextColor5, TextColor6, TextColor7, TextColorImage1, TextColorImage2,
          TextColorImage3, TextColorImage4, TextColorImage5, TextColorImage6, TextColorImage7,
          TextColors, TextTitle, TextType, TextType1, TextType2, TextType3, TextType4,
          TextTypeImage1, TextTypeImage2, TextTypeImage3, TextTypeImage4, TextTypeTitle, TextTypes,
          bottomSheetButtonImageMusic, bottomSheetButtonImagePhoto, bottomSheetButtonImageSticker,
          bottomSheetButtonImageText, bottomSheetButtonLabelMusic, bottomSheetButtonLabelPhoto,
          bottomSheetButtonLabelSticker, bottomSheetButtonLabelText, bottomSheetMusic1,
          bottomSheetMusic2, bottomSheetMusic3, bottomSheetMusic4, bottomSheetMusic5,
          bottomSheetMusic6, bottomSheetMusicRemaing1, bottomSheetMusicRemaing2,
          bottomSheetMusicRemaing3, bottomSheetMusicRemaing4, bottomSheetMusicRemaing5,
          bottomSheetMusicRemaing6, bottomSheetMusicSeekBar1, bottomSheetMusicSeekBar2,
          bottomSheetMusicSeekBar3, bottomSheetMusicSeekBar4, bottomSheetMusicSeekBar5,
          bottomSheetMusicSeekBar6, buttonClose);
    }
    // id holds the last value assigned before the break. getResourceName returns the full
    // package:type/entry form, for example a name ending in id/Sticker12, so the message points to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown instead of returning null, so bind either
    // returns a fully wired object or fails; callers cannot receive a partly bound binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
