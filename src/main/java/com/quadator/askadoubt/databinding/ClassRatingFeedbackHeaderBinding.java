/*
 * Binds a class rating feedback header, holding subtitle and title text views and a user image
 * under a ConstraintLayout root. The class has no inflate method, so the view must be inflated
 * elsewhere and then passed to bind. bind resolves the three children in a fixed order and throws,
 * naming the first missing one, before it constructs the binding.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ClassRatingFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView userImages;

  private ClassRatingFeedbackHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subTitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView userImages) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.userImages = userImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRatingFeedbackHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is sub_title_tv, title_tv, user_images. If only user_images is absent, both text
    // views are found and the error names user_images.
    missingId: {
      id = R.id.sub_title_tv;
      AppCompatTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_images;
      AppCompatImageView userImages = ViewBindings.findChildViewById(rootView, id);
      if (userImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header root is not a ConstraintLayout.
      return new ClassRatingFeedbackHeaderBinding((ConstraintLayout) rootView, subTitleTv, titleTv,
          userImages);
    }
    // Reached only after a break, and id then names the failed lookup for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
