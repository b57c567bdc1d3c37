/*
 * Binds a banner made of a background image, title and subtitle texts and a UnButtonNew button
 * inside a ConstraintLayout root. Callers pass an already inflated root to bind, which resolves
 * the four children by id in a fixed order. It returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class LayoutCompeteBannerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCompeteBuzz;

  @NonNull
  public final AppCompatImageView ivBannerBackground;

  @NonNull
  public final AppCompatTextView tvBannerSubTitle;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  private LayoutCompeteBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCompeteBuzz, @NonNull AppCompatImageView ivBannerBackground,
      @NonNull AppCompatTextView tvBannerSubTitle, @NonNull AppCompatTextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnCompeteBuzz = btnCompeteBuzz;
    this.ivBannerBackground = ivBannerBackground;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteBannerBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_compete_buzz;
      UnButtonNew btnCompeteBuzz = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteBuzz == null) {
        break missingId;
      }

      id = R.id.iv_banner_background;
      AppCompatImageView ivBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBackground == null) {
        break missingId;
      }

      // The launch banner binding also looks up this id, R.id.iv_banner_background and
      // R.id.tv_banner_title; each binding searches only within the root it is given, so the
      // shared ids do not clash between the two layouts.
      id = R.id.tv_banner_sub_title;
      AppCompatTextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The two text views share a type, so passing them in the wrong order would compile yet swap
      // the title and the subtitle.
      return new LayoutCompeteBannerBinding((ConstraintLayout) rootView, btnCompeteBuzz,
          ivBannerBackground, tvBannerSubTitle, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
