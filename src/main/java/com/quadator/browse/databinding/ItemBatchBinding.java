/*
 * Holds typed references to the views of one batch card so a list item can be filled without its
 * own id lookups. The only entry point is bind, which takes an already-inflated item view whose
 * root is a LinearLayout. bind looks up twenty child views by id in a fixed order and passes them,
 * with the root, to the private constructor. A single missing child stops the lookups and raises a
 * NullPointerException naming the resource, so the layout and this class must keep the same ids
 * and view types.
 */
package com.quadator.browse.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.browse.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class ItemBatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as batchItemContainer, since bind assigns both from
   * the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorsName;

  @NonNull
  public final AppCompatTextView authorsNameText;

  @NonNull
  public final LinearLayout batchCardContainer;

  @NonNull
  public final AppCompatTextView batchCoverageTitle;

  /**
   * Not looked up by id: bind casts the root view into this field, so it shares identity with
   * rootView.
   */
  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final UnButtonNew btnViewDetails;

  @NonNull
  public final CardView cardBatchImage;

  /**
   * Typed as plain View, so whatever widget carries dummy_view in the layout satisfies the lookup
   * without a narrower class check.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final AppCompatImageView ivBatchImage;

  /**
   * line1 and line2 are CardView instances resolved by id; changing their tag in the layout to
   * another class makes the typed assignment in bind throw ClassCastException.
   */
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
   * Private so instances come only from bind, after every child has been found. The argument order
   * must match the field list, since many parameters share a type and a swap would compile
   * silently.
   */
  private ItemBatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authorsName,
      @NonNull AppCompatTextView authorsNameText, @NonNull LinearLayout batchCardContainer,
      @NonNull AppCompatTextView batchCoverageTitle, @NonNull LinearLayout batchItemContainer,
      @NonNull UnButtonNew btnViewDetails, @NonNull CardView cardBatchImage,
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
    this.batchCoverageTitle = batchCoverageTitle;
    this.batchItemContainer = batchItemContainer;
    this.btnViewDetails = btnViewDetails;
    this.cardBatchImage = cardBatchImage;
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
   * The parameter is the inflated item root, not a parent container, and each child is searched
   * among its descendants. A found view of the wrong class fails its typed assignment with
   * ClassCastException rather than coming back null.
   */
  @NonNull
  public static ItemBatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Falling out of this labeled block is the only way to reach the throw below, and the last id
    // stored tells which lookup failed. For example, if time_text is absent, the eleven earlier
    // lookups succeed and the message names time_text.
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

      id = R.id.batch_coverage_title;
      AppCompatTextView batchCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchCoverageTitle == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even if a later child is missing.
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      id = R.id.btn_view_details;
      UnButtonNew btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.card_batch_image;
      CardView cardBatchImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBatchImage == null) {
        break missingId;
      }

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

      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and batchItemContainer refer to
      // one view.
      return new ItemBatchBinding((LinearLayout) rootView, authorsName, authorsNameText,
          batchCardContainer, batchCoverageTitle, batchItemContainer, btnViewDetails, cardBatchImage,
          dummyView, imgLanguageTag, ivBatchImage, line1, line2, timeText, timeTextBlock,
          timeTypeBlock, timeTypeImage, timeTypeText, trialClassContainer, trialClassImage,
          trialClassText, tvBatchName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
