/*
 * Binds a card layout whose root is a LinearLayout holding a banner background, a heading, the
 * code text, a strip container and a validity text. It has no inflate method, so bind works on an
 * existing view. ScholarshipSuccessBinding calls it on the view found under its
 * scholarship_code_card id, so a missing child here makes that outer bind fail too. Lookups run in
 * a fixed order, and the first absent id is the one reported.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

public final class ScholarshipCodeCardBinding implements ViewBinding {
  /**
   * Root of the card, a separate view from bannerBg even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerBg;

  @NonNull
  public final TextView scholarshipBannerHeading;

  @NonNull
  public final TextView scholarshipCode;

  @NonNull
  public final ConstraintLayout stripContainer;

  @NonNull
  public final TextView validTill;

  private ScholarshipCodeCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerBg, @NonNull TextView scholarshipBannerHeading,
      @NonNull TextView scholarshipCode, @NonNull ConstraintLayout stripContainer,
      @NonNull TextView validTill) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.scholarshipBannerHeading = scholarshipBannerHeading;
    this.scholarshipCode = scholarshipCode;
    this.stripContainer = stripContainer;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipCodeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With banner_bg checked first, a card missing both banner_bg and valid_till is reported by
    // banner_bg alone.
    missingId: {
      id = R.id.banner_bg;
      LinearLayout bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.scholarship_banner_heading;
      TextView scholarshipBannerHeading = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipBannerHeading == null) {
        break missingId;
      }

      id = R.id.scholarship_code;
      TextView scholarshipCode = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCode == null) {
        break missingId;
      }

      id = R.id.strip_container;
      ConstraintLayout stripContainer = ViewBindings.findChildViewById(rootView, id);
      if (stripContainer == null) {
        break missingId;
      }

      id = R.id.valid_till;
      TextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view is a LinearLayout. This matters for the nested
      // use, where the caller holds the card only as a plain View.
      return new ScholarshipCodeCardBinding((LinearLayout) rootView, bannerBg,
          scholarshipBannerHeading, scholarshipCode, stripContainer, validTill);
    }
    // id is the one whose lookup just returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
