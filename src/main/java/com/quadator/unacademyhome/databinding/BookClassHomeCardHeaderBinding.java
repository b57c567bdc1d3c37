/*
 * Exposes the heading, sub-heading, image and a constraint guideline of the card header layout,
 * whose views are placed straight into a caller's parent. inflate attaches the layout to parent
 * and then binds parent, so the parent becomes this binding's root. No root type is cast, so any
 * view type works as long as the four ids are found under it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

import java.util.Objects;

public final class BookClassHomeCardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView subHeading;

  private BookClassHomeCardHeaderBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView heading, @NonNull ImageView imageView,
      @NonNull AppCompatTextView subHeading) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.heading = heading;
    this.imageView = imageView;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassHomeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches by default and returns parent, so
    // binding parent here looks up the newly added views under it.
    inflater.inflate(R.layout.book_class_home_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static BookClassHomeCardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // A Guideline is a view, so it is found by findViewById like the others, and a missing
      // guideline makes bind fail too.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      AppCompatTextView subHeading = rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      return new BookClassHomeCardHeaderBinding(rootView, guideline, heading, imageView,
          subHeading);
    }
    // If the guideline and the heading are both absent, the error names guideline, the first id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
