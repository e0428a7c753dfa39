/*
 * Gives typed references to the 48 required child views of the fragment_contact_us layout and to
 * its NestedScrollView root. Both inflate overloads build the tree detached and pass the root to
 * bind. bind does one findChildViewById lookup per id, in constructor-parameter order, and only
 * then calls the private constructor. The first lookup that returns null leaves the labelled block
 * with id set to that view's id, and bind throws a NullPointerException that names it. Because
 * bind is the only caller of the constructor, each public field of a returned instance refers to a
 * real view.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and bind casts the bound root to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout access;

  @NonNull
  public final LinearLayout accessAa;

  @NonNull
  public final LinearLayout accessAsi;

  @NonNull
  public final LinearLayout accessCds;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrowAccount;

  /**
   * Typed ImageButton rather than ImageView, so the view at btn_access_aa must be an ImageButton
   * or a subclass of it. btnAccessAsi and btnAccessCds follow the same rule.
   */
  @NonNull
  public final ImageButton btnAccessAa;

  @NonNull
  public final ImageButton btnAccessAsi;

  @NonNull
  public final ImageButton btnAccessCds;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView detail4;

  @NonNull
  public final TextView detail5;

  @NonNull
  public final TextView detailAccount;

  @NonNull
  public final RelativeLayout encuestaBanner;

  /**
   * Typed ExpandableListView, so a plain ListView at this id would fail the cast in bind instead
   * of binding.
   */
  @NonNull
  public final ExpandableListView expandableListViewQuestions;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  /**
   * Declared as plain View, so any widget class at layout_top_info satisfies bind; only a missing
   * view can fail this lookup.
   */
  @NonNull
  public final View layoutTopInfo;

  @NonNull
  public final TextView questionText;

  /**
   * The five red_* containers are all typed RelativeLayout. Changing any of them to another layout
   * class in the XML makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout redChatbot;

  @NonNull
  public final RelativeLayout redFacebook;

  @NonNull
  public final RelativeLayout redInstagram;

  @NonNull
  public final RelativeLayout redTiktok;

  @NonNull
  public final RelativeLayout redYoutube;

  /**
   * Bound from the id textView, which is separate from textView32 through textView39; each of
   * these ids is looked up on its own.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textViewTiktok;

  @NonNull
  public final LinearLayout titleAccess;

  @NonNull
  public final TextView titleAccessPaks;

  @NonNull
  public final LinearLayout titleQuestions;

  /**
   * Like viewAccess2, viewAccess4 and viewAccess5, this is typed only as View, so bind accepts
   * whatever widget class the layout uses at these ids.
   */
  @NonNull
  public final View viewAccess1;

  @NonNull
  public final View viewAccess2;

  @NonNull
  public final View viewAccess4;

  @NonNull
  public final View viewAccess5;

  /**
   * Private and called only from bind, which passes the root plus 48 views that have each passed a
   * null check.
   */
  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout access, @NonNull LinearLayout accessAa, @NonNull LinearLayout accessAsi,
      @NonNull LinearLayout accessCds, @NonNull TextView accessText, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrowAccount,
      @NonNull ImageButton btnAccessAa, @NonNull ImageButton btnAccessAsi,
      @NonNull ImageButton btnAccessCds, @NonNull TextView detail1, @NonNull TextView detail3,
      @NonNull TextView detail4, @NonNull TextView detail5, @NonNull TextView detailAccount,
      @NonNull RelativeLayout encuestaBanner,
      @NonNull ExpandableListView expandableListViewQuestions, @NonNull ImageButton imageButton2,
      @NonNull ImageView imageView10, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull View layoutTopInfo, @NonNull TextView questionText,
      @NonNull RelativeLayout redChatbot, @NonNull RelativeLayout redFacebook,
      @NonNull RelativeLayout redInstagram, @NonNull RelativeLayout redTiktok,
      @NonNull RelativeLayout redYoutube, @NonNull TextView textView,
      @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textViewTiktok,
      @NonNull LinearLayout titleAccess, @NonNull TextView titleAccessPaks,
      @NonNull LinearLayout titleQuestions, @NonNull View viewAccess1, @NonNull View viewAccess2,
      @NonNull View viewAccess4, @NonNull View viewAccess5) {
    // The fields are final, so once bind returns, no reference can be swapped for another view or
    // set to null.
    this.rootView = rootView;
    this.access = access;
    this.accessAa = accessAa;
    this.accessAsi = accessAsi;
    this.accessCds = accessCds;
    this.accessText = accessText;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrowAccount = arrowAccount;
    this.btnAccessAa = btnAccessAa;
    this.btnAccessAsi = btnAccessAsi;
    this.btnAccessCds = btnAccessCds;
    this.detail1 = detail1;
    this.detail3 = detail3;
    this.detail4 = detail4;
    this.detail5 = detail5;
    this.detailAccount = detailAccount;
    this.encuestaBanner = encuestaBanner;
    this.expandableListViewQuestions = expandableListViewQuestions;
    this.imageButton2 = imageButton2;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.layoutTopInfo = layoutTopInfo;
    this.questionText = questionText;
    this.redChatbot = redChatbot;
    this.redFacebook = redFacebook;
    this.redInstagram = redInstagram;
    this.redTiktok = redTiktok;
    this.redYoutube = redYoutube;
    this.textView = textView;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textViewTiktok = textViewTiktok;
    this.titleAccess = titleAccess;
    this.titleAccessPaks = titleAccessPaks;
    this.titleQuestions = titleQuestions;
    this.viewAccess1 = viewAccess1;
    this.viewAccess2 = viewAccess2;
    this.viewAccess4 = viewAccess4;
    this.viewAccess5 = viewAccess5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type narrows ViewBinding's View to NestedScrollView, so callers can use scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the tree is attached nowhere and the root's XML layout parameters
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot true LayoutInflater returns the parent
    // rather than the layout root that bind expects. A given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from fragment_contact_us. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself,
   * and assigns the result to a typed local. So a view of the wrong class at an id throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Lookups run in constructor-parameter order, so when several views are absent the exception
    // names the earliest one, for example arrow1 before textView.
    missingId: {
      id = R.id.access;
      RelativeLayout access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.access_aa;
      LinearLayout accessAa = ViewBindings.findChildViewById(rootView, id);
      if (accessAa == null) {
        break missingId;
      }

      id = R.id.access_asi;
      LinearLayout accessAsi = ViewBindings.findChildViewById(rootView, id);
      if (accessAsi == null) {
        break missingId;
      }

      id = R.id.access_cds;
      LinearLayout accessCds = ViewBindings.findChildViewById(rootView, id);
      if (accessCds == null) {
        break missingId;
      }

      id = R.id.access_text;
      TextView accessText = ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_account;
      ImageView arrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (arrowAccount == null) {
        break missingId;
      }

      id = R.id.btn_access_aa;
      ImageButton btnAccessAa = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessAa == null) {
        break missingId;
      }

      id = R.id.btn_access_asi;
      ImageButton btnAccessAsi = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessAsi == null) {
        break missingId;
      }

      id = R.id.btn_access_cds;
      ImageButton btnAccessCds = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessCds == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.detail4;
      TextView detail4 = ViewBindings.findChildViewById(rootView, id);
      if (detail4 == null) {
        break missingId;
      }

      id = R.id.detail5;
      TextView detail5 = ViewBindings.findChildViewById(rootView, id);
      if (detail5 == null) {
        break missingId;
      }

      id = R.id.detail_account;
      TextView detailAccount = ViewBindings.findChildViewById(rootView, id);
      if (detailAccount == null) {
        break missingId;
      }

      id = R.id.encuesta_banner;
      RelativeLayout encuestaBanner = ViewBindings.findChildViewById(rootView, id);
      if (encuestaBanner == null) {
        break missingId;
      }

      // Required like every other child: a layout without this list fails here even if all other
      // views exist.
      id = R.id.expandableListViewQuestions;
      ExpandableListView expandableListViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewQuestions == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // A View-typed lookup: only absence, never the widget's class, can make this check fail.
      id = R.id.layout_top_info;
      View layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.red_chatbot;
      RelativeLayout redChatbot = ViewBindings.findChildViewById(rootView, id);
      if (redChatbot == null) {
        break missingId;
      }

      id = R.id.red_facebook;
      RelativeLayout redFacebook = ViewBindings.findChildViewById(rootView, id);
      if (redFacebook == null) {
        break missingId;
      }

      id = R.id.red_instagram;
      RelativeLayout redInstagram = ViewBindings.findChildViewById(rootView, id);
      if (redInstagram == null) {
        break missingId;
      }

      id = R.id.red_tiktok;
      RelativeLayout redTiktok = ViewBindings.findChildViewById(rootView, id);
      if (redTiktok == null) {
        break missingId;
      }

      id = R.id.red_youtube;
      RelativeLayout redYoutube = ViewBindings.findChildViewById(rootView, id);
      if (redYoutube == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textViewTiktok;
      TextView textViewTiktok = ViewBindings.findChildViewById(rootView, id);
      if (textViewTiktok == null) {
        break missingId;
      }

      id = R.id.title_access;
      LinearLayout titleAccess = ViewBindings.findChildViewById(rootView, id);
      if (titleAccess == null) {
        break missingId;
      }

      id = R.id.title_access_paks;
      TextView titleAccessPaks = ViewBindings.findChildViewById(rootView, id);
      if (titleAccessPaks == null) {
        break missingId;
      }

      id = R.id.title_questions;
      LinearLayout titleQuestions = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestions == null) {
        break missingId;
      }

      // The view_access ids checked here are 1, 2, 4 and 5; only these four are required.
      id = R.id.view_access1;
      View viewAccess1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess1 == null) {
        break missingId;
      }

      id = R.id.view_access2;
      View viewAccess2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess2 == null) {
        break missingId;
      }

      id = R.id.view_access4;
      View viewAccess4 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess4 == null) {
        break missingId;
      }

      id = R.id.view_access5;
      View viewAccess5 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess5 == null) {
        break missingId;
      }

      // Reached only when all 48 locals are non-null. The cast throws ClassCastException if the
      // layout's top element is not a NestedScrollView.
      return new FragmentContactUsBinding((NestedScrollView) rootView, access, accessAa, accessAsi,
          accessCds, accessText, arrow1, arrow2, arrow3, arrowAccount, btnAccessAa, btnAccessAsi,
          btnAccessCds, detail1, detail3, detail4, detail5, detailAccount, encuestaBanner,
          expandableListViewQuestions, imageButton2, imageView10, imageView12, imageView13,
          imageView14, imageView15, layoutTopInfo, questionText, redChatbot, redFacebook,
          redInstagram, redTiktok, redYoutube, textView, textView32, textView34, textView35,
          textView36, textView37, textView38, textView39, textViewTiktok, titleAccess,
          titleAccessPaks, titleQuestions, viewAccess1, viewAccess2, viewAccess4, viewAccess5);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // package:type/entry, for example a name ending in id/red_tiktok when that RelativeLayout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so a layout mismatch
    // shows up at bind time with the id in the message, not later at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
