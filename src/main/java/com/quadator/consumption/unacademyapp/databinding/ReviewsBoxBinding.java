/*
 * Binds the views of an inflated reviews box layout. The static bind method takes the root, finds
 * each required child by ID, casts it to its widget type and passes everything to the private
 * constructor, which stores them in final fields. Callers then read the fields directly and reach
 * the root through getRoot. Nothing changes after construction, and a failed lookup ends in an
 * exception instead of a partial binding.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ReviewsBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgRating;

  @NonNull
  public final TextView numberOfRatings;

  /**
   * This is the same object as rootView. The root is cast rather than looked up, because
   * findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public final RelativeLayout reviewsBox;

  @NonNull
  public final View reviewsInfoDivider;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView writeReview;

  private ReviewsBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgRating,
      @NonNull TextView numberOfRatings, @NonNull RelativeLayout reviewsBox,
      @NonNull View reviewsInfoDivider, @NonNull ImageView star, @NonNull TextView writeReview) {
    this.rootView = rootView;
    this.avgRating = avgRating;
    this.numberOfRatings = numberOfRatings;
    this.reviewsBox = reviewsBox;
    this.reviewsInfoDivider = reviewsInfoDivider;
    this.star = star;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of the labeled block while id still holds the ID that failed.
    // For example, if star is absent, id equals R.id.star when the block is left, and the thrown
    // message names that resource.
    missingId: {
      id = R.id.avg_rating;
      TextView avgRating = ViewBindings.findChildViewById(rootView, id);
      if (avgRating == null) {
        break missingId;
      }

      id = R.id.number_of_ratings;
      TextView numberOfRatings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRatings == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the avg_rating
      // and number_of_ratings lookups have already succeeded.
      RelativeLayout reviewsBox = (RelativeLayout) rootView;

      id = R.id.reviews_info_divider;
      View reviewsInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewsInfoDivider == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.write_review;
      TextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      return new ReviewsBoxBinding((RelativeLayout) rootView, avgRating, numberOfRatings,
          reviewsBox, reviewsInfoDivider, star, writeReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
