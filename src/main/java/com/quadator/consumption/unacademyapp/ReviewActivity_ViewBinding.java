/*
 * Binds the review screen's rating bar, dismiss button, text field and label, and routes
 * submit-button clicks to submitReview, through ButterKnife's Unbinder. The submit view is held by
 * this binding so unbind can clear its listener after nulling the activity's fields.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Only this binding references the submit button; it is released in unbind.
   */
  private View submitButtonView;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Decor-view root; requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    target.addReviewRatingBar = Utils.findRequiredViewAsType(source, R.id.add_review_rating_bar, "field 'addReviewRatingBar'", RatingBar.class);
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismiss_btn, "field 'dismissBtn'", ImageButton.class);
    target.addReviewContent = Utils.findRequiredViewAsType(source, R.id.add_review_content, "field 'addReviewContent'", AutoCompleteTextView.class);
    target.addReviewLabel = Utils.findRequiredViewAsType(source, R.id.add_review_label, "field 'addReviewLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_review_submit_btn, "method 'submitReview'");
    submitButtonView = view;
    // Repeat taps are dropped until the listener's posted reset runs, so a double tap calls
    // submitReview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitReview();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    // The first unbind nulls target, so calling it again throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addReviewRatingBar = null;
    target.dismissBtn = null;
    target.addReviewContent = null;
    target.addReviewLabel = null;

    // Detaching the listener breaks the reference from the button back to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
