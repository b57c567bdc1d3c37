/*
 * Binds the views of the introduction nudge card layout to typed final fields, so callers reach
 * the button, image, animation and three text views without repeated lookups. Instances come only
 * from bind, which inflate reaches after attaching the layout to a parent; getRoot then returns
 * the same view that every lookup searched under.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class UnIntroductionNudgeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; after inflate it is the parent that was passed in,
   * not a view the inflater created.
   */
  @NonNull
  private final View rootView;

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
   * Private, so every instance has passed bind's checks and each public field stays non-null for
   * the binding's lifetime.
   */
  private UnIntroductionNudgeCardBinding(@NonNull View rootView, @NonNull UnPillButton btnBottom,
      @NonNull ImageView imgFeature, @NonNull UnLottieAnimationView lottieAsset,
      @NonNull TextView tvIntro, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnIntroductionNudgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself becomes what
    // bind searches and what getRoot returns.
    inflater.inflate(R.layout.un_introduction_nudge_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnIntroductionNudgeCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still holding that view's id; later views
    // are not checked, so one call reports at most one missing view.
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

      return new UnIntroductionNudgeCardBinding(rootView, btnBottom, imgFeature, lottieAsset,
          tvIntro, tvSubtitle, tvTitle);
    }
    // getResourceName turns the id into its full resource name, so a missing tv_title gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
