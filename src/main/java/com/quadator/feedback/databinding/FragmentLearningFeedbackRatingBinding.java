/*
 * Binds the feedback rating screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each required child by ID and packs the
 * results into one immutable holder. The root must be an UnHeaderLayout, and that same object
 * serves as both the root and the title bar. Any absent child stops binding with an exception
 * naming that ID.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.feedback.R;

public final class FragmentLearningFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final UnEpoxyRecyclerView feedbackItemsRv;

  /**
   * Same instance as the root view; bind takes it from the root itself rather than by ID lookup.
   */
  @NonNull
  public final UnHeaderLayout feedbackTitleBar;

  @NonNull
  public final UnComboButton sendFeedback;

  private FragmentLearningFeedbackRatingBinding(@NonNull UnHeaderLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull UnEpoxyRecyclerView feedbackItemsRv,
      @NonNull UnHeaderLayout feedbackTitleBar, @NonNull UnComboButton sendFeedback) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.feedbackItemsRv = feedbackItemsRv;
    this.feedbackTitleBar = feedbackTitleBar;
    this.sendFeedback = sendFeedback;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the step
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_learning_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFeedbackRatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found. For example, if constraint_parent is found but feedback_items_rv is not, the message
    // reports feedback_items_rv.
    int id;
    missingId: {
      id = R.id.constraint_parent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.feedback_items_rv;
      UnEpoxyRecyclerView feedbackItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItemsRv == null) {
        break missingId;
      }

      UnHeaderLayout feedbackTitleBar = (UnHeaderLayout) rootView;

      id = R.id.sendFeedback;
      UnComboButton sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      return new FragmentLearningFeedbackRatingBinding((UnHeaderLayout) rootView, constraintParent,
          feedbackItemsRv, feedbackTitleBar, sendFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
