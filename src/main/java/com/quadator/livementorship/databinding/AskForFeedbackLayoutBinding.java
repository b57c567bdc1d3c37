/*
 * Wraps an already inflated feedback prompt in a holder with one field per child. The view is a
 * ConstraintLayout with a heading, an info line, a divider and a combo button. The class has no
 * inflate method, so the caller must create the view tree elsewhere and pass its root to bind.
 * bind looks each child up by ID in turn and throws a NullPointerException naming the first one it
 * does not find.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.livementorship.R;

public final class AskForFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnComboButton feedbackBtns;

  @NonNull
  public final AppCompatTextView feedbackHeading;

  @NonNull
  public final AppCompatTextView feedbackInfo;

  private AskForFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider divider, @NonNull UnComboButton feedbackBtns,
      @NonNull AppCompatTextView feedbackHeading, @NonNull AppCompatTextView feedbackInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.feedbackBtns = feedbackBtns;
    this.feedbackHeading = feedbackHeading;
    this.feedbackInfo = feedbackInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout because the constructor call casts it. A different root
   * type passes all four lookups and then fails with a ClassCastException.
   */
  @NonNull
  public static AskForFeedbackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order divider, feedback_btns, feedback_heading, feedback_info. A break
    // at any of them skips the return and falls through to the error below, with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback_btns;
      UnComboButton feedbackBtns = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtns == null) {
        break missingId;
      }

      id = R.id.feedback_heading;
      AppCompatTextView feedbackHeading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeading == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      AppCompatTextView feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      return new AskForFeedbackLayoutBinding((ConstraintLayout) rootView, divider, feedbackBtns,
          feedbackHeading, feedbackInfo);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
