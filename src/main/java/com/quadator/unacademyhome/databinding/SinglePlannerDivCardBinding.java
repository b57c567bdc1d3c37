/*
 * Holds typed references to the single_planner_div_card layout: a ConstraintLayout root with one
 * text view and one plain View. inflate builds the tree and passes its root to bind. bind finds
 * both views by id or throws a NullPointerException naming the missing one.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SinglePlannerDivCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDivCardTime1;

  /**
   * Typed as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View vDivCardDiv1;

  private SinglePlannerDivCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDivCardTime1, @NonNull View vDivCardDiv1) {
    this.rootView = rootView;
    this.tvDivCardTime1 = tvDivCardTime1;
    this.vDivCardDiv1 = vDivCardDiv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlannerDivCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlannerDivCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the layout root is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.single_planner_div_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlannerDivCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id set to that view, so if both are missing, only
    // tv_divCard_time1 is reported.
    missingId: {
      id = R.id.tv_divCard_time1;
      AppCompatTextView tvDivCardTime1 = rootView.findViewById(id);
      if (tvDivCardTime1 == null) {
        break missingId;
      }

      id = R.id.v_divCard_div1;
      View vDivCardDiv1 = rootView.findViewById(id);
      if (vDivCardDiv1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once both lookups
      // pass.
      return new SinglePlannerDivCardBinding((ConstraintLayout) rootView, tvDivCardTime1,
          vDivCardDiv1);
    }
    // For example, a missing v_divCard_div1 ends the message with ":id/v_divCard_div1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
