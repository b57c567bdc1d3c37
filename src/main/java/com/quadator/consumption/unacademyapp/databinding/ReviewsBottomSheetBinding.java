/*
 * Binds a bottom sheet whose FrameLayout root also serves as the reviews container. Its close
 * icon, text and list are found under that root, and two included layouts are each wrapped in
 * their own binding. Only bind is offered. Nested bindings are built during the lookups, so the
 * included layouts are resolved before the outer object exists.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ReviewsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeReviews;

  /**
   * A nested binding; its root is the child found under the reviews_box id.
   */
  @NonNull
  public final ReviewsBoxBinding reviewsBox;

  @NonNull
  public final FrameLayout reviewsContainer;

  /**
   * A nested binding over the included empty-state layout, rooted at the child under
   * reviews_empty_view.
   */
  @NonNull
  public final EmptyViewBinding reviewsEmptyView;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView reviewsText;

  private ReviewsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeReviews, @NonNull ReviewsBoxBinding reviewsBox,
      @NonNull FrameLayout reviewsContainer, @NonNull EmptyViewBinding reviewsEmptyView,
      @NonNull RecyclerView reviewsList, @NonNull TextView reviewsText) {
    this.rootView = rootView;
    this.closeReviews = closeReviews;
    this.reviewsBox = reviewsBox;
    this.reviewsContainer = reviewsContainer;
    this.reviewsEmptyView = reviewsEmptyView;
    this.reviewsList = reviewsList;
    this.reviewsText = reviewsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      id = R.id.close_reviews;
      ImageView closeReviews = ViewBindings.findChildViewById(rootView, id);
      if (closeReviews == null) {
        break missingId;
      }

      id = R.id.reviews_box;
      View reviewsBox = ViewBindings.findChildViewById(rootView, id);
      if (reviewsBox == null) {
        break missingId;
      }
      // Runs as soon as the box root is found, before the empty view, list and text are looked up.
      ReviewsBoxBinding binding_reviewsBox = ReviewsBoxBinding.bind(reviewsBox);

      // No lookup is made, so id still holds R.id.reviews_box here; this field and getRoot() refer
      // to the same FrameLayout.
      FrameLayout reviewsContainer = (FrameLayout) rootView;

      id = R.id.reviews_empty_view;
      View reviewsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsEmptyView == null) {
        break missingId;
      }
      // Bound before reviews_list and reviews_text are checked, so a later missing view still
      // leaves this nested binding created and discarded.
      EmptyViewBinding binding_reviewsEmptyView = EmptyViewBinding.bind(reviewsEmptyView);

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.reviews_text;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast here and the one for reviewsContainer both fail
      // otherwise.
      return new ReviewsBottomSheetBinding((FrameLayout) rootView, closeReviews,
          binding_reviewsBox, reviewsContainer, binding_reviewsEmptyView, reviewsList, reviewsText);
    }
    // id is whichever of close_reviews, reviews_box, reviews_empty_view, reviews_list or
    // reviews_text first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
