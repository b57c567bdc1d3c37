package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.discover.R;

/**
 * Binding for a ConstraintLayout card with ten required children. One of them is an included
 * scholarship code card, exposed through its own binding.
 */
public final class NoScholarshipCardDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout codeCard;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final UnComboButton getDiscountAndReattemptTestCtc;

  @NonNull
  public final UnButtonNew getScholarship;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayout reattemptTest;

  @NonNull
  public final AppCompatTextView reattemptTestText;

  @NonNull
  public final ScholarshipCodeCardDiscoveryBinding scholarshipCodeCard;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatTextView tag;

  private NoScholarshipCardDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeCard, @NonNull ImageView creativeItem,
      @NonNull UnComboButton getDiscountAndReattemptTestCtc, @NonNull UnButtonNew getScholarship,
      @NonNull AppCompatTextView heading, @NonNull LinearLayout reattemptTest,
      @NonNull AppCompatTextView reattemptTestText,
      @NonNull ScholarshipCodeCardDiscoveryBinding scholarshipCodeCard,
      @NonNull AppCompatTextView subHeading, @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.codeCard = codeCard;
    this.creativeItem = creativeItem;
    this.getDiscountAndReattemptTestCtc = getDiscountAndReattemptTestCtc;
    this.getScholarship = getScholarship;
    this.heading = heading;
    this.reattemptTest = reattemptTest;
    this.reattemptTestText = reattemptTestText;
    this.scholarshipCodeCard = scholarshipCodeCard;
    this.subHeading = subHeading;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoScholarshipCardDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.code_card;
      LinearLayout codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.get_discount_and_reattempt_test_ctc;
      UnComboButton getDiscountAndReattemptTestCtc = ViewBindings.findChildViewById(rootView, id);
      if (getDiscountAndReattemptTestCtc == null) {
        break missingId;
      }

      id = R.id.get_scholarship;
      UnButtonNew getScholarship = ViewBindings.findChildViewById(rootView, id);
      if (getScholarship == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.reattempt_test;
      LinearLayout reattemptTest = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTest == null) {
        break missingId;
      }

      id = R.id.reattempt_test_text;
      AppCompatTextView reattemptTestText = ViewBindings.findChildViewById(rootView, id);
      if (reattemptTestText == null) {
        break missingId;
      }

      id = R.id.scholarship_code_card;
      // This is fetched as a plain View because it is the root of an included layout. Its bind
      // checks that layout's five children and throws with the absent child's ID. That happens
      // before sub_heading and tag are looked up.
      View scholarshipCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCodeCard == null) {
        break missingId;
      }
      ScholarshipCodeCardDiscoveryBinding binding_scholarshipCodeCard = ScholarshipCodeCardDiscoveryBinding.bind(scholarshipCodeCard);

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Keep both in step when adding or
      // removing a view: several share a type, so a swap would still compile.
      return new NoScholarshipCardDiscoverBinding((ConstraintLayout) rootView, codeCard, creativeItem,
          getDiscountAndReattemptTestCtc, getScholarship, heading, reattemptTest,
          reattemptTestText, binding_scholarshipCodeCard, subHeading, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
