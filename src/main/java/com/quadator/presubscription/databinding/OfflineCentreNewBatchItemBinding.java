/*
 * Holds typed references to a ConstraintLayout root and eleven views inside it that make up a
 * batch item, from the banner image and title texts to the price texts and join button. bind is
 * the path to an instance. It finds each child under the root in a fixed order and stops at the
 * first absent one with a NullPointerException naming its id. Otherwise it hands all eleven to the
 * private constructor. Each field is final and set once, so a binding keeps the views it was built
 * from.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

public final class OfflineCentreNewBatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgBannerView;

  /**
   * Barrier is a ConstraintLayout helper view; it must carry this id in the layout like the
   * visible children, or bind fails.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final UnPillButton joinBatchButton;

  @NonNull
  public final LinearLayoutCompat layoutBatchDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPriceQuantity;

  @NonNull
  public final AppCompatTextView tvPriceText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopicGroup;

  private OfflineCentreNewBatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgBannerView, @NonNull Barrier bottomBarrier,
      @NonNull View bottomDivider, @NonNull AppCompatImageView imgLanguageTag,
      @NonNull UnPillButton joinBatchButton, @NonNull LinearLayoutCompat layoutBatchDescription,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvPriceQuantity,
      @NonNull AppCompatTextView tvPriceText, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopicGroup) {
    this.rootView = rootView;
    this.bgBannerView = bgBannerView;
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.imgLanguageTag = imgLanguageTag;
    this.joinBatchButton = joinBatchButton;
    this.layoutBatchDescription = layoutBatchDescription;
    this.tvDescription = tvDescription;
    this.tvPriceQuantity = tvPriceQuantity;
    this.tvPriceText = tvPriceText;
    this.tvTitle = tvTitle;
    this.tvTopicGroup = tvTopicGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all eleven ids. Otherwise bind
   * throws: a NullPointerException for an absent id, or a ClassCastException for a wrong type.
   */
  @NonNull
  public static OfflineCentreNewBatchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the first ten children are found but tv_topic_group is absent, id is left as
    // R.id.tv_topic_group after ten successful lookups and the message names it. The locals
    // declared inside are out of scope after the block, so only the return below can use them.
    missingId: {
      id = R.id.bg_banner_view;
      ShapeableImageView bgBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bgBannerView == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      AppCompatImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.join_batch_button;
      UnPillButton joinBatchButton = ViewBindings.findChildViewById(rootView, id);
      if (joinBatchButton == null) {
        break missingId;
      }

      id = R.id.layout_batch_description;
      // A child with this id but another class, such as a plain LinearLayout, throws
      // ClassCastException on assignment rather than breaking out.
      LinearLayoutCompat layoutBatchDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price_quantity;
      AppCompatTextView tvPriceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQuantity == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      AppCompatTextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      AppCompatTextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      // The root cast comes last, after every child is known to exist.
      return new OfflineCentreNewBatchItemBinding((ConstraintLayout) rootView, bgBannerView,
          bottomBarrier, bottomDivider, imgLanguageTag, joinBatchButton, layoutBatchDescription,
          tvDescription, tvPriceQuantity, tvPriceText, tvTitle, tvTopicGroup);
    }
    // getResourceName gives the id's package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
