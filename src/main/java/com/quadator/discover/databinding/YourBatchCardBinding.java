/*
 * Holds typed references to the six child views of a card layout whose root is a ConstraintLayout,
 * so callers use fields instead of searching by id. bind looks up each child in a fixed order and
 * either returns a fully filled instance or throws, naming the first id it could not find. Because
 * of that, a constructed binding never has a null field.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class YourBatchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnBottom;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final UnLottieAnimationView lottieAsset;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private YourBatchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnBottom, @NonNull ImageView imgFeature,
      @NonNull UnLottieAnimationView lottieAsset, @NonNull TextView tvIntro,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imgFeature = imgFeature;
    this.lottieAsset = lottieAsset;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourBatchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still naming the
    // missing view. For example, if btn_bottom is found but img_feature is absent, id holds
    // R.id.img_feature and the message names it.
    missingId: {
      id = R.id.btn_bottom;
      UnPillButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.img_feature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.lottie_asset;
      UnLottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new YourBatchCardBinding((ConstraintLayout) rootView, btnBottom, imgFeature,
          lottieAsset, tvIntro, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
