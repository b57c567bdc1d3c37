/*
 * Binds the recommendation row of a batch card, which is an image and a text view inside a
 * ConstraintLayout root. bind resolves the two children in order and returns a binding, or throws
 * an exception naming the first one it could not find. There is no inflate method, so the layout
 * must already exist when bind is called.
 */
package com.quadator.platformbatches.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.platformbatches.api.R;

public final class UnBatchGroupRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecommendation;

  /**
   * This is the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout recommendationInfoContainer;

  @NonNull
  public final AppCompatTextView tvRecommendation;

  private UnBatchGroupRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRecommendation,
      @NonNull ConstraintLayout recommendationInfoContainer,
      @NonNull AppCompatTextView tvRecommendation) {
    this.rootView = rootView;
    this.imgRecommendation = imgRecommendation;
    this.recommendationInfoContainer = recommendationInfoContainer;
    this.tvRecommendation = tvRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchGroupRecommendationItemBinding bind(@NonNull View rootView) {
    // id holds the ID being tried; if img_recommendation is missing, the message names it and
    // tv_recommendation is never looked up.
    int id;
    missingId: {
      id = R.id.img_recommendation;
      AppCompatImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after img_recommendation has been found.
      ConstraintLayout recommendationInfoContainer = (ConstraintLayout) rootView;

      id = R.id.tv_recommendation;
      AppCompatTextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      return new UnBatchGroupRecommendationItemBinding((ConstraintLayout) rootView,
          imgRecommendation, recommendationInfoContainer, tvRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
