/*
 * Binds a second featured educator item: a ConstraintLayout root with four guidelines, a name text
 * view and an avatar that is an included layout. The avatar's view is found by id and wrapped in
 * its own LayoutEducatorThumbnailV2Binding, which is what unetAvatar holds. Lookups run in a fixed
 * order, and the first missing id ends bind with a NullPointerException naming it.
 */
package com.quadator.specialclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.specialclass.R;

public final class ItemFeaturedEducatorV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A nested binding rather than a view. Callers reach the avatar's own views through it, and the
   * avatar's root through its getRoot.
   */
  @NonNull
  public final LayoutEducatorThumbnailV2Binding unetAvatar;

  private ItemFeaturedEducatorV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatTextView tvName, @NonNull LayoutEducatorThumbnailV2Binding unetAvatar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvName = tvName;
    this.unetAvatar = unetAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedEducatorV2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unet_avatar;
      // Kept as a plain View, because it is only the root handed to the nested bind below.
      View unetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (unetAvatar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged. The missing-id
      // path below does not catch it.
      LayoutEducatorThumbnailV2Binding binding_unetAvatar = LayoutEducatorThumbnailV2Binding.bind(unetAvatar);

      return new ItemFeaturedEducatorV2Binding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, tvName, binding_unetAvatar);
    }
    // Only null lookups in this method reach here, so id names the first absent view of this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
