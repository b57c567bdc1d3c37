/*
 * Binds one user row of the daily standing: avatar image, name, rating, rating-change tag and rank
 * text. inflate attaches the row layout into the given parent and binds from that parent, and bind
 * requires all five children in a fixed order, throwing an NPE that names the first id it cannot
 * find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteRatingChangeTag;

public final class LayoutCompetePrizeDailyStandingUserItemBinding implements ViewBinding {
  /**
   * Is the parent from inflate or the view passed to bind; this class never replaces it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final CompeteRatingChangeTag ratingChangeTag;

  @NonNull
  public final AppCompatTextView tvRank;

  private LayoutCompetePrizeDailyStandingUserItemBinding(@NonNull View rootView,
      @NonNull ShapeableImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView rating, @NonNull CompeteRatingChangeTag ratingChangeTag,
      @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.rating = rating;
    this.ratingChangeTag = ratingChangeTag;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetePrizeDailyStandingUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A runtime check is needed because the annotation on parent is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the row, so bind searches parent for the new views; inflating
    // twice into the same parent leaves duplicate ids there.
    inflater.inflate(R.layout.layout_compete_prize_daily_standing_user_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompetePrizeDailyStandingUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_change_tag;
      // The declared type drives the generic lookup, so a view with this id of another class
      // throws ClassCastException here.
      CompeteRatingChangeTag ratingChangeTag = ViewBindings.findChildViewById(rootView, id);
      if (ratingChangeTag == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new LayoutCompetePrizeDailyStandingUserItemBinding(rootView, icon, name, rating,
          ratingChangeTag, tvRank);
    }
    // Example: if every child except tvRank is present, id is R.id.tvRank and the message ends
    // with "id/tvRank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
