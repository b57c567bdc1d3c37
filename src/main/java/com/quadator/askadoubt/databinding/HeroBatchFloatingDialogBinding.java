/*
 * Binds the hero_batch_floating_dialog layout, whose root ConstraintLayout holds an educator
 * avatar, card views for the dialog and the batch thumbnail, text views, icons, three linear
 * layouts, a button and a Lottie animation. inflate builds the layout and forwards its root to
 * bind. bind resolves every child by id and casts the root, and only then calls the private
 * constructor, so all public fields are non-null in any instance. The root is exposed twice,
 * through getRoot() and through rootCl, and both point at the same object. If a child is missing,
 * bind throws a NullPointerException that names the first absent id.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class HeroBatchFloatingDialogBinding implements ViewBinding {
  /**
   * Backs getRoot(); the same instance is also stored in rootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEducatorAvatar avatar;

  @NonNull
  public final AppCompatTextView batchTextTv;

  @NonNull
  public final AppCompatImageView batchThumbnail;

  @NonNull
  public final MaterialCardView batchThumbnailCv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView closeDialogBtn;

  @NonNull
  public final AppCompatTextView consideringTextTv;

  @NonNull
  public final MaterialCardView dialogCv;

  @NonNull
  public final LinearLayout fullSyllabiLayout;

  @NonNull
  public final AppCompatTextView learnerInterestTv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final AppCompatTextView liveNowTextTv;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final AppCompatTextView mostPopularTitleTv;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Not a separate child: bind stores the root itself here, so changes made through rootCl and
   * through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView tvAuthorsName;

  @NonNull
  public final AppCompatTextView tvBatchName;

  @NonNull
  public final UnButtonNew viewBatchBtn;

  @NonNull
  public final LottieAnimationView watchPreviewLottie;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; no lookup
   * happens here.
   */
  private HeroBatchFloatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEducatorAvatar avatar, @NonNull AppCompatTextView batchTextTv,
      @NonNull AppCompatImageView batchThumbnail, @NonNull MaterialCardView batchThumbnailCv,
      @NonNull View bottomDivider, @NonNull AppCompatImageView closeDialogBtn,
      @NonNull AppCompatTextView consideringTextTv, @NonNull MaterialCardView dialogCv,
      @NonNull LinearLayout fullSyllabiLayout, @NonNull AppCompatTextView learnerInterestTv,
      @NonNull LinearLayout leftLayout, @NonNull AppCompatImageView liveIcon,
      @NonNull AppCompatTextView liveNowTextTv, @NonNull AppCompatImageView logoIv,
      @NonNull AppCompatTextView mostPopularTitleTv, @NonNull LinearLayout rightLayout,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView tvAuthorsName,
      @NonNull AppCompatTextView tvBatchName, @NonNull UnButtonNew viewBatchBtn,
      @NonNull LottieAnimationView watchPreviewLottie) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.batchTextTv = batchTextTv;
    this.batchThumbnail = batchThumbnail;
    this.batchThumbnailCv = batchThumbnailCv;
    this.bottomDivider = bottomDivider;
    this.closeDialogBtn = closeDialogBtn;
    this.consideringTextTv = consideringTextTv;
    this.dialogCv = dialogCv;
    this.fullSyllabiLayout = fullSyllabiLayout;
    this.learnerInterestTv = learnerInterestTv;
    this.leftLayout = leftLayout;
    this.liveIcon = liveIcon;
    this.liveNowTextTv = liveNowTextTv;
    this.logoIv = logoIv;
    this.mostPopularTitleTv = mostPopularTitleTv;
    this.rightLayout = rightLayout;
    this.rootCl = rootCl;
    this.tvAuthorsName = tvAuthorsName;
    this.tvBatchName = tvBatchName;
    this.viewBatchBtn = viewBatchBtn;
    this.watchPreviewLottie = watchPreviewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBatchFloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attachment is left to the explicit
    // addView below, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.hero_batch_floating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBatchFloatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the unresolved id in place for the
    // error message after the block.
    missingId: {
      // The order matters only for the error message. If avatar is present but batch_text_tv and
      // tv_batch_name are both absent, the exception names batch_text_tv, because it is checked
      // earlier.
      id = R.id.avatar;
      UnEducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.batch_text_tv;
      AppCompatTextView batchTextTv = ViewBindings.findChildViewById(rootView, id);
      if (batchTextTv == null) {
        break missingId;
      }

      id = R.id.batch_thumbnail;
      AppCompatImageView batchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (batchThumbnail == null) {
        break missingId;
      }

      id = R.id.batch_thumbnail_cv;
      MaterialCardView batchThumbnailCv = ViewBindings.findChildViewById(rootView, id);
      if (batchThumbnailCv == null) {
        break missingId;
      }

      // bottom_divider is kept as a plain View, so callers get only View methods on it, though
      // bind still requires it to exist.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      AppCompatImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.considering_text_tv;
      AppCompatTextView consideringTextTv = ViewBindings.findChildViewById(rootView, id);
      if (consideringTextTv == null) {
        break missingId;
      }

      id = R.id.dialog_cv;
      MaterialCardView dialogCv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCv == null) {
        break missingId;
      }

      id = R.id.full_syllabi_layout;
      LinearLayout fullSyllabiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullSyllabiLayout == null) {
        break missingId;
      }

      id = R.id.learner_interest_tv;
      AppCompatTextView learnerInterestTv = ViewBindings.findChildViewById(rootView, id);
      if (learnerInterestTv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_now_text_tv;
      AppCompatTextView liveNowTextTv = ViewBindings.findChildViewById(rootView, id);
      if (liveNowTextTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.most_popular_title_tv;
      AppCompatTextView mostPopularTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTitleTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // rootCl needs no lookup or null check because it is the root cast to ConstraintLayout. A
      // root of any other type throws ClassCastException here, before the remaining lookups run,
      // so the later ids are never reported.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.tv_authors_name;
      AppCompatTextView tvAuthorsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsName == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      AppCompatTextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.view_batch_btn;
      UnButtonNew viewBatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchBtn == null) {
        break missingId;
      }

      id = R.id.watch_preview_lottie;
      LottieAnimationView watchPreviewLottie = ViewBindings.findChildViewById(rootView, id);
      if (watchPreviewLottie == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the constructor receives the same
      // object twice, once as rootView and once as rootCl.
      return new HeroBatchFloatingDialogBinding((ConstraintLayout) rootView, avatar, batchTextTv,
          batchThumbnail, batchThumbnailCv, bottomDivider, closeDialogBtn, consideringTextTv,
          dialogCv, fullSyllabiLayout, learnerInterestTv, leftLayout, liveIcon, liveNowTextTv,
          logoIv, mostPopularTitleTv, rightLayout, rootCl, tvAuthorsName, tvBatchName, viewBatchBtn,
          watchPreviewLottie);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
