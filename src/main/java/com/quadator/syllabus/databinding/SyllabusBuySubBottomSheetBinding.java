/*
 * Binds the syllabus_buy_sub_bottom_sheet layout to sixteen typed child-view fields plus its
 * ConstraintLayout root. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every child by id in a
 * fixed order. It then either builds the object through the private constructor or throws, so no
 * instance ever exists with a child missing. Every field is final, so the references never change
 * after construction.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.syllabus.R;

public final class SyllabusBuySubBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null for the life of the binding, because bind refuses to
   * construct an instance when any lookup comes back null.
   */
  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final AppCompatImageView imgBenefitOne;

  @NonNull
  public final AppCompatImageView imgBenefitThree;

  @NonNull
  public final AppCompatImageView imgBenefitTwo;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final TextView tvBenefitOne;

  @NonNull
  public final TextView tvBenefitThree;

  @NonNull
  public final TextView tvBenefitTwo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubBenefitsHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final LinearLayout vgBenefitOne;

  @NonNull
  public final LinearLayout vgBenefitThree;

  @NonNull
  public final LinearLayout vgBenefitTwo;

  @NonNull
  public final UnBottomSheetHeader viewBsHeader;

  @NonNull
  public final UnDivider viewHeaderDivider;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given
   * without checking them again, relying on the null checks in bind.
   */
  private SyllabusBuySubBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull AppCompatImageView imgBenefitOne,
      @NonNull AppCompatImageView imgBenefitThree, @NonNull AppCompatImageView imgBenefitTwo,
      @NonNull AppCompatImageView imgHeader, @NonNull TextView tvBenefitOne,
      @NonNull TextView tvBenefitThree, @NonNull TextView tvBenefitTwo, @NonNull TextView tvHeader,
      @NonNull TextView tvSubBenefitsHeader, @NonNull TextView tvSubHeader,
      @NonNull LinearLayout vgBenefitOne, @NonNull LinearLayout vgBenefitThree,
      @NonNull LinearLayout vgBenefitTwo, @NonNull UnBottomSheetHeader viewBsHeader,
      @NonNull UnDivider viewHeaderDivider) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.imgBenefitOne = imgBenefitOne;
    this.imgBenefitThree = imgBenefitThree;
    this.imgBenefitTwo = imgBenefitTwo;
    this.imgHeader = imgHeader;
    this.tvBenefitOne = tvBenefitOne;
    this.tvBenefitThree = tvBenefitThree;
    this.tvBenefitTwo = tvBenefitTwo;
    this.tvHeader = tvHeader;
    this.tvSubBenefitsHeader = tvSubBenefitsHeader;
    this.tvSubHeader = tvSubHeader;
    this.vgBenefitOne = vgBenefitOne;
    this.vgBenefitThree = vgBenefitThree;
    this.vgBenefitTwo = vgBenefitTwo;
    this.viewBsHeader = viewBsHeader;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusBuySubBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, and passing
    // false means nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusBuySubBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout root, and bind needs the layout root.
    // Passing parent still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.syllabus_buy_sub_bottom_sheet, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusBuySubBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when any check breaks out of this block it still
    // holds the id that failed, and the throw after the block can name it.
    missingId: {
      id = R.id.btn_combo;
      // findChildViewById searches the views below rootView, not rootView itself. Lookups run in
      // alphabetical order of id name, and the first missing view ends the search, so later ids
      // are never checked.
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.img_benefit_one;
      AppCompatImageView imgBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitOne == null) {
        break missingId;
      }

      id = R.id.img_benefit_three;
      AppCompatImageView imgBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitThree == null) {
        break missingId;
      }

      id = R.id.img_benefit_two;
      AppCompatImageView imgBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitTwo == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_benefit_one;
      TextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOne == null) {
        break missingId;
      }

      id = R.id.tv_benefit_three;
      TextView tvBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitThree == null) {
        break missingId;
      }

      id = R.id.tv_benefit_two;
      TextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vg_benefit_one;
      LinearLayout vgBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (vgBenefitOne == null) {
        break missingId;
      }

      id = R.id.vg_benefit_three;
      LinearLayout vgBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (vgBenefitThree == null) {
        break missingId;
      }

      id = R.id.vg_benefit_two;
      LinearLayout vgBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (vgBenefitTwo == null) {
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

      // Even when every child was found, this cast throws ClassCastException if the view handed to
      // bind is not a ConstraintLayout.
      return new SyllabusBuySubBottomSheetBinding((ConstraintLayout) rootView, btnCombo,
          imgBenefitOne, imgBenefitThree, imgBenefitTwo, imgHeader, tvBenefitOne, tvBenefitThree,
          tvBenefitTwo, tvHeader, tvSubBenefitsHeader, tvSubHeader, vgBenefitOne, vgBenefitThree,
          vgBenefitTwo, viewBsHeader, viewHeaderDivider);
    }
    // Example: if the first eight views exist but tv_header does not, id still equals
    // R.id.tv_header here, and the message ends with its full resource name in the form
    // package:id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
