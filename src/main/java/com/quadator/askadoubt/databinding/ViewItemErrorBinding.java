/*
 * Binds an error layout with a ConstraintLayout root to six required children: an image, a
 * LinearLayout, a divider, an empty-state view, a Group and a text view. bind walks the ids in the
 * same order as the fields. The first null lookup aborts with a NullPointerException that names
 * it, and only a complete set reaches the private constructor.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public final class ViewItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bellIcon;

  @NonNull
  public final LinearLayout bellLayout;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEmptyStateView emptyState;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself; it is still required here and
   * must exist under R.id.group like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView solutionText;

  private ViewItemErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bellIcon, @NonNull LinearLayout bellLayout,
      @NonNull UnDivider divider, @NonNull UnEmptyStateView emptyState, @NonNull Group group,
      @NonNull AppCompatTextView solutionText) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.bellLayout = bellLayout;
    this.divider = divider;
    this.emptyState = emptyState;
    this.group = group;
    this.solutionText = solutionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout; the cast at the end throws ClassCastException otherwise,
   * but only after all six ids resolve.
   */
  @NonNull
  public static ViewItemErrorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies which of the six ids was
    // missing.
    int id;
    missingId: {
      id = R.id.bell_icon;
      AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.bell_layout;
      LinearLayout bellLayout = ViewBindings.findChildViewById(rootView, id);
      if (bellLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_state;
      UnEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.solution_text;
      AppCompatTextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      return new ViewItemErrorBinding((ConstraintLayout) rootView, bellIcon, bellLayout, divider,
          emptyState, group, solutionText);
    }
    // Example: with bell_icon and bell_layout found but divider absent, the break leaves id at
    // R.id.divider and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
