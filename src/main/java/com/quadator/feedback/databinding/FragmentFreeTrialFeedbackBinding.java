/*
 * Binds the fragment_free_trial_feedback layout, whose root is an UnMassiveHeaderLayout that also
 * serves as feedbackTitleBar, and exposes a ConstraintLayout, an UnEpoxyRecyclerView and an
 * UnComboButton found beneath it. inflate creates the view tree and hands it to bind. bind
 * resolves each required child by id in a fixed order and either builds the binding or throws,
 * naming the first absent id.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.feedback.R;

public final class FragmentFreeTrialFeedbackBinding implements ViewBinding {
  @NonNull
  private final UnMassiveHeaderLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final UnEpoxyRecyclerView feedbackItemsRv;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final UnMassiveHeaderLayout feedbackTitleBar;

  @NonNull
  public final UnComboButton sendFeedback;

  private FragmentFreeTrialFeedbackBinding(@NonNull UnMassiveHeaderLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull UnEpoxyRecyclerView feedbackItemsRv,
      @NonNull UnMassiveHeaderLayout feedbackTitleBar, @NonNull UnComboButton sendFeedback) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.feedbackItemsRv = feedbackItemsRv;
    this.feedbackTitleBar = feedbackTitleBar;
    this.sendFeedback = sendFeedback;
  }

  @Override
  @NonNull
  public UnMassiveHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachToRoot false, the root is returned for binding while still
    // getting the parent's layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups stop at the first miss: if feedback_items_rv is absent, the break leaves the block
    // before sendFeedback is searched, and the message below carries feedback_items_rv's resource
    // name even if sendFeedback is also absent.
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

      UnMassiveHeaderLayout feedbackTitleBar = (UnMassiveHeaderLayout) rootView;

      id = R.id.sendFeedback;
      UnComboButton sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      return new FragmentFreeTrialFeedbackBinding((UnMassiveHeaderLayout) rootView,
          constraintParent, feedbackItemsRv, feedbackTitleBar, sendFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
