/*
 * Binds fragment_free_trial_feedback_thanks, a layout with a ConstraintLayout root and three
 * required children. inflate builds the tree and delegates to bind. bind looks the children up in
 * order and throws a NullPointerException naming the first absent ID; otherwise it passes them
 * with the root to the private constructor.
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

import com.quadator.unacademyhome.R;

public final class FragmentFreeTrialFeedbackThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final AppCompatTextView thanksSubTitle;

  @NonNull
  public final AppCompatTextView thanksTitle;

  private FragmentFreeTrialFeedbackThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ratingIcon, @NonNull AppCompatTextView thanksSubTitle,
      @NonNull AppCompatTextView thanksTitle) {
    this.rootView = rootView;
    this.ratingIcon = ratingIcon;
    this.thanksSubTitle = thanksSubTitle;
    this.thanksTitle = thanksTitle;
  }

  /**
   * Returns the same root instance that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackThanksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run rating_icon, then thanks_sub_title, then thanks_title; if the first two are
      // both missing, only rating_icon appears in the exception.
      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = rootView.findViewById(id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.thanks_sub_title;
      AppCompatTextView thanksSubTitle = rootView.findViewById(id);
      if (thanksSubTitle == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      AppCompatTextView thanksTitle = rootView.findViewById(id);
      if (thanksTitle == null) {
        break missingId;
      }

      return new FragmentFreeTrialFeedbackThanksBinding((ConstraintLayout) rootView, ratingIcon,
          thanksSubTitle, thanksTitle);
    }
    // Reached only through a break, when id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
