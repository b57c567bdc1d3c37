/*
 * Binds the single streak layout, whose ConstraintLayout root contains a Guideline, a ComposeView
 * and two plain views. inflate builds the view tree from the layout resource and hands the new
 * root to bind, which resolves the four children by id and throws if any is absent. streakCircle
 * is typed as ComposeView, so callers can set Compose content on it, while streakHalf1 and
 * streakHalf2 are held only as View.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class LayoutSingleStreakViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ComposeView streakCircle;

  @NonNull
  public final View streakHalf1;

  @NonNull
  public final View streakHalf2;

  private LayoutSingleStreakViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ComposeView streakCircle, @NonNull View streakHalf1,
      @NonNull View streakHalf2) {
    this.rootView = rootView;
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
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without attaching, so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_single_streak_view, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent; this happens before bind, so a missing id still
      // throws with root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleStreakViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.streak_circle;
      ComposeView streakCircle = ViewBindings.findChildViewById(rootView, id);
      if (streakCircle == null) {
        break missingId;
      }

      id = R.id.streak_half_1;
      View streakHalf1 = ViewBindings.findChildViewById(rootView, id);
      if (streakHalf1 == null) {
        break missingId;
      }

      id = R.id.streak_half_2;
      View streakHalf2 = ViewBindings.findChildViewById(rootView, id);
      if (streakHalf2 == null) {
        break missingId;
      }

      return new LayoutSingleStreakViewBinding((ConstraintLayout) rootView, guideline, streakCircle,
          streakHalf1, streakHalf2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
