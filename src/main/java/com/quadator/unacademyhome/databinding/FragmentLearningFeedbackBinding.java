/*
 * Binds fragment_learning_feedback, whose ConstraintLayout root holds seven required views, among
 * them a Guideline, an UnRatingBar, an edit text and an UnEpoxyRecyclerView. inflate produces the
 * tree and passes its root to bind. bind resolves the children one by one and stops with a
 * NullPointerException naming the first ID it cannot find. Otherwise it wraps everything in an
 * instance whose public final fields callers read directly.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnRatingBar;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class FragmentLearningFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnShadowCard feedbackContainer;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final AppCompatTextView feedbackHeader;

  @NonNull
  public final UnEpoxyRecyclerView feedbackItemsRv;

  /**
   * A ConstraintLayout positioning helper; bind still requires it, so dropping it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final UnRatingBar ratingbar;

  @NonNull
  public final TextView titleText;

  private FragmentLearningFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnShadowCard feedbackContainer, @NonNull AppCompatEditText feedbackEditText,
      @NonNull AppCompatTextView feedbackHeader, @NonNull UnEpoxyRecyclerView feedbackItemsRv,
      @NonNull Guideline horizontalGuideline, @NonNull UnRatingBar ratingbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackEditText = feedbackEditText;
    this.feedbackHeader = feedbackHeader;
    this.feedbackItemsRv = feedbackItemsRv;
    this.horizontalGuideline = horizontalGuideline;
    this.ratingbar = ratingbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists for this binding; pass null and false to get a detached
   * tree.
   */
  @NonNull
  public static FragmentLearningFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root, which bind needs; with
    // attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_learning_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any null lookup, control leaves the block with id still set to that lookup's resource ID;
    // checking stops at the first missing view, so later missing ones are not reported.
    missingId: {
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

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      UnRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All seven views are known to be non-null here; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentLearningFeedbackBinding((ConstraintLayout) rootView, feedbackContainer,
          feedbackEditText, feedbackHeader, feedbackItemsRv, horizontalGuideline, ratingbar,
          titleText);
    }
    // The message carries the full resource name, so a missing horizontal_guideline is reported by
    // its qualified name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
