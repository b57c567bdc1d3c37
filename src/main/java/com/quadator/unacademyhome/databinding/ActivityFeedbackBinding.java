/*
 * Exposes the feedback screen layout as typed fields under a ConstraintLayout root: a back icon, a
 * bottom ConstraintLayout, a FrameLayout, a UnShadowCard and a send button. Inflation expands the
 * layout without attaching it and adds it to the parent only when asked. bind then looks up the
 * five children in order and fails on the first missing one, reporting its resource name.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackBack;

  /**
   * Shares the root's ConstraintLayout type but is a different view: the root comes from the cast
   * in bind, this one from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout feedbackBottomContainer;

  @NonNull
  public final FrameLayout feedbackFragContainer;

  @NonNull
  public final UnShadowCard feedbackTitleBar;

  @NonNull
  public final UnButton sendFeedback;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feedbackBack,
      @NonNull ConstraintLayout feedbackBottomContainer,
      @NonNull FrameLayout feedbackFragContainer, @NonNull UnShadowCard feedbackTitleBar,
      @NonNull UnButton sendFeedback) {
    this.rootView = rootView;
    this.feedbackBack = feedbackBack;
    this.feedbackBottomContainer = feedbackBottomContainer;
    this.feedbackFragContainer = feedbackFragContainer;
    this.feedbackTitleBar = feedbackTitleBar;
    this.sendFeedback = sendFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; adding the view with addView afterwards lets
    // one path feed the new root to bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If the view under this id has another class, the generic findViewById assignment throws
      // ClassCastException instead of the break.
      id = R.id.feedback_back;
      AppCompatImageView feedbackBack = rootView.findViewById(id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_container;
      ConstraintLayout feedbackBottomContainer = rootView.findViewById(id);
      if (feedbackBottomContainer == null) {
        break missingId;
      }

      id = R.id.feedback_frag_container;
      FrameLayout feedbackFragContainer = rootView.findViewById(id);
      if (feedbackFragContainer == null) {
        break missingId;
      }

      id = R.id.feedback_title_bar;
      UnShadowCard feedbackTitleBar = rootView.findViewById(id);
      if (feedbackTitleBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five children were found.
      id = R.id.sendFeedback;
      UnButton sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackBack,
          feedbackBottomContainer, feedbackFragContainer, feedbackTitleBar, sendFeedback);
    }
    // For example, if feedback_frag_container is absent, the message names it, and the title bar
    // and send button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
