/*
 * Collects the views of a card rooted in a ConstraintLayout: image and text views, two
 * LinearLayouts, two kinds of buttons, and a nested code card that is turned into its own
 * ScholarshipCodeCardBinding. bind looks up the children by id in field order and exits the
 * labeled block on the first null. The shared tail then reports that id's resource name in a
 * NullPointerException. The nested bind runs in the middle of this sequence, so anything it throws
 * surfaces before the sub_heading and tag lookups are made.
 */
package com.quadator.presubscription.api.databinding;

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
import com.quadator.presubscription.api.R;

public final class NoScholarshipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the code_card id and kept separate from the scholarshipCodeCard holder, which
   * comes from the scholarship_code_card id.
   */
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

  /**
   * Holds a nested binding rather than a view, so the code card's own views are reached through
   * it.
   */
  @NonNull
  public final ScholarshipCodeCardBinding scholarshipCodeCard;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatTextView tag;

  private NoScholarshipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeCard, @NonNull ImageView creativeItem,
      @NonNull UnComboButton getDiscountAndReattemptTestCtc, @NonNull UnButtonNew getScholarship,
      @NonNull AppCompatTextView heading, @NonNull LinearLayout reattemptTest,
      @NonNull AppCompatTextView reattemptTestText,
      @NonNull ScholarshipCodeCardBinding scholarshipCodeCard,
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
  public static NoScholarshipCardBinding bind(@NonNull View rootView) {
    int id;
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
      // Found as a plain View and passed on to ScholarshipCodeCardBinding.bind. The null check
      // must come first so the nested bind is never handed a null.
      View scholarshipCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCodeCard == null) {
        break missingId;
      }
      ScholarshipCodeCardBinding binding_scholarshipCodeCard = ScholarshipCodeCardBinding.bind(scholarshipCodeCard);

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

      // Eleven arguments in constructor order: the root plus ten children, with the nested holder
      // in the scholarshipCodeCard slot. The root is cast to ConstraintLayout only after all ten
      // lookups succeed.
      return new NoScholarshipCardBinding((ConstraintLayout) rootView, codeCard, creativeItem,
          getDiscountAndReattemptTestCtc, getScholarship, heading, reattemptTest, reattemptTestText,
          binding_scholarshipCodeCard, subHeading, tag);
    }
    // Reached only through a break. At that point id holds the first of the ten ids whose lookup
    // returned null, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
