/*
 * Turns the notes_buy_sub_bottom_sheet layout into an object holding direct, typed references to
 * its views: a header, three benefit rows of icon, text and container, a combo button and a
 * divider. Both inflate overloads inflate the layout unattached, add it to a parent only on
 * request, and hand the root to bind. bind is the only path to the private constructor. It looks
 * up each required view by id in a fixed order and either returns a fully populated holder whose
 * fields are all final, or throws naming the first id it could not find.
 */
package com.quadator.notes.databinding;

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
import com.quadator.notes.R;

public final class NotesBuySubBottomSheetBinding implements ViewBinding {
  /**
   * Root view passed to bind, exposed only through getRoot.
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
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private NotesBuySubBottomSheetBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static NotesBuySubBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBuySubBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is what bind
    // needs. parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.notes_buy_sub_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view within rootView. If the layout lacks any of these ids, this
   * throws rather than returning a partial binding.
   */
  @NonNull
  public static NotesBuySubBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups a single failure exit. Each step stores its id before
    // searching, so a break leaves id naming the view that failed. For example, if btn_combo,
    // img_benefit_one, img_benefit_three and img_benefit_two resolve but img_header does not, id
    // equals R.id.img_header when control reaches the throw.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one here is
      // reported.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new NotesBuySubBottomSheetBinding((ConstraintLayout) rootView, btnCombo,
          imgBenefitOne, imgBenefitThree, imgBenefitTwo, imgHeader, tvBenefitOne, tvBenefitThree,
          tvBenefitTwo, tvHeader, tvSubBenefitsHeader, tvSubHeader, vgBenefitOne, vgBenefitThree,
          vgBenefitTwo, viewBsHeader, viewHeaderDivider);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
