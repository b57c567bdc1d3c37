/*
 * Gives typed access to every child of the inflated bottomsheet_gtp_subscription layout: the
 * header, three benefit rows (an image, a text and a container each), the sub-headers, the divider
 * and the combo button. Both inflate overloads end in bind. bind finds each child by id, casts the
 * root to ConstraintLayout and passes everything to the private constructor. If a child is
 * missing, bind stops with a NullPointerException that names that id. An instance exists only when
 * all sixteen children were found, so every public field is non-null once bind returns.
 */
package com.quadator.globaltestprep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.globaltestprep.R;

/**
 * Instances are immutable. Every field is final and assigned once in the private constructor, and
 * only bind calls that constructor.
 */
public final class BottomsheetGtpSubscriptionBinding implements ViewBinding {

  /**
   * Holds the same View that bind received. It is exposed through getRoot rather than as a public
   * field, and every other field points into its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Reached only from bind after every lookup succeeded. It stores the references exactly as given
   * and checks nothing itself.
   */
  private BottomsheetGtpSubscriptionBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout that bind received, so any view attached through this root is
    // the one the fields refer to.
    return rootView;
  }

  @NonNull
  public static BottomsheetGtpSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching. With no parent, LayoutInflater does not
    // turn the root's XML layout_ attributes into LayoutParams, so the container that later adds
    // the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetGtpSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.bottomsheet_gtp_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetGtpSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup just failed.
    missingId: {
      // Lookups run in a fixed order, and only the first missing child is reported. For example,
      // if both tv_header and view_bs_header are absent, the message names tv_header.
      id = R.id.btn_combo;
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

      // The cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here even though every child was found.
      return new BottomsheetGtpSubscriptionBinding((ConstraintLayout) rootView, btnCombo,
          imgBenefitOne, imgBenefitThree, imgBenefitTwo, imgHeader, tvBenefitOne, tvBenefitThree,
          tvBenefitTwo, tvHeader, tvSubBenefitsHeader, tvSubHeader, vgBenefitOne, vgBenefitThree,
          vgBenefitTwo, viewBsHeader, viewHeaderDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name, so a missing img_header gives a message ending in id/img_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so callers are not forced to declare or catch a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
