/*
 * Gives typed access to the views of the dashboard_widget layout: five TextViews and two
 * LinearLayouts under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * resolves the seven views by id and throws a NullPointerException naming the first one it cannot
 * find. The constructor is private and called only from bind, so each public field refers to a
 * view that existed when binding ran.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class DashboardWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientDebt;

  @NonNull
  public final TextView clientMb;

  @NonNull
  public final TextView clientMin;

  @NonNull
  public final TextView clientSms;

  @NonNull
  public final TextView widgetDebtRentLabel;

  @NonNull
  public final LinearLayout widgetQuoteContainer;

  @NonNull
  public final LinearLayout widgetRefreshButton;

  private DashboardWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView clientDebt,
      @NonNull TextView clientMb, @NonNull TextView clientMin, @NonNull TextView clientSms,
      @NonNull TextView widgetDebtRentLabel, @NonNull LinearLayout widgetQuoteContainer,
      @NonNull LinearLayout widgetRefreshButton) {
    this.rootView = rootView;
    this.clientDebt = clientDebt;
    this.clientMb = clientMb;
    this.clientMin = clientMin;
    this.clientSms = clientSms;
    this.widgetDebtRentLabel = widgetDebtRentLabel;
    this.widgetQuoteContainer = widgetQuoteContainer;
    this.widgetRefreshButton = widgetRefreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params cannot be built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's top view. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each lookup is preceded by setting id. If client_min is missing, the checks for
      // client_debt and client_mb pass and the break leaves id equal to R.id.client_min.
      id = R.id.client_debt;
      TextView clientDebt = ViewBindings.findChildViewById(rootView, id);
      if (clientDebt == null) {
        break missingId;
      }

      id = R.id.client_mb;
      TextView clientMb = ViewBindings.findChildViewById(rootView, id);
      if (clientMb == null) {
        break missingId;
      }

      id = R.id.client_min;
      TextView clientMin = ViewBindings.findChildViewById(rootView, id);
      if (clientMin == null) {
        break missingId;
      }

      id = R.id.client_sms;
      TextView clientSms = ViewBindings.findChildViewById(rootView, id);
      if (clientSms == null) {
        break missingId;
      }

      id = R.id.widget_debt_rent_label;
      TextView widgetDebtRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDebtRentLabel == null) {
        break missingId;
      }

      id = R.id.widget_quote_container;
      LinearLayout widgetQuoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetQuoteContainer == null) {
        break missingId;
      }

      id = R.id.widget_refresh_button;
      LinearLayout widgetRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new DashboardWidgetBinding((LinearLayout) rootView, clientDebt, clientMb, clientMin,
          clientSms, widgetDebtRentLabel, widgetQuoteContainer, widgetRefreshButton);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
