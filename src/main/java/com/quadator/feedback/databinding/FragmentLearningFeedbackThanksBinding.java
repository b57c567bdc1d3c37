/*
 * Binds the thank-you screen's layout, whose root is a ConstraintLayout, to typed references for
 * its five required children. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves each child by ID in a fixed order and returns a holder only when every one
 * exists. Callers reach views through the final fields and the root through getRoot.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.feedback.R;

public final class FragmentLearningFeedbackThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView plannerLoaderTopView;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final AppCompatTextView thanksSubTitle;

  @NonNull
  public final AppCompatTextView thanksTitle;

  private FragmentLearningFeedbackThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LottieAnimationView plannerLoaderTopView,
      @NonNull AppCompatImageView ratingIcon, @NonNull AppCompatTextView thanksSubTitle,
      @NonNull AppCompatTextView thanksTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.plannerLoaderTopView = plannerLoaderTopView;
    this.ratingIcon = ratingIcon;
    this.thanksSubTitle = thanksSubTitle;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation rather than by the inflater, so bind always
    // receives the inflated layout's own root and not the parent. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_learning_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFeedbackThanksBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that child's ID, skipping
    // the constructor. Every lookup must succeed to reach the return.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.planner_loader_top_view;
      LottieAnimationView plannerLoaderTopView = ViewBindings.findChildViewById(rootView, id);
      if (plannerLoaderTopView == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.thanks_subTitle;
      AppCompatTextView thanksSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksSubTitle == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      AppCompatTextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new FragmentLearningFeedbackThanksBinding((ConstraintLayout) rootView, guideline,
          plannerLoaderTopView, ratingIcon, thanksSubTitle, thanksTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing rating_icon yields a message ending in id/rating_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
