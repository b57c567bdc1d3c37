/*
 * Binds an existing view tree, rooted in a LinearLayout, to typed fields for twenty-two views:
 * twenty-one children found by ID, plus the root itself exposed again as batchItemContainer. Only
 * bind is offered, so the caller inflates the layout and passes the root in. bind checks each
 * child in a fixed order and calls the private constructor only once all are present; otherwise it
 * throws, naming the first absent ID. The fields are final, so later changes to the tree do not
 * change which views a binding points to.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class HeroBatchDetailsCardBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. It is the same object as batchItemContainer, so both
   * give the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authorsName;

  @NonNull
  public final AppCompatTextView authorsNameText;

  @NonNull
  public final LinearLayout batchCardContainer;

  /**
   * Not a child: bind assigns the root view itself here, so this field and getRoot always refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout batchItemContainer;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final ImageView imgLanguageTag;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * line1 and line2 are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout liveClassTestBlock;

  @NonNull
  public final AppCompatImageView liveClassTestImage;

  @NonNull
  public final AppCompatTextView liveClassTestText;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final LinearLayout syllabusDurationBlock;

  @NonNull
  public final LinearLayout syllabusNotesBlock;

  @NonNull
  public final AppCompatImageView syllabusNotesImage;

  @NonNull
  public final AppCompatTextView syllabusNotesText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView tvBatchName;

  @NonNull
  public final UnButtonNew viewScheduleBtn;

  @NonNull
  public final LottieAnimationView watchPreviewLottie;

  /**
   * Private, so bind is its only caller. batchItemContainer and rootView both receive the same
   * view.
   */
  private HeroBatchDetailsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorsName, @NonNull AppCompatTextView authorsNameText,
      @NonNull LinearLayout batchCardContainer, @NonNull LinearLayout batchItemContainer,
      @NonNull CardView classImageContainer, @NonNull AppCompatTextView durationText,
      @NonNull ImageView imgLanguageTag, @NonNull AppCompatImageView ivThumbnail,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout liveClassTestBlock,
      @NonNull AppCompatImageView liveClassTestImage, @NonNull AppCompatTextView liveClassTestText,
      @NonNull AppCompatImageView liveIcon, @NonNull LinearLayout syllabusDurationBlock,
      @NonNull LinearLayout syllabusNotesBlock, @NonNull AppCompatImageView syllabusNotesImage,
      @NonNull AppCompatTextView syllabusNotesText, @NonNull AppCompatTextView timerText,
      @NonNull AppCompatTextView tvBatchName, @NonNull UnButtonNew viewScheduleBtn,
      @NonNull LottieAnimationView watchPreviewLottie) {
    this.rootView = rootView;
    this.authorsName = authorsName;
    this.authorsNameText = authorsNameText;
    this.batchCardContainer = batchCardContainer;
    this.batchItemContainer = batchItemContainer;
    this.classImageContainer = classImageContainer;
    this.durationText = durationText;
    this.imgLanguageTag = imgLanguageTag;
    this.ivThumbnail = ivThumbnail;
    this.line1 = line1;
    this.line2 = line2;
    this.liveClassTestBlock = liveClassTestBlock;
    this.liveClassTestImage = liveClassTestImage;
    this.liveClassTestText = liveClassTestText;
    this.liveIcon = liveIcon;
    this.syllabusDurationBlock = syllabusDurationBlock;
    this.syllabusNotesBlock = syllabusNotesBlock;
    this.syllabusNotesImage = syllabusNotesImage;
    this.syllabusNotesText = syllabusNotesText;
    this.timerText = timerText;
    this.tvBatchName = tvBatchName;
    this.viewScheduleBtn = viewScheduleBtn;
    this.watchPreviewLottie = watchPreviewLottie;
  }

  /**
   * Narrows the return type to LinearLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException if any of the twenty-one children is missing, and with
   * ClassCastException if the root is not a LinearLayout. The first cast happens partway through
   * the lookups, when batchItemContainer is assigned. So with a non-LinearLayout root and
   * authors_name absent, the NullPointerException comes first.
   */
  @NonNull
  public static HeroBatchDetailsCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported by ID.
    int id;
    // For example, if authors_name is present but authors_name_text is not, the break leaves id at
    // R.id.authors_name_text, and that is the name in the message.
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

      // The root is reused here instead of being looked up, with no null check and no change to
      // id. A root that is not a LinearLayout fails at this point with ClassCastException, after
      // the first three children have already been found.
      LinearLayout batchItemContainer = (LinearLayout) rootView;

      // id is reassigned from here on, so any later failure reports its own ID rather than
      // batch_card_container.
      id = R.id.class_image_container;
      CardView classImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.img_language_tag;
      ImageView imgLanguageTag = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageTag == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.live_class_test_block;
      LinearLayout liveClassTestBlock = ViewBindings.findChildViewById(rootView, id);
      if (liveClassTestBlock == null) {
        break missingId;
      }

      id = R.id.live_class_test_image;
      AppCompatImageView liveClassTestImage = ViewBindings.findChildViewById(rootView, id);
      if (liveClassTestImage == null) {
        break missingId;
      }

      id = R.id.live_class_test_text;
      AppCompatTextView liveClassTestText = ViewBindings.findChildViewById(rootView, id);
      if (liveClassTestText == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.syllabus_duration_block;
      LinearLayout syllabusDurationBlock = ViewBindings.findChildViewById(rootView, id);
      if (syllabusDurationBlock == null) {
        break missingId;
      }

      id = R.id.syllabus_notes_block;
      LinearLayout syllabusNotesBlock = ViewBindings.findChildViewById(rootView, id);
      if (syllabusNotesBlock == null) {
        break missingId;
      }

      id = R.id.syllabus_notes_image;
      AppCompatImageView syllabusNotesImage = ViewBindings.findChildViewById(rootView, id);
      if (syllabusNotesImage == null) {
        break missingId;
      }

      id = R.id.syllabus_notes_text;
      AppCompatTextView syllabusNotesText = ViewBindings.findChildViewById(rootView, id);
      if (syllabusNotesText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.view_schedule_btn;
      UnButtonNew viewScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleBtn == null) {
        break missingId;
      }

      id = R.id.watch_preview_lottie;
      LottieAnimationView watchPreviewLottie = ViewBindings.findChildViewById(rootView, id);
      if (watchPreviewLottie == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object passed as batchItemContainer,
      // which is why both fields hold one view.
      return new HeroBatchDetailsCardBinding((LinearLayout) rootView, authorsName, authorsNameText,
          batchCardContainer, batchItemContainer, classImageContainer, durationText, imgLanguageTag,
          ivThumbnail, line1, line2, liveClassTestBlock, liveClassTestImage, liveClassTestText,
          liveIcon, syllabusDurationBlock, syllabusNotesBlock, syllabusNotesImage,
          syllabusNotesText, timerText, tvBatchName, viewScheduleBtn, watchPreviewLottie);
    }
    // Resolves the failing id to its full resource name for the message, the same way the other
    // bindings here do.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
