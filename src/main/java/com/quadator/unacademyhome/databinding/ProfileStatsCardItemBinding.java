/*
 * Wraps the profile_stats_card_item layout in an object whose fields hold its required child
 * views, so callers reach them without repeated lookups. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a view that already
 * holds the layout. bind looks up each child by id in a fixed order and throws if any is absent,
 * so a returned binding never has a null field.
 */
package com.quadator.unacademyhome.databinding;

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

import com.quadator.unacademyhome.R;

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

  @NonNull
  public static ProfileStatsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and makes inflate return the inflated
    // root rather than the parent, which is the view bind must receive; the view is added by hand
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.profile_stats_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatsCardItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run in field order, so the first absent id is the one reported: if both guidelines
    // are present but heading is absent, id holds R.id.heading at the break and the message names
    // heading.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.stats_image;
      ImageView statsImage = rootView.findViewById(id);
      if (statsImage == null) {
        break missingId;
      }

      // No lookup is needed because the item container is the root itself; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout statsItem = (ConstraintLayout) rootView;

      return new ProfileStatsCardItemBinding((ConstraintLayout) rootView, guideline2, guideline3,
          guideline4, heading, statsImage, statsItem);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
