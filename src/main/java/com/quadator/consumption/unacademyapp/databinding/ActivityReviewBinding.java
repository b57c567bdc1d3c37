/*
 * Binds a review form laid out in a LinearLayout, with a text entry, a label, a rating bar, a
 * submit button and a dismiss button. Unlike the other bindings shown, it can inflate its own
 * layout. Both inflate overloads build the view tree and hand it to bind, which checks five child
 * IDs in order and throws, naming the first one missing.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as activityReview, since bind casts the same root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityReview;

  @NonNull
  public final AutoCompleteTextView addReviewContent;

  @NonNull
  public final TextView addReviewLabel;

  @NonNull
  public final MaterialRatingBar addReviewRatingBar;

  @NonNull
  public final Button addReviewSubmitBtn;

  @NonNull
  public final ImageButton dismissBtn;

  private ActivityReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityReview, @NonNull AutoCompleteTextView addReviewContent,
      @NonNull TextView addReviewLabel, @NonNull MaterialRatingBar addReviewRatingBar,
      @NonNull Button addReviewSubmitBtn, @NonNull ImageButton dismissBtn) {
    this.rootView = rootView;
    this.activityReview = activityReview;
    this.addReviewContent = addReviewContent;
    this.addReviewLabel = addReviewLabel;
    this.addReviewRatingBar = addReviewRatingBar;
    this.addReviewSubmitBtn = addReviewSubmitBtn;
    this.dismissBtn = dismissBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the new root is neither attached anywhere nor given
   * layout params from a parent.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params for the root; the root is
   * then added by hand when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, inflated or not, goes through bind, so a layout missing a required ID fails the
    // same way.
    return bind(root);
  }

  /**
   * Checks the five required children in order and throws, naming the first one absent. rootView
   * must be a LinearLayout.
   */
  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any ID is checked.
      LinearLayout activityReview = (LinearLayout) rootView;

      id = R.id.add_review_content;
      AutoCompleteTextView addReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (addReviewContent == null) {
        break missingId;
      }

      id = R.id.add_review_label;
      TextView addReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (addReviewLabel == null) {
        break missingId;
      }

      id = R.id.add_review_rating_bar;
      MaterialRatingBar addReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (addReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.add_review_submit_btn;
      Button addReviewSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReviewSubmitBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      ImageButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      return new ActivityReviewBinding((LinearLayout) rootView, activityReview, addReviewContent,
          addReviewLabel, addReviewRatingBar, addReviewSubmitBtn, dismissBtn);
    }
    // For example, if dismiss_btn is absent, the message ends with a name of the form
    // package:id/dismiss_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
