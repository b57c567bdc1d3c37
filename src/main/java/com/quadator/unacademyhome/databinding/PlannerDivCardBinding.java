/*
 * Binds the planner divider card, a ConstraintLayout holding two time labels and two divider
 * views. The inflate overloads build the tree and pass it to bind. bind checks the four ids in
 * order and either returns a binding with all four views set or throws naming the first missing
 * id.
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

public final class PlannerDivCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDivCardTime1;

  @NonNull
  public final AppCompatTextView tvDivCardTime2;

  @NonNull
  public final View vDivCardDiv1;

  @NonNull
  public final View vDivCardDiv2;

  private PlannerDivCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDivCardTime1, @NonNull AppCompatTextView tvDivCardTime2,
      @NonNull View vDivCardDiv1, @NonNull View vDivCardDiv2) {
    this.rootView = rootView;
    this.tvDivCardTime1 = tvDivCardTime1;
    this.tvDivCardTime2 = tvDivCardTime2;
    this.vDivCardDiv1 = vDivCardDiv1;
    this.vDivCardDiv2 = vDivCardDiv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDivCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerDivCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the card, because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.planner_div_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDivCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup, so id then identifies the
    // missing view.
    missingId: {
      id = R.id.tv_divCard_time1;
      AppCompatTextView tvDivCardTime1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvDivCardTime1 == null) {
        break missingId;
      }

      id = R.id.tv_divCard_time2;
      AppCompatTextView tvDivCardTime2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvDivCardTime2 == null) {
        break missingId;
      }

      id = R.id.v_divCard_div1;
      // No cast is applied, so any view class with this id is accepted; only a missing view stops
      // the binding.
      View vDivCardDiv1 = rootView.findViewById(id);
      if (vDivCardDiv1 == null) {
        break missingId;
      }

      id = R.id.v_divCard_div2;
      View vDivCardDiv2 = rootView.findViewById(id);
      if (vDivCardDiv2 == null) {
        break missingId;
      }

      // All four child views are non-null here, which is what the NonNull annotations on the
      // fields promise.
      return new PlannerDivCardBinding((ConstraintLayout) rootView, tvDivCardTime1, tvDivCardTime2,
          vDivCardDiv1, vDivCardDiv2);
    }
    // For example, if only v_divCard_div2 is absent, the first three checks pass and the message
    // names the resource ending in id/v_divCard_div2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
