/*
 * Wraps the fragment_free_trial_feedback layout in one object with a typed field for each view.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up twelve
 * child IDs below the root and throws a NullPointerException naming the first one that is absent.
 * Otherwise bind passes the root and all twelve views to the private constructor. Callers get the
 * root through getRoot and reach the children through public final fields that are set once and
 * never reassigned.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnRatingBar;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class FragmentFreeTrialFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so a layout with another root class fails with ClassCastException after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackBack;

  @NonNull
  public final ConstraintLayout feedbackBottomContainer;

  @NonNull
  public final UnShadowCard feedbackContainer;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final AppCompatTextView feedbackHeader;

  @NonNull
  public final UnEpoxyRecyclerView feedbackItemsRv;

  @NonNull
  public final AppCompatTextView feedbackSubText;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final UnRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final UnButton sendFeedback;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given; bind calls it only after every lookup returned non-null,
   * which is what backs the NonNull annotations.
   */
  private FragmentFreeTrialFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feedbackBack, @NonNull ConstraintLayout feedbackBottomContainer,
      @NonNull UnShadowCard feedbackContainer, @NonNull AppCompatEditText feedbackEditText,
      @NonNull AppCompatTextView feedbackHeader, @NonNull UnEpoxyRecyclerView feedbackItemsRv,
      @NonNull AppCompatTextView feedbackSubText, @NonNull LinearLayout ratingContainer,
      @NonNull UnRatingBar ratingbar, @NonNull AppCompatTextView screenTitle,
      @NonNull UnButton sendFeedback, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feedbackBack = feedbackBack;
    this.feedbackBottomContainer = feedbackBottomContainer;
    this.feedbackContainer = feedbackContainer;
    this.feedbackEditText = feedbackEditText;
    this.feedbackHeader = feedbackHeader;
    this.feedbackItemsRv = feedbackItemsRv;
    this.feedbackSubText = feedbackSubText;
    this.ratingContainer = ratingContainer;
    this.ratingbar = ratingbar;
    this.screenTitle = screenTitle;
    this.sendFeedback = sendFeedback;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, and makes it return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_free_trial_feedback, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and
    // control goes to the error code after the block; id always holds the ID being looked up, so
    // after a break it names the missing view. Example: if feedback_back and title_text are both
    // absent, the first check breaks and only feedback_back is reported.
    missingId: {
      id = R.id.feedback_back;
      // findViewById searches rootView itself and all its descendants, so a view with this ID
      // anywhere in the tree passes the check.
      AppCompatImageView feedbackBack = rootView.findViewById(id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_container;
      ConstraintLayout feedbackBottomContainer = rootView.findViewById(id);
      if (feedbackBottomContainer == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      UnShadowCard feedbackContainer = rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      AppCompatEditText feedbackEditText = rootView.findViewById(id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_header;
      AppCompatTextView feedbackHeader = rootView.findViewById(id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.feedback_items_rv;
      UnEpoxyRecyclerView feedbackItemsRv = rootView.findViewById(id);
      if (feedbackItemsRv == null) {
        break missingId;
      }

      id = R.id.feedback_sub_text;
      AppCompatTextView feedbackSubText = rootView.findViewById(id);
      if (feedbackSubText == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      UnRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      UnButton sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentFreeTrialFeedbackBinding((ConstraintLayout) rootView, feedbackBack,
          feedbackBottomContainer, feedbackContainer, feedbackEditText, feedbackHeader,
          feedbackItemsRv, feedbackSubText, ratingContainer, ratingbar, screenTitle, sendFeedback,
          titleText);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
