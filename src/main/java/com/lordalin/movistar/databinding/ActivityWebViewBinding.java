/*
 * Binds the views of a screen with a toolbar, a web view and a nested loading layout to final
 * fields. inflate builds the tree and passes it to bind, which finds each required id below the
 * root, wraps the loading layout in its own binding, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalin.movistar.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarToolbar;

  /**
   * Same object as rootView; bind takes it by casting the root rather than searching.
   */
  @NonNull
  public final ConstraintLayout contentLayoutWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Not a View but the binding that WebViewLoadingBinding.bind returns for the view found under
   * webView_loading.
   */
  @NonNull
  public final WebViewLoadingBinding webViewLoading;

  @NonNull
  public final WebView webViewNew;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarToolbar, @NonNull ConstraintLayout contentLayoutWebView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull WebViewLoadingBinding webViewLoading, @NonNull WebView webViewNew) {
    this.rootView = rootView;
    this.appBarToolbar = appBarToolbar;
    this.contentLayoutWebView = contentLayoutWebView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewLoading = webViewLoading;
    this.webViewNew = webViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; the manual addView below
    // runs only when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.app_bar_toolbar;
      AppBarLayout appBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbar == null) {
        break missingId;
      }

      // The content layout is the root, so it is cast rather than searched for, because
      // findChildViewById only looks among the root's descendants. A root that is not a
      // ConstraintLayout fails here with ClassCastException once the app bar lookup has passed.
      ConstraintLayout contentLayoutWebView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView_loading;
      View webViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the web view lookup runs.
      WebViewLoadingBinding binding_webViewLoading = WebViewLoadingBinding.bind(webViewLoading);

      id = R.id.web_View_new;
      WebView webViewNew = ViewBindings.findChildViewById(rootView, id);
      if (webViewNew == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, appBarToolbar,
          contentLayoutWebView, toolbar, toolbarTitle, binding_webViewLoading, webViewNew);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, and it is turned
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
