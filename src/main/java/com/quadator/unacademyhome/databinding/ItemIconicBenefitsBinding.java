/*
 * Wraps a list item laid out in a ConstraintLayout and holds its icon image view and its two text
 * views in final fields, so callers read them without repeated lookups. The static bind method is
 * the only way to build an instance. It looks up each child by id and then wraps the root, or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ItemIconicBenefitsBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind. It stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconicFeatureIcon;

  @NonNull
  public final AppCompatTextView tvIconicFeatureSubtitle;

  @NonNull
  public final AppCompatTextView tvIconicFeatureTitle;

  private ItemIconicBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconicFeatureIcon,
      @NonNull AppCompatTextView tvIconicFeatureSubtitle,
      @NonNull AppCompatTextView tvIconicFeatureTitle) {
    this.rootView = rootView;
    this.ivIconicFeatureIcon = ivIconicFeatureIcon;
    this.tvIconicFeatureSubtitle = tvIconicFeatureSubtitle;
    this.tvIconicFeatureTitle = tvIconicFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order: icon, then subtitle, then title. If several views are absent,
   * the message names only the icon's id. The root is cast to ConstraintLayout only after all
   * three lookups succeed, so a missing child is reported before a wrong root type, which would
   * raise ClassCastException.
   */
  @NonNull
  public static ItemIconicBenefitsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_iconic_feature_icon;
      AppCompatImageView ivIconicFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIconicFeatureIcon == null) {
        break missingId;
      }

      id = R.id.tv_iconic_feature_subtitle;
      AppCompatTextView tvIconicFeatureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicFeatureSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_iconic_feature_title;
      AppCompatTextView tvIconicFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicFeatureTitle == null) {
        break missingId;
      }

      return new ItemIconicBenefitsBinding((ConstraintLayout) rootView, ivIconicFeatureIcon,
          tvIconicFeatureSubtitle, tvIconicFeatureTitle);
    }
    // This point is reached only through a break. At that moment id still holds the value assigned
    // just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
