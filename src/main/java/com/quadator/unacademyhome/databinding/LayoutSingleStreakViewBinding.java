/*
 * Wraps the view tree of a single streak marker: a circle, a check image, a guideline and two
 * half-segment views under a ConstraintLayout root. inflate creates the tree from
 * layout_single_streak_view and passes it to bind. bind finds all five children by id and builds
 * an immutable binding, or throws naming the first id it did not find. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaConcentricImageView;
import com.quadator.unacademyhome.R;

public final class LayoutSingleStreakViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UaConcentricImageView streakCircle;

  @NonNull
  public final View streakHalf1;

  @NonNull
  public final View streakHalf2;

  private LayoutSingleStreakViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull Guideline guideline,
      @NonNull UaConcentricImageView streakCircle, @NonNull View streakHalf1,
      @NonNull View streakHalf2) {
    this.rootView = rootView;
    this.check = check;
    this.guideline = guideline;
    this.streakCircle = streakCircle;
    this.streakHalf1 = streakHalf1;
    this.streakHalf2 = streakHalf2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleStreakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params to the root, but the view is
    // added by hand below only when asked. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_single_streak_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run check, guideline, streak_circle, streak_half_1, then streak_half_2. If both halves
   * are missing, only streak_half_1 is reported, since the break leaves on the first null.
   */
  @NonNull
  public static LayoutSingleStreakViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.streak_circle;
      UaConcentricImageView streakCircle = rootView.findViewById(id);
      if (streakCircle == null) {
        break missingId;
      }

      id = R.id.streak_half_1;
      View streakHalf1 = rootView.findViewById(id);
      if (streakHalf1 == null) {
        break missingId;
      }

      id = R.id.streak_half_2;
      View streakHalf2 = rootView.findViewById(id);
      if (streakHalf2 == null) {
        break missingId;
      }

      return new LayoutSingleStreakViewBinding((ConstraintLayout) rootView, check, guideline,
          streakCircle, streakHalf1, streakHalf2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
