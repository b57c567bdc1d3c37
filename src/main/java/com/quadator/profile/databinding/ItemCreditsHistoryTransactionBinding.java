/*
 * Wraps a transaction row whose root is a ConstraintLayout, holding typed references to an image,
 * three text views and a divider found inside it. The static bind method is the only way to build
 * one, since the constructor is private. It looks up each child by id in a fixed order, then
 * either returns a binding with every field set or throws naming the first id it could not find.
 * Callers then read the public fields directly and get the row's root through getRoot.
 */
package com.quadator.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ItemCreditsHistoryTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImgStart;

  @NonNull
  public final AppCompatTextView tvTxnAmount;

  @NonNull
  public final AppCompatTextView tvTxnSubTitle;

  @NonNull
  public final AppCompatTextView tvTxnTitle;

  @NonNull
  public final View viewDivider;

  private ItemCreditsHistoryTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImgStart, @NonNull AppCompatTextView tvTxnAmount,
      @NonNull AppCompatTextView tvTxnSubTitle, @NonNull AppCompatTextView tvTxnTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivImgStart = ivImgStart;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnSubTitle = tvTxnSubTitle;
    this.tvTxnTitle = tvTxnTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditsHistoryTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the id whose lookup returned null.
    missingId: {
      id = R.id.iv_img_start;
      AppCompatImageView ivImgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivImgStart == null) {
        break missingId;
      }

      id = R.id.tv_txn_amount;
      AppCompatTextView tvTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmount == null) {
        break missingId;
      }

      id = R.id.tv_txn_sub_title;
      AppCompatTextView tvTxnSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_txn_title;
      AppCompatTextView tvTxnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCreditsHistoryTransactionBinding((ConstraintLayout) rootView, ivImgStart,
          tvTxnAmount, tvTxnSubTitle, tvTxnTitle, viewDivider);
    }
    // For example, if tv_txn_amount is absent, the image has already been found, id equals
    // R.id.tv_txn_amount, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
