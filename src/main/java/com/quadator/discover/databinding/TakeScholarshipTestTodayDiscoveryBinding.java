/*
 * Binds a scholarship test layout under a ConstraintLayout root: a Lottie animation, heading and
 * subheading texts, a footer, a pattern image and a button. bind resolves the six children by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Only when all six resolve does it call the private constructor. getRoot returns the
 * same view the lookups were run against.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class TakeScholarshipTestTodayDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view found under creative_item must be one; the
   * scholarship success binding types the same ID as an ImageView.
   */
  @NonNull
  public final LottieAnimationView creativeItem;

  @NonNull
  public final TextView footer;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView imgScholarshipPattern;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final UnButtonNew testBtn;

  private TakeScholarshipTestTodayDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView creativeItem, @NonNull TextView footer,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView imgScholarshipPattern,
      @NonNull AppCompatTextView subHeading, @NonNull UnButtonNew testBtn) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.footer = footer;
    this.heading = heading;
    this.imgScholarshipPattern = imgScholarshipPattern;
    this.subHeading = subHeading;
    this.testBtn = testBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeScholarshipTestTodayDiscoveryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value, the ID that failed, can still be read
    // after the break.
    int id;
    // Breaks out with the ID of the first missing view.
    missingId: {
      id = R.id.creative_item;
      LottieAnimationView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.footer;
      // footer is a plain TextView while the other texts are AppCompatTextView; the found view is
      // cast to the declared type when it is assigned.
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_scholarship_pattern;
      AppCompatImageView imgScholarshipPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgScholarshipPattern == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.test_btn;
      UnButtonNew testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new TakeScholarshipTestTodayDiscoveryBinding((ConstraintLayout) rootView, creativeItem,
          footer, heading, imgScholarshipPattern, subHeading, testBtn);
    }
    // For example, if footer is present but heading and test_btn are both absent, the block stops
    // at heading, and only heading is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
