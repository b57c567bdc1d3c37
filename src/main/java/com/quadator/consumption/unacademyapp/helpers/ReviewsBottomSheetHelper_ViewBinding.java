/*
 * Fills nine view fields of a ReviewsBottomSheetHelper from a root view and clears them in unbind.
 * Unbind throws if it is called again on the same binding.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadator.consumption.unacademyapp.R;

public class ReviewsBottomSheetHelper_ViewBinding implements Unbinder {
  /**
   * Helper being bound. Unbind clears it, and the null it leaves makes a repeated unbind throw.
   */
  private ReviewsBottomSheetHelper target;

  public ReviewsBottomSheetHelper_ViewBinding(ReviewsBottomSheetHelper target, View source) {
    this.target = target;

    // Each id must resolve under source to the listed class. Otherwise IllegalStateException names
    // the field and binding stops at that line.
    target.reviewsBottomSheet = Utils.findRequiredViewAsType(source, R.id.reviews_container, "field 'reviewsBottomSheet'", FrameLayout.class);
    target.reviewsText = Utils.findRequiredViewAsType(source, R.id.reviews_text, "field 'reviewsText'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close_reviews, "field 'btnClose'", ImageView.class);
    target.reviewsList = Utils.findRequiredViewAsType(source, R.id.reviews_list, "field 'reviewsList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.reviews_empty_view, "field 'emptyView'", LinearLayout.class);
    target.avgRating = Utils.findRequiredViewAsType(source, R.id.avg_rating, "field 'avgRating'", TextView.class);
    target.numberOfRating = Utils.findRequiredViewAsType(source, R.id.number_of_ratings, "field 'numberOfRating'", TextView.class);
    target.writeReview = Utils.findRequiredViewAsType(source, R.id.write_review, "field 'writeReview'", TextView.class);
    // empty_view_text is searched for only inside source, so the first match under this root is
    // the one used.
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsBottomSheetHelper target = this.target;
    // A second call lands here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nine assignments the helper's fields read null, so code that touches them after
    // unbind needs a new binding first.
    target.reviewsBottomSheet = null;
    target.reviewsText = null;
    target.btnClose = null;
    target.reviewsList = null;
    target.emptyView = null;
    target.avgRating = null;
    target.numberOfRating = null;
    target.writeReview = null;
    target.emptyTextView = null;
  }
}
