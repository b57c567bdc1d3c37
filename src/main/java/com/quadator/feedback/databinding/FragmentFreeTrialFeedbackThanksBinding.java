/*
 * Binds the fragment_free_trial_feedback_thanks layout, a ConstraintLayout root with one image and
 * two text views that callers fill through the public fields. inflate produces the tree and
 * delegates to bind, which resolves the three children by id in turn and only then builds the
 * binding, whose fields are final.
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

import com.quadator.feedback.R;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it to ConstraintLayout; attaching to parent
    // here would have made inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackThanksBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Three lookups that stop at the first miss: if only thanks_title is absent, rating_icon and
    // thanks_sub_title are found, id ends as R.id.thanks_title, and that resource name goes into
    // the exception text.
    missingId: {
      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.thanks_sub_title;
      AppCompatTextView thanksSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksSubTitle == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      AppCompatTextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFreeTrialFeedbackThanksBinding((ConstraintLayout) rootView, ratingIcon,
          thanksSubTitle, thanksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
