/*
 * Wraps an inflated feedback card layout and gives typed access to its title, subtitle and five
 * star image views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both routes end in bind, which looks up every child by id
 * and builds the immutable holder. A missing child stops construction with an exception that names
 * the first absent id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

/**
 * Instances only come from bind, so every public field is non-null once an instance exists.
 */
public final class FeedbackCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackCardSubTitle;

  @NonNull
  public final AppCompatTextView feedbackCardTitle;

  @NonNull
  public final AppCompatImageView fifthStar;

  @NonNull
  public final AppCompatImageView firstStar;

  @NonNull
  public final AppCompatImageView fourthStar;

  @NonNull
  public final AppCompatImageView secondStar;

  @NonNull
  public final AppCompatImageView thirdStar;

  private FeedbackCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedbackCardSubTitle,
      @NonNull AppCompatTextView feedbackCardTitle, @NonNull AppCompatImageView fifthStar,
      @NonNull AppCompatImageView firstStar, @NonNull AppCompatImageView fourthStar,
      @NonNull AppCompatImageView secondStar, @NonNull AppCompatImageView thirdStar) {
    this.rootView = rootView;
    this.feedbackCardSubTitle = feedbackCardSubTitle;
    this.feedbackCardTitle = feedbackCardTitle;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.secondStar = secondStar;
    this.thirdStar = thirdStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone view: no parent supplies layout params, and nothing is attached.
   */
  @NonNull
  public static FeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw. Lookups run in declaration
    // order, so if first_star and third_star were both absent the message would name first_star.
    missingId: {
      id = R.id.feedback_card_subTitle;
      TextView feedbackCardSubTitle = rootView.findViewById(id);
      if (feedbackCardSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_card_title;
      AppCompatTextView feedbackCardTitle = rootView.findViewById(id);
      if (feedbackCardTitle == null) {
        break missingId;
      }

      id = R.id.fifth_star;
      AppCompatImageView fifthStar = rootView.findViewById(id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.first_star;
      AppCompatImageView firstStar = rootView.findViewById(id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourth_star;
      AppCompatImageView fourthStar = rootView.findViewById(id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.second_star;
      AppCompatImageView secondStar = rootView.findViewById(id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.third_star;
      AppCompatImageView thirdStar = rootView.findViewById(id);
      if (thirdStar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FeedbackCardBinding((ConstraintLayout) rootView, feedbackCardSubTitle,
          feedbackCardTitle, fifthStar, firstStar, fourthStar, secondStar, thirdStar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
