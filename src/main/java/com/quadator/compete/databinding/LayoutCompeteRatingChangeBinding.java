/*
 * Binds the rating-change layout, which has an icon image and a rating text. inflate attaches the
 * layout's views to the given parent and then binds the parent itself, so the parent becomes the
 * root. bind looks up icon first, then tvRating, and throws on the first one that is absent.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

public final class LayoutCompeteRatingChangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvRating;

  private LayoutCompeteRatingChangeBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteRatingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not prevent a runtime null, so the parent is checked here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the views to it, so the
    // freshly inflated views are found by searching parent.
    inflater.inflate(R.layout.layout_compete_rating_change, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteRatingChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new LayoutCompeteRatingChangeBinding((View) rootView, icon, tvRating);
    }
    // If icon is absent, the message names icon even when tvRating is also absent, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
