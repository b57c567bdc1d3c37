/*
 * Binds the views of a bottom sheet to public final fields of a ConstraintLayout-rooted holder: a
 * header, a divider, an image, heading texts, three benefit lines and a combo button. Unlike the
 * card bindings, it can create its own view. inflate loads the layout and then calls bind, which
 * looks up the ten children and either returns a complete instance or throws with the first
 * missing id. getRoot returns the inflated or supplied root.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.planner.R;

public final class PlannerBuySubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatTextView tvBenefitOne;

  @NonNull
  public final AppCompatTextView tvBenefitThree;

  @NonNull
  public final AppCompatTextView tvBenefitTwo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubBenefitsHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final UnBottomSheetHeader viewBsHeader;

  @NonNull
  public final UnDivider viewHeaderDivider;

  private PlannerBuySubscriptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull AppCompatImageView imgHeader,
      @NonNull AppCompatTextView tvBenefitOne, @NonNull AppCompatTextView tvBenefitThree,
      @NonNull AppCompatTextView tvBenefitTwo, @NonNull TextView tvHeader,
      @NonNull TextView tvSubBenefitsHeader, @NonNull TextView tvSubHeader,
      @NonNull UnBottomSheetHeader viewBsHeader, @NonNull UnDivider viewHeaderDivider) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.imgHeader = imgHeader;
    this.tvBenefitOne = tvBenefitOne;
    this.tvBenefitThree = tvBenefitThree;
    this.tvBenefitTwo = tvBenefitTwo;
    this.tvHeader = tvHeader;
    this.tvSubBenefitsHeader = tvSubBenefitsHeader;
    this.tvSubHeader = tvSubHeader;
    this.viewBsHeader = viewBsHeader;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view is not attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PlannerBuySubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PlannerBuySubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from the XML, but attaching is done by hand
    // below. Inflating with attach set to true would return the parent instead of the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.planner_buy_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Benefit views are checked in the order one, three, two. A layout lacking both tv_benefit_two
   * and tv_benefit_three therefore reports tv_benefit_three.
   */
  @NonNull
  public static PlannerBuySubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_benefit_one;
      AppCompatTextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOne == null) {
        break missingId;
      }

      id = R.id.tv_benefit_three;
      AppCompatTextView tvBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitThree == null) {
        break missingId;
      }

      id = R.id.tv_benefit_two;
      AppCompatTextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTwo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_benefits_header;
      TextView tvSubBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBenefitsHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.view_bs_header;
      UnBottomSheetHeader viewBsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBsHeader == null) {
        break missingId;
      }

      id = R.id.view_header_divider;
      UnDivider viewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderDivider == null) {
        break missingId;
      }

      return new PlannerBuySubscriptionBottomSheetBinding((ConstraintLayout) rootView, btnCombo,
          imgHeader, tvBenefitOne, tvBenefitThree, tvBenefitTwo, tvHeader, tvSubBenefitsHeader,
          tvSubHeader, viewBsHeader, viewHeaderDivider);
    }
    // id holds whichever lookup broke out, and it is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
