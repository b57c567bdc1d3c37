/*
 * Holds typed references to every view in a ConstraintLayout item that offers a suggested feature:
 * title and description texts, large and small icons, and two primary buttons of different styles.
 * It also holds a Barrier and a Guideline that only steer layout. bind is the only way to build
 * it: it looks up each child by id in a fixed order and passes them all to the private
 * constructor, so a built instance never has a null field.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ItemClassFeedbackSuggestFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline draw nothing on screen, and ConstraintLayout uses them only to place the
   * other children, yet bind still requires both to be present.
   */
  @NonNull
  public final Barrier barrierDescImage;

  @NonNull
  public final UnButtonNew btnLargePrimary;

  @NonNull
  public final UnPillButton btnSmallPrimary;

  @NonNull
  public final Guideline guidelineTxtEnd;

  @NonNull
  public final AppCompatImageView ivFeatureIconLarge;

  @NonNull
  public final AppCompatImageView ivFeatureIconSmall;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemClassFeedbackSuggestFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDescImage, @NonNull UnButtonNew btnLargePrimary,
      @NonNull UnPillButton btnSmallPrimary, @NonNull Guideline guidelineTxtEnd,
      @NonNull AppCompatImageView ivFeatureIconLarge, @NonNull AppCompatImageView ivFeatureIconSmall,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierDescImage = barrierDescImage;
    this.btnLargePrimary = btnLargePrimary;
    this.btnSmallPrimary = btnSmallPrimary;
    this.guidelineTxtEnd = guidelineTxtEnd;
    this.ivFeatureIconLarge = ivFeatureIconLarge;
    this.ivFeatureIconSmall = ivFeatureIconSmall;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassFeedbackSuggestFeatureBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If btn_small_primary is absent, id
      // still holds its value when the break happens, so the error names that view and the five
      // later ids are never checked.
      id = R.id.barrier_desc_image;
      Barrier barrierDescImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescImage == null) {
        break missingId;
      }

      id = R.id.btn_large_primary;
      UnButtonNew btnLargePrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnLargePrimary == null) {
        break missingId;
      }

      id = R.id.btn_small_primary;
      UnPillButton btnSmallPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallPrimary == null) {
        break missingId;
      }

      id = R.id.guideline_txt_end;
      Guideline guidelineTxtEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTxtEnd == null) {
        break missingId;
      }

      id = R.id.iv_feature_icon_large;
      AppCompatImageView ivFeatureIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIconLarge == null) {
        break missingId;
      }

      id = R.id.iv_feature_icon_small;
      AppCompatImageView ivFeatureIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIconSmall == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after all eight children are found, so a wrong root type shows up
      // as ClassCastException only when every id resolved.
      return new ItemClassFeedbackSuggestFeatureBinding((ConstraintLayout) rootView,
          barrierDescImage, btnLargePrimary, btnSmallPrimary, guidelineTxtEnd, ivFeatureIconLarge,
          ivFeatureIconSmall, tvDescription, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.quadator.askadoubt:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
