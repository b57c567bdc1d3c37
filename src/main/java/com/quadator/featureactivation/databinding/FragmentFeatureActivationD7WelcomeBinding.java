/*
 * Binds the fragment_feature_activation_d7_welcome layout, whose ConstraintLayout root holds a
 * combo button, an avatar image, a Lottie animation, a progress view and four text views. inflate
 * builds the view tree and passes it to bind. bind resolves the eight child views by id in field
 * order and then calls the private constructor. If any lookup fails, no binding is returned and a
 * NullPointerException names the first id not found.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnProgressView;
import com.quadator.featureactivation.R;

public final class FragmentFeatureActivationD7WelcomeBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView lottieAsset;

  @NonNull
  public final UnProgressView progressBar;

  @NonNull
  public final AppCompatTextView tvHi;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Called only from bind, once all eight views have been found.
   */
  private FragmentFeatureActivationD7WelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LottieAnimationView lottieAsset, @NonNull UnProgressView progressBar,
      @NonNull AppCompatTextView tvHi, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.ivUserAvatar = ivUserAvatar;
    this.lottieAsset = lottieAsset;
    this.progressBar = progressBar;
    this.tvHi = tvHi;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then calls parent.addView itself when attachToParent is true, so
   * the binding wraps the layout root rather than the parent. In that case parent must be
   * non-null. Passing parent still lets the inflater derive layout params for the root.
   */
  @NonNull
  public static FragmentFeatureActivationD7WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_activation_d7_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureActivationD7WelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id on the failed view. With
    // btn_combo and iv_user_avatar present but lottie_asset absent, the error names lottie_asset.
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The id lottie_asset is also looked up by the D7 tab binding, but each bind searches only
      // under the root it is given, so the two lookups do not interfere.
      id = R.id.lottie_asset;
      LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      UnProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      AppCompatTextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentFeatureActivationD7WelcomeBinding((ConstraintLayout) rootView, btnCombo,
          ivUserAvatar, lottieAsset, progressBar, tvHi, tvSubtitle, tvTitle, tvUserName);
    }
    // Turns the int id into its resource name for the message. This lookup itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
