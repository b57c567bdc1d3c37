/*
 * Collects typed references to every view of the un_batch_group_item layout. That layout is a
 * ConstraintLayout card with header, image, text, trial-class, card-line and divider views, plus a
 * nested price section. inflate builds the layout and hands it to bind, which resolves the
 * children one by one in a fixed order and stops at the first absent one. The price section is
 * wrapped by UnBatchGroupPriceDetailsBinding, so its own children are checked as well before the
 * outer binding is built.
 */
package com.quadator.platformbatches.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.platformbatches.api.R;

public final class UnBatchGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the price area; its root is the child found under
   * batch_amount_container.
   */
  @NonNull
  public final UnBatchGroupPriceDetailsBinding batchAmountContainer;

  @NonNull
  public final ConstraintLayout batchCardContainer;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final ConstraintLayout batchItemContainer;

  @NonNull
  public final CardView cvLineOne;

  @NonNull
  public final CardView cvLineTwo;

  /**
   * Typed as a plain View, so a widget of any type carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final ShapeableImageView ivBatchImage;

  @NonNull
  public final LinearLayout metaInfoBlock;

  @NonNull
  public final ConstraintLayout trialClassContainer;

  @NonNull
  public final AppCompatImageView trialClassImage;

  @NonNull
  public final AppCompatTextView trialClassText;

  @NonNull
  public final AppCompatTextView tvBatchName;

  @NonNull
  public final AppCompatTextView tvClassType;

  private UnBatchGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBatchGroupPriceDetailsBinding batchAmountContainer,
      @NonNull ConstraintLayout batchCardContainer,
      @NonNull ConstraintLayout batchItemContainer, @NonNull CardView cvLineOne,
      @NonNull CardView cvLineTwo, @NonNull View divider, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView imgLanguageTag, @NonNull ShapeableImageView ivBatchImage,
      @NonNull LinearLayout metaInfoBlock, @NonNull ConstraintLayout trialClassContainer,
      @NonNull AppCompatImageView trialClassImage, @NonNull AppCompatTextView trialClassText,
      @NonNull AppCompatTextView tvBatchName, @NonNull AppCompatTextView tvClassType) {
    this.rootView = rootView;
    this.batchAmountContainer = batchAmountContainer;
    this.batchCardContainer = batchCardContainer;
    this.batchItemContainer = batchItemContainer;
    this.cvLineOne = cvLineOne;
    this.cvLineTwo = cvLineTwo;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.imgLanguageTag = imgLanguageTag;
    this.ivBatchImage = ivBatchImage;
    this.metaInfoBlock = metaInfoBlock;
    this.trialClassContainer = trialClassContainer;
    this.trialClassImage = trialClassImage;
    this.trialClassText = trialClassText;
    this.tvBatchName = tvBatchName;
    this.tvClassType = tvClassType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent can supply layout parameters even when attachToParent is false; the root is added to
    // it only on request, then bound exactly as an existing view would be.
    View root = inflater.inflate(R.layout.un_batch_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnBatchGroupItemBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the exception after the block names the first missing
    // view in lookup order; if both batch_card_container and tv_class_type were absent, only
    // batch_card_container is reported because its check comes first.
    int id;
    missingId: {
      id = R.id.batch_amount_container;
      View batchAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchAmountContainer == null) {
        break missingId;
      }
      // This nested bind runs before the remaining outer lookups and throws its own exception if a
      // price child is missing, so such a failure names an inner ID such as tv_listed_price
      // instead of an outer one.
      UnBatchGroupPriceDetailsBinding binding_batchAmountContainer = UnBatchGroupPriceDetailsBinding.bind(batchAmountContainer);

      id = R.id.batch_card_container;
      ConstraintLayout batchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchCardContainer == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      ConstraintLayout batchItemContainer = (ConstraintLayout) rootView;

      id = R.id.cv_line_one;
      CardView cvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (cvLineOne == null) {
        break missingId;
      }

      id = R.id.cv_line_two;
      CardView cvLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvLineTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      AppCompatImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.iv_batch_image;
      ShapeableImageView ivBatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchImage == null) {
        break missingId;
      }

      id = R.id.meta_info_block;
      LinearLayout metaInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (metaInfoBlock == null) {
        break missingId;
      }

      id = R.id.trial_class_container;
      ConstraintLayout trialClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialClassContainer == null) {
        break missingId;
      }

      id = R.id.trial_class_image;
      AppCompatImageView trialClassImage = ViewBindings.findChildViewById(rootView, id);
      if (trialClassImage == null) {
        break missingId;
      }

      id = R.id.trial_class_text;
      AppCompatTextView trialClassText = ViewBindings.findChildViewById(rootView, id);
      if (trialClassText == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      AppCompatTextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      // Reached only when every child lookup here and in the nested price binding has succeeded.
      return new UnBatchGroupItemBinding((ConstraintLayout) rootView,
          binding_batchAmountContainer, batchCardContainer, batchItemContainer, cvLineOne, cvLineTwo,
          divider, headerLayout, imgLanguageTag, ivBatchImage, metaInfoBlock, trialClassContainer,
          trialClassImage, trialClassText, tvBatchName, tvClassType);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
