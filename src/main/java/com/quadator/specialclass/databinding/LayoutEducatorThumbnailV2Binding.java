/*
 * Binds an educator thumbnail layout with a ConstraintLayout root holding a background image, an
 * educator image and a CardView container. bind is the only entry point, so the layout must
 * already be inflated. It looks up the three children by id in field order, and the first one not
 * found stops the lookup and is named in the thrown exception.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.specialclass.R;

public final class LayoutEducatorThumbnailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivEducator;

  @NonNull
  public final CardView ivEducatorContainer;

  /**
   * ivBg and ivEducator share a type, so swapping these two arguments would still compile yet
   * expose each image under the other's name.
   */
  private LayoutEducatorThumbnailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivEducator,
      @NonNull CardView ivEducatorContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivEducator = ivEducator;
    this.ivEducatorContainer = ivEducatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEducatorThumbnailV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_educator;
      ShapeableImageView ivEducator = ViewBindings.findChildViewById(rootView, id);
      if (ivEducator == null) {
        break missingId;
      }

      id = R.id.iv_educator_container;
      CardView ivEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivEducatorContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. With iv_bg present and iv_educator missing,
      // control never gets here and the message names iv_educator.
      return new LayoutEducatorThumbnailV2Binding((ConstraintLayout) rootView, ivBg, ivEducator,
          ivEducatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
