/*
 * Binds a subscription_combo_add_for_item view tree and exposes its LinearLayout root, an
 * UnPillButton and a TextView. bind resolves cta before save_tv and either returns the filled
 * binding or throws NullPointerException naming the first ID it could not find.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.subscriptions.R;

/**
 * A view binding class for the subscription_combo_add_for_item layout,
 * providing direct, type-safe access to the views with IDs in that layout.
 */
public final class SubscriptionComboAddForItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the design system's UnPillButton, so the view under R.id.cta must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final UnPillButton cta;

  @NonNull
  public final TextView saveTv;

  private SubscriptionComboAddForItemBinding(@NonNull LinearLayout rootView,
      @NonNull UnPillButton cta, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.cta = cta;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionComboAddForItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      UnPillButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // Reached only if cta was found; when both are absent, the message names cta, not save_tv.
      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here.
      return new SubscriptionComboAddForItemBinding((LinearLayout) rootView, cta, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
