/*
 * Holds typed references to six named children of a ConstraintLayout card: two UnPillButton views,
 * a guideline, an image and two text views. bind looks each child up by id under the given root in
 * a fixed order, and it builds the binding only when all six are found; the root itself is cast to
 * ConstraintLayout. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was bound to.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class BatchNudgeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnBottom;

  @NonNull
  public final UnPillButton btnTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  private BatchNudgeCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btnBottom,
      @NonNull UnPillButton btnTop, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchNudgeCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The labelled block lets any null lookup jump straight to the error path, with id holding the
    // id of the lookup that just failed; for example, if btn_top is absent, id is R.id.btn_top
    // when the block exits.
    missingId: {
      id = R.id.btn_bottom;
      UnPillButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      UnPillButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BatchNudgeCardBinding((ConstraintLayout) rootView, btnBottom, btnTop, guideline,
          ivImage, tvDescription, tvHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
