/*
 * Wraps a banner view that is already inflated, resolving an image and two text views by id. It
 * offers only bind, so the caller must inflate or include the layout first.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.featureactivation.R;

public final class FormBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUic;

  @NonNull
  public final TextView tvUicDescription;

  @NonNull
  public final TextView tvUicTitle;

  private FormBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUic,
      @NonNull TextView tvUicDescription, @NonNull TextView tvUicTitle) {
    this.rootView = rootView;
    this.imgUic = imgUic;
    this.tvUicDescription = tvUicDescription;
    this.tvUicTitle = tvUicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order image, description, title; the first absent one stops the search,
      // so only its id is reported even if later views are missing too.
      id = R.id.img_uic;
      ImageView imgUic = ViewBindings.findChildViewById(rootView, id);
      if (imgUic == null) {
        break missingId;
      }

      id = R.id.tv_uic_description;
      TextView tvUicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUicDescription == null) {
        break missingId;
      }

      id = R.id.tv_uic_title;
      TextView tvUicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUicTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException after all three children were found.
      return new FormBannerBinding((ConstraintLayout) rootView, imgUic, tvUicDescription,
          tvUicTitle);
    }
    // getResourceName throws if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
