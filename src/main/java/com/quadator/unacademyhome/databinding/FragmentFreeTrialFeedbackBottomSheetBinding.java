/*
 * Binds the fragment_free_trial_feedback_bottom_sheet layout. inflate creates the tree, and bind
 * resolves six child views in a fixed order. If one is missing, bind throws a NullPointerException
 * that names the first missing view. Otherwise it builds the object from the root and those six
 * views. The fields are set once in the private constructor and read directly by callers, and
 * getRoot returns the ConstraintLayout root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class FragmentFreeTrialFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackImage;

  @NonNull
  public final UnButtonNew feedbackShareFeedback;

  @NonNull
  public final UnButtonNew feedbackSkip;

  @NonNull
  public final AppCompatTextView feedbackSubTitle;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  /**
   * Declared as plain View, so any widget class with the top_indicator ID is accepted; for the
   * typed fields, a view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final View topIndicator;

  private FragmentFreeTrialFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feedbackImage,
      @NonNull UnButtonNew feedbackShareFeedback, @NonNull UnButtonNew feedbackSkip,
      @NonNull AppCompatTextView feedbackSubTitle, @NonNull AppCompatTextView feedbackTitle,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.feedbackImage = feedbackImage;
    this.feedbackShareFeedback = feedbackShareFeedback;
    this.feedbackSkip = feedbackSkip;
    this.feedbackSubTitle = feedbackSubTitle;
    this.feedbackTitle = feedbackTitle;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root and not the
    // parent; attaching happens only afterwards.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback_bottom_sheet, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that, after any break, it still holds the ID that
    // failed; the message below is built from it.
    missingId: {
      id = R.id.feedback_image;
      AppCompatImageView feedbackImage = rootView.findViewById(id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedback_share_feedback;
      UnButtonNew feedbackShareFeedback = rootView.findViewById(id);
      if (feedbackShareFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_skip;
      UnButtonNew feedbackSkip = rootView.findViewById(id);
      if (feedbackSkip == null) {
        break missingId;
      }

      id = R.id.feedback_sub_title;
      AppCompatTextView feedbackSubTitle = rootView.findViewById(id);
      if (feedbackSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      AppCompatTextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass; a root of another class
      // throws ClassCastException here.
      return new FragmentFreeTrialFeedbackBottomSheetBinding((ConstraintLayout) rootView,
          feedbackImage, feedbackShareFeedback, feedbackSkip, feedbackSubTitle, feedbackTitle,
          topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
