/*
 * Binds the profile_stats_card_item layout, a ConstraintLayout holding three guidelines, a heading
 * text and an image. Only the three-argument inflate is offered, so callers always state a parent
 * and whether to attach. bind finds each child by id in order and throws on the first one missing.
 * The root is reused as statsItem rather than looked up.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
public final class ProfileStatsCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ImageView statsImage;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout statsItem;

  private ProfileStatsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull AppCompatTextView heading, @NonNull ImageView statsImage,
      @NonNull ConstraintLayout statsItem) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.heading = heading;
    this.statsImage = statsImage;
    this.statsItem = statsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is given to the inflater for layout params, but attaching happens afterwards
   * through addView, so the parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ProfileStatsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_stats_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatsCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.stats_image;
      ImageView statsImage = ViewBindings.findChildViewById(rootView, id);
      if (statsImage == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused as statsItem; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout statsItem = (ConstraintLayout) rootView;

      return new ProfileStatsCardItemBinding((ConstraintLayout) rootView, guideline2, guideline3,
          guideline4, heading, statsImage, statsItem);
    }
    // Names the first child lookup that returned null, one of the three guidelines, heading or
    // stats_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
