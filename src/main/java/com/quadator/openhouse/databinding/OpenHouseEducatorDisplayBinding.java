/*
 * Holds typed references to the views of an educator display layout whose root is a
 * ConstraintLayout, so callers read fields instead of looking views up by id. The only entry point
 * is bind. It looks up eight child views by id in a fixed order, casts the root, and passes
 * everything to the private constructor. A child that cannot be found stops the process with an
 * exception naming its id. Once built, every field is final and non-null.
 */
package com.quadator.openhouse.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.openhouse.R;

public final class OpenHouseEducatorDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView educator1Border;

  @NonNull
  public final FrameLayout educator1Container;

  @NonNull
  public final ShapeableImageView educator1Image;

  @NonNull
  public final ShapeableImageView educator2Border;

  @NonNull
  public final FrameLayout educator2Container;

  @NonNull
  public final ShapeableImageView educator2Image;

  @NonNull
  public final AppCompatTextView educatorCount;

  @NonNull
  public final FrameLayout educatorCountContainer;

  @NonNull
  public final ConstraintLayout educatorsContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private OpenHouseEducatorDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView educator1Border, @NonNull FrameLayout educator1Container,
      @NonNull ShapeableImageView educator1Image, @NonNull ShapeableImageView educator2Border,
      @NonNull FrameLayout educator2Container, @NonNull ShapeableImageView educator2Image,
      @NonNull AppCompatTextView educatorCount, @NonNull FrameLayout educatorCountContainer,
      @NonNull ConstraintLayout educatorsContainer) {
    this.rootView = rootView;
    this.educator1Border = educator1Border;
    this.educator1Container = educator1Container;
    this.educator1Image = educator1Image;
    this.educator2Border = educator2Border;
    this.educator2Container = educator2Container;
    this.educator2Image = educator2Image;
    this.educatorCount = educatorCount;
    this.educatorCountContainer = educatorCountContainer;
    this.educatorsContainer = educatorsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the casts throw ClassCastException. Its
   * subtree must contain every id checked below. findChildViewById searches the root's children
   * and their subtrees, not the root itself.
   */
  @NonNull
  public static OpenHouseEducatorDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup so that a failed lookup leaves the right value in it. A
    // full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.educator_1_border;
      ShapeableImageView educator1Border = ViewBindings.findChildViewById(rootView, id);
      if (educator1Border == null) {
        break missingId;
      }

      id = R.id.educator_1_container;
      FrameLayout educator1Container = ViewBindings.findChildViewById(rootView, id);
      if (educator1Container == null) {
        break missingId;
      }

      id = R.id.educator_1_image;
      ShapeableImageView educator1Image = ViewBindings.findChildViewById(rootView, id);
      if (educator1Image == null) {
        break missingId;
      }

      id = R.id.educator_2_border;
      ShapeableImageView educator2Border = ViewBindings.findChildViewById(rootView, id);
      if (educator2Border == null) {
        break missingId;
      }

      id = R.id.educator_2_container;
      FrameLayout educator2Container = ViewBindings.findChildViewById(rootView, id);
      if (educator2Container == null) {
        break missingId;
      }

      id = R.id.educator_2_image;
      ShapeableImageView educator2Image = ViewBindings.findChildViewById(rootView, id);
      if (educator2Image == null) {
        break missingId;
      }

      id = R.id.educator_count;
      AppCompatTextView educatorCount = ViewBindings.findChildViewById(rootView, id);
      if (educatorCount == null) {
        break missingId;
      }

      id = R.id.educator_count_container;
      FrameLayout educatorCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorCountContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this container, so educatorsContainer and
      // rootView are the same object.
      ConstraintLayout educatorsContainer = (ConstraintLayout) rootView;

      return new OpenHouseEducatorDisplayBinding((ConstraintLayout) rootView, educator1Border,
          educator1Container, educator1Image, educator2Border, educator2Container, educator2Image,
          educatorCount, educatorCountContainer, educatorsContainer);
    }
    // Reached only through a break. The checks run in the order written, so if both
    // educator_1_image and educator_count are absent, the message names educator_1_image.
    // getResourceName turns the int id into its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
