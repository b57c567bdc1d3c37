/*
 * Binds a single SKU row laid out in a ConstraintLayout with two text views, one for duration and
 * one for goal. It can inflate the combo_single_sku_item layout itself or adopt an existing root
 * through bind, and both paths end in the same checks.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ComboSingleSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView goalTv;

  private ComboSingleSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTv, @NonNull TextView goalTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.goalTv = goalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSingleSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only through addView below, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.combo_single_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSingleSkuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id set to it; for example, a row that has duration_tv but
    // lacks goal_tv produces a message naming goal_tv.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      TextView goalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalTv == null) {
        break missingId;
      }

      return new ComboSingleSkuItemBinding((ConstraintLayout) rootView, durationTv, goalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
