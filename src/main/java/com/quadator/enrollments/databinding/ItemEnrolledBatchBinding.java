/*
 * Holds typed references to every view of one enrolled batch list item, whose root is a
 * LinearLayout. bind is the only way to build an instance: it takes an already inflated item root
 * and looks up twenty-two children by id in the order of the fields. It stops at the first absent
 * child by throwing a NullPointerException that names that child. The twenty-third view field,
 * batchItemContainer, is not looked up; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.quadator.enrollments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.enrollments.R;

public final class ItemEnrolledBatchBinding implements ViewBinding {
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
   * Same object as rootView. It is set from the cast root in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final AppCompatImageView centreDoorImage;

  @NonNull
  public final AppCompatTextView centreDoorText;

  /**
   * Typed as a plain View, as line3 is, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final AppCompatImageView imgLanguageTag;

  @NonNull
  public final AppCompatImageView ivBatchImage;

  /**
   * line1 and line2 are CardViews while line3 is a plain View, so code that treats all three alike
   * must stay within View methods.
   */
  @NonNull
  public final CardView line1;

  @NonNull
  public final CardView line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout offlineTypeBlock;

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
   * Private, so instances come only from bind. bind guarantees that every argument is non-null and
   * that batchItemContainer is the same object as rootView.
   */
  private ItemEnrolledBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorsName, @NonNull AppCompatTextView authorsNameText,
      @NonNull LinearLayout batchCardContainer, @NonNull AppCompatTextView batchCoverageTitle,
      @NonNull LinearLayout batchItemContainer, @NonNull AppCompatImageView centreDoorImage,
      @NonNull AppCompatTextView centreDoorText, @NonNull View dummyView,
      @NonNull AppCompatImageView imgLanguageTag, @NonNull AppCompatImageView ivBatchImage,
      @NonNull CardView line1, @NonNull CardView line2, @NonNull View line3,
      @NonNull LinearLayout offlineTypeBlock, @NonNull AppCompatTextView timeText,
      @NonNull LinearLayout timeTextBlock, @NonNull LinearLayout timeTypeBlock,
      @NonNull AppCompatImageView timeTypeImage, @NonNull AppCompatTextView timeTypeText,
      @NonNull LinearLayout trialClassContainer, @NonNull AppCompatImageView trialClassImage,
      @NonNull AppCompatTextView trialClassText, @NonNull AppCompatTextView tvBatchName) {
    this.rootView = rootView;
    this.authorsName = authorsName;
    this.authorsNameText = authorsNameText;
    this.batchCardContainer = batchCardContainer;
    this.batchCoverageTitle = batchCoverageTitle;
    this.batchItemContainer = batchItemContainer;
    this.centreDoorImage = centreDoorImage;
    this.centreDoorText = centreDoorText;
    this.dummyView = dummyView;
    this.imgLanguageTag = imgLanguageTag;
    this.ivBatchImage = ivBatchImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.offlineTypeBlock = offlineTypeBlock;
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
   * Precondition: rootView must be the inflated root of the item layout and a LinearLayout. The
   * cast happens partway through, after the first four children are found.
   */
  @NonNull
  public static ItemEnrolledBatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each step stores the id before looking it up, so at any break id holds exactly the id whose
    // view was not found. For example, if centre_door_text is absent, the first five lookups
    // succeed, no later lookup runs, and the message names centre_door_text.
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

      // No lookup happens here; the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the remaining eighteen lookups run.
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      id = R.id.centre_door_image;
      AppCompatImageView centreDoorImage = ViewBindings.findChildViewById(rootView, id);
      if (centreDoorImage == null) {
        break missingId;
      }

      id = R.id.centre_door_text;
      AppCompatTextView centreDoorText = ViewBindings.findChildViewById(rootView, id);
      if (centreDoorText == null) {
        break missingId;
      }

      // dummy_view is still required: even though it is a plain View, its absence aborts the bind
      // like any other child.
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

      // The lookup result is cast to CardView on assignment. If a view with this id exists but is
      // of another type, the bind fails with ClassCastException rather than the missing-id
      // message.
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.offline_type_block;
      LinearLayout offlineTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (offlineTypeBlock == null) {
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

      // The root is cast a second time here for the rootView field. This cast cannot fail, since
      // the same cast already succeeded above.
      return new ItemEnrolledBatchBinding((LinearLayout) rootView, authorsName, authorsNameText,
          batchCardContainer, batchCoverageTitle, batchItemContainer, centreDoorImage,
          centreDoorText, dummyView, imgLanguageTag, ivBatchImage, line1, line2, line3,
          offlineTypeBlock, timeText, timeTextBlock, timeTypeBlock, timeTypeImage, timeTypeText,
          trialClassContainer, trialClassImage, trialClassText, tvBatchName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
