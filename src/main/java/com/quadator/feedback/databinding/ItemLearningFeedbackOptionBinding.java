/*
 * Binds one feedback option row, a ConstraintLayout holding a title, a divider and a pair of
 * toggle views, to typed references. Only bind is offered, so callers must inflate the row
 * themselves and pass its root in. The row container is the root itself, not a separate child.
 */
package com.quadator.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.feedback.R;

public final class ItemLearningFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnToggleView dislike;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout feedbackOptionContainer;

  @NonNull
  public final UnToggleView like;

  @NonNull
  public final AppCompatTextView title;

  private ItemLearningFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnToggleView dislike, @NonNull View divider,
      @NonNull ConstraintLayout feedbackOptionContainer, @NonNull UnToggleView like,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.divider = divider;
    this.feedbackOptionContainer = feedbackOptionContainer;
    this.like = like;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningFeedbackOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dislike, divider, like, then title. The first one missing ends binding, and the
    // exception names only that ID even if later ones are also absent.
    missingId: {
      id = R.id.dislike;
      UnToggleView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container field is the root view cast, so it and getRoot return the same object. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout feedbackOptionContainer = (ConstraintLayout) rootView;

      id = R.id.like;
      UnToggleView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLearningFeedbackOptionBinding((ConstraintLayout) rootView, dislike, divider,
          feedbackOptionContainer, like, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
