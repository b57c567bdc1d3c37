/*
 * Holds typed, non-null references to the six children of a credits panel: three images, two text
 * views and a top divider, under a ConstraintLayout root. bind resolves them by id in field order
 * and only then calls the private constructor, so a built instance never carries a null child. If
 * any lookup fails, control leaves the labelled block, and the id of the first missing view
 * becomes a resource name in the exception message.
 */
package com.quadator.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

public final class ProfileCreditsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBenefitOne;

  @NonNull
  public final AppCompatImageView imgBenefitTwo;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final TextView tvBenefitOne;

  @NonNull
  public final TextView tvBenefitTwo;

  @NonNull
  public final View viewTopDivider;

  private ProfileCreditsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBenefitOne, @NonNull AppCompatImageView imgBenefitTwo,
      @NonNull AppCompatImageView imgEnd, @NonNull TextView tvBenefitOne,
      @NonNull TextView tvBenefitTwo, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgBenefitOne = imgBenefitOne;
    this.imgBenefitTwo = imgBenefitTwo;
    this.imgEnd = imgEnd;
    this.tvBenefitOne = tvBenefitOne;
    this.tvBenefitTwo = tvBenefitTwo;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCreditsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
    // itself, and returns null when the root is not a ViewGroup, in which case the first lookup
    // already breaks out.
    missingId: {
      id = R.id.img_benefit_one;
      AppCompatImageView imgBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitOne == null) {
        break missingId;
      }

      id = R.id.img_benefit_two;
      AppCompatImageView imgBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitTwo == null) {
        break missingId;
      }

      id = R.id.img_end;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_benefit_one;
      TextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitOne == null) {
        break missingId;
      }

      id = R.id.tv_benefit_two;
      TextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTwo == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new ProfileCreditsInfoBinding((ConstraintLayout) rootView, imgBenefitOne, imgBenefitTwo,
          imgEnd, tvBenefitOne, tvBenefitTwo, viewTopDivider);
    }
    // Reached only by a break, with id still holding the failed lookup, for example R.id.img_end
    // when both benefit images exist but the end image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
