/*
 * Binds the fragment_free_trial_feedback_bottom_sheet layout: a ConstraintLayout root holding an
 * image, two UnButtonNew buttons, a title and a subtitle text view, and a plain view, all exposed
 * as public fields. inflate builds the tree and passes it to bind. bind looks up the six children
 * by id one after another and constructs the binding only when all are present. Callers read the
 * children straight from the fields, and getRoot returns the layout root for the host to display.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.feedback.R;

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
   * Typed as plain View, so bind accepts a view of any class under this id, and no cast can fail
   * for it.
   */
  @NonNull
  public final View topIndicator;

  private FragmentFreeTrialFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feedbackImage, @NonNull UnButtonNew feedbackShareFeedback,
      @NonNull UnButtonNew feedbackSkip, @NonNull AppCompatTextView feedbackSubTitle,
      @NonNull AppCompatTextView feedbackTitle, @NonNull View topIndicator) {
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
  public static FragmentFreeTrialFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's own root, which bind needs; the
    // parent is only used for layout params until attachToParent adds the view.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in alphabetical field order and stop at the first miss: with feedback_skip
    // absent, id is left at R.id.feedback_skip and the remaining three ids are never checked.
    missingId: {
      id = R.id.feedback_image;
      // Each typed assignment casts the found view, so a view of a different class under this id
      // throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedback_share_feedback;
      UnButtonNew feedbackShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_skip;
      UnButtonNew feedbackSkip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSkip == null) {
        break missingId;
      }

      id = R.id.feedback_sub_title;
      AppCompatTextView feedbackSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      AppCompatTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new FragmentFreeTrialFeedbackBottomSheetBinding((ConstraintLayout) rootView,
          feedbackImage, feedbackShareFeedback, feedbackSkip, feedbackSubTitle, feedbackTitle,
          topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
