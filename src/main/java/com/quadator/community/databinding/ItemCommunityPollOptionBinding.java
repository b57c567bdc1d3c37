/*
 * Binds a poll option row: inflate builds the row from its layout resource and delegates to bind,
 * which resolves eight required children in a fixed order and keeps them with the root. Code
 * already holding an inflated row can call bind directly. A returned object has every field set,
 * because any absent child ends binding with a NullPointerException naming it.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quadator.community.R;

public final class ItemCommunityPollOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardOption;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final LottieAnimationView lottieResult;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Declared as plain View, so any view class with the view_fill_percent id satisfies the lookup.
   */
  @NonNull
  public final View viewFillPercent;

  @NonNull
  public final ConstraintLayout viewStart;

  private ItemCommunityPollOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardOption, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivResult, @NonNull LottieAnimationView lottieResult,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvText,
      @NonNull View viewFillPercent, @NonNull ConstraintLayout viewStart) {
    this.rootView = rootView;
    this.cardOption = cardOption;
    this.guideline = guideline;
    this.ivResult = ivResult;
    this.lottieResult = lottieResult;
    this.tvPercent = tvPercent;
    this.tvText = tvText;
    this.viewFillPercent = viewFillPercent;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with attachToParent true
   * makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemCommunityPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater take layout params from parent. It
    // also keeps the returned view the row itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_community_poll_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is added to parent before bind runs, so a missing child throws while the row is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPollOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_option;
      // The generic lookup casts to the declared type; a view with this id of another class gives
      // a ClassCastException here, not the missing-view error.
      MaterialCardView cardOption = ViewBindings.findChildViewById(rootView, id);
      if (cardOption == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.lottie_result;
      LottieAnimationView lottieResult = ViewBindings.findChildViewById(rootView, id);
      if (lottieResult == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_fill_percent;
      View viewFillPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewFillPercent == null) {
        break missingId;
      }

      id = R.id.view_start;
      ConstraintLayout viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemCommunityPollOptionBinding((ConstraintLayout) rootView, cardOption, guideline,
          ivResult, lottieResult, tvPercent, tvText, viewFillPercent, viewStart);
    }
    // If lottie_result is absent, the first three checks pass, id is R.id.lottie_result, and
    // tv_percent onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
