package com.quadator.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

/**
 * Binding for the scholarship code card. It is also bound as the included card inside
 * NoScholarshipCardDiscoverBinding, so renaming or removing one of its IDs breaks binding of that
 * outer card as well.
 */
public final class ScholarshipCodeCardDiscoveryBinding implements ViewBinding {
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

  private ScholarshipCodeCardDiscoveryBinding(@NonNull LinearLayout rootView,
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
  public static ScholarshipCodeCardDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // All five children are required. The first absent one, in the order below, is the one named
    // in the exception.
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

      // The root is cast to LinearLayout only after all five lookups pass.
      return new ScholarshipCodeCardDiscoveryBinding((LinearLayout) rootView, bannerBg,
          scholarshipBannerHeading, scholarshipCode, stripContainer, validTill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
