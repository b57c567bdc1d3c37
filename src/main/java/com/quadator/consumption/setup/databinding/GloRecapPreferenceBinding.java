/*
 * Maps five views under the rootView passed to bind onto public final fields: two ImageViews, two
 * TextViews and a divider. Only bind is offered, so the view must already be inflated by the
 * caller. bind tries each ID in turn and either builds the instance or throws, naming the first ID
 * it could not find.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GloRecapPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView preferenceSelection;

  @NonNull
  public final TextView preferenceTitle;

  private GloRecapPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronRight, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView preferenceSelection, @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.divider = divider;
    this.icon = icon;
    this.preferenceSelection = preferenceSelection;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloRecapPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevron_right;
      // Typed lookup: the ID must resolve to an ImageView or a subclass; otherwise the assignment
      // fails with ClassCastException before this null check.
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.preference_selection;
      // preference_selection and preference_title are separate required IDs; if both are absent,
      // only preference_selection is reported because it is checked first.
      TextView preferenceSelection = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSelection == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its class is checked only here, after every
      // child has been found.
      return new GloRecapPreferenceBinding((ConstraintLayout) rootView, chevronRight, divider, icon,
          preferenceSelection, preferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
