/*
 * Binds a batch card row in a see-all list to typed references for its text, image, container and
 * CardView children. bind searches below the given root for seventeen children by resource id, in
 * a fixed order. It also reuses the root itself as batchItemContainer, and returns a holder whose
 * public final fields expose all of them. The first child not found ends the search with a
 * NullPointerException naming its id, so a returned binding always has every field set.
 */
package com.quadator.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.search.R;

/**
 * Instances come only from bind through the private constructor. Fields are assigned once and
 * never reassigned.
 */
public final class ItemSearchSeeAllBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorsName;

  @NonNull
  public final AppCompatTextView authorsNameText;

  @NonNull
  public final LinearLayout batchCardContainer;

  /**
   * Unlike the other children, this is not looked up by id. bind assigns it the root view, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final AppCompatImageView ivBatchImage;

  @NonNull
  public final CardView line1;

  @NonNull
  public final CardView line2;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout timeTextBlock;

  @NonNull
  public final LinearLayout timeTypeBlock;

  @NonNull
  public final AppCompatImageView timeTypeImage;

  @NonNull
  public final AppCompatTextView timeTypeText;

  @NonNull
  public final LinearLayout trialClassContainer;

  @NonNull
  public final AppCompatImageView trialClassImage;

  @NonNull
  public final AppCompatTextView trialClassText;

  @NonNull
  public final AppCompatTextView tvBatchName;

  /**
   * The parameters are positional, and several share a type: five LinearLayout, five
   * AppCompatTextView and four AppCompatImageView. Swapping two arguments of the same type in bind
   * still compiles but binds the wrong views.
   */
  private ItemSearchSeeAllBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorsName, @NonNull AppCompatTextView authorsNameText,
      @NonNull LinearLayout batchCardContainer, @NonNull LinearLayout batchItemContainer,
      @NonNull View dummyView, @NonNull AppCompatImageView imgLanguageTag,
      @NonNull AppCompatImageView ivBatchImage, @NonNull CardView line1, @NonNull CardView line2,
      @NonNull AppCompatTextView timeText, @NonNull LinearLayout timeTextBlock,
      @NonNull LinearLayout timeTypeBlock, @NonNull AppCompatImageView timeTypeImage,
      @NonNull AppCompatTextView timeTypeText, @NonNull LinearLayout trialClassContainer,
      @NonNull AppCompatImageView trialClassImage, @NonNull AppCompatTextView trialClassText,
      @NonNull AppCompatTextView tvBatchName) {
    this.rootView = rootView;
    this.authorsName = authorsName;
    this.authorsNameText = authorsNameText;
    this.batchCardContainer = batchCardContainer;
    this.batchItemContainer = batchItemContainer;
    this.dummyView = dummyView;
    this.imgLanguageTag = imgLanguageTag;
    this.ivBatchImage = ivBatchImage;
    this.line1 = line1;
    this.line2 = line2;
    this.timeText = timeText;
    this.timeTextBlock = timeTextBlock;
    this.timeTypeBlock = timeTypeBlock;
    this.timeTypeImage = timeTypeImage;
    this.timeTypeText = timeTypeText;
    this.trialClassContainer = trialClassContainer;
    this.trialClassImage = trialClassImage;
    this.trialClassText = trialClassText;
    this.tvBatchName = tvBatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup runs only if every earlier one succeeded. If authors_name and tv_batch_name are
   * both missing, the exception names authors_name.
   */
  @NonNull
  public static ItemSearchSeeAllBatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.authors_name;
      LinearLayout authorsName = ViewBindings.findChildViewById(rootView, id);
      if (authorsName == null) {
        break missingId;
      }

      id = R.id.authors_name_text;
      AppCompatTextView authorsNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorsNameText == null) {
        break missingId;
      }

      id = R.id.batch_card_container;
      LinearLayout batchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (batchCardContainer == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups. With authors_name, authors_name_text
      // and batch_card_container present but a root that is not a LinearLayout, bind fails here
      // with ClassCastException before dummy_view or any later id is checked.
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      AppCompatImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.iv_batch_image;
      AppCompatImageView ivBatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchImage == null) {
        break missingId;
      }

      // line1 and line2 are looked up as CardView. A view with one of these ids but a different
      // type does not show up as the missing-view error.
      id = R.id.line1;
      CardView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      CardView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_text_block;
      LinearLayout timeTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeTextBlock == null) {
        break missingId;
      }

      id = R.id.time_type_block;
      LinearLayout timeTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeBlock == null) {
        break missingId;
      }

      id = R.id.time_type_image;
      AppCompatImageView timeTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeImage == null) {
        break missingId;
      }

      id = R.id.time_type_text;
      AppCompatTextView timeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeText == null) {
        break missingId;
      }

      id = R.id.trial_class_container;
      LinearLayout trialClassContainer = ViewBindings.findChildViewById(rootView, id);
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

      // tv_batch_name is the last of the seventeen checks, so reaching the return means every
      // looked-up child was found.
      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast is repeated
      // here for the private rootView field.
      return new ItemSearchSeeAllBatchBinding((LinearLayout) rootView, authorsName,
          authorsNameText, batchCardContainer, batchItemContainer, dummyView, imgLanguageTag,
          ivBatchImage, line1, line2, timeText, timeTextBlock, timeTypeBlock, timeTypeImage,
          timeTypeText, trialClassContainer, trialClassImage, trialClassText, tvBatchName);
    }
    // Reached only through a break, when id holds the resource id of the child that was not found.
    // It is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
