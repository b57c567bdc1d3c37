/*
 * Holds typed references to the views of a ConstraintLayout card: a button, two images and three
 * text views. bind looks up the six children by id in a fixed sequence and stops at the first one
 * it does not find. Otherwise it passes all six, plus the cast root, to the private constructor.
 * getRoot returns that root so callers can attach or measure the card, while the public final
 * fields give direct access to each child.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ItemEarnCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnPrimary;

  @NonNull
  public final AppCompatImageView imgFeature;

  @NonNull
  public final AppCompatImageView imgSocialProofing;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvSocialProofing;

  private ItemEarnCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnPrimary, @NonNull AppCompatImageView imgFeature,
      @NonNull AppCompatImageView imgSocialProofing, @NonNull TextView tvDesc,
      @NonNull TextView tvFeature, @NonNull TextView tvSocialProofing) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.imgFeature = imgFeature;
    this.imgSocialProofing = imgSocialProofing;
    this.tvDesc = tvDesc;
    this.tvFeature = tvFeature;
    this.tvSocialProofing = tvSocialProofing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the failing id, so only the first missing
    // view is reported even if later ones are also absent.
    missingId: {
      id = R.id.btn_primary;
      UnPillButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.img_feature;
      AppCompatImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.img_social_proofing;
      AppCompatImageView imgSocialProofing = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialProofing == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_social_proofing;
      TextView tvSocialProofing = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialProofing == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ItemEarnCreditsBinding((ConstraintLayout) rootView, btnPrimary, imgFeature,
          imgSocialProofing, tvDesc, tvFeature, tvSocialProofing);
    }
    // For example, if img_social_proofing is absent, id equals R.id.img_social_proofing and
    // getResourceName yields a qualified name ending in id/img_social_proofing, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
