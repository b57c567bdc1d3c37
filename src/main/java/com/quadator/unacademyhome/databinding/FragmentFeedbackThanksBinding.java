/*
 * Binds the feedback thank-you screen, which has a ConstraintLayout guideline, two image views,
 * and a title and subtitle. inflate inflates the layout resource and passes the root to bind. bind
 * checks all five children by id and either returns a binding holding them or throws for the first
 * one it cannot find. The guideline is required along with the visible views, so a layout without
 * it fails to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class FragmentFeedbackThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView plannerLoaderTopView;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final AppCompatTextView thanksSubTitle;

  @NonNull
  public final AppCompatTextView thanksTitle;

  private FragmentFeedbackThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView plannerLoaderTopView,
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
  public static FragmentFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching is off, so the returned view is
    // this layout's root, which bind searches.
    View root = inflater.inflate(R.layout.fragment_feedback_thanks, parent, false);
    if (attachToParent) {
      // Attaching happens here and needs a non-null parent, because a null parent with
      // attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackThanksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: guideline, planner_loader_top_view, rating_icon, thanks_subTitle,
      // thanks_title. The first missing one in this order ends the block.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.planner_loader_top_view;
      AppCompatImageView plannerLoaderTopView = rootView.findViewById(id);
      if (plannerLoaderTopView == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = rootView.findViewById(id);
      if (ratingIcon == null) {
        break missingId;
      }

      // The id is written thanks_subTitle, with a capital T, and must match the layout exactly for
      // the lookup to succeed.
      id = R.id.thanks_subTitle;
      AppCompatTextView thanksSubTitle = rootView.findViewById(id);
      if (thanksSubTitle == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      AppCompatTextView thanksTitle = rootView.findViewById(id);
      if (thanksTitle == null) {
        break missingId;
      }

      // All five views are non-null here. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentFeedbackThanksBinding((ConstraintLayout) rootView, guideline,
          plannerLoaderTopView, ratingIcon, thanksSubTitle, thanksTitle);
    }
    // Example: a layout lacking both rating_icon and thanks_title reports rating_icon, because its
    // check comes first and breaks out before thanks_title is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
