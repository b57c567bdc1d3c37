/*
 * Binds the views of a card rooted in a ConstraintLayout, so callers can set its titles, buttons,
 * stats view, avatar and icons through fields. bind walks thirteen required child ids in a fixed
 * order through ViewBindings.findChildViewById, stops at the first one that is absent and throws a
 * NullPointerException naming it. When all are present, it casts the root to ConstraintLayout and
 * hands the root and children to the private constructor. A binding therefore exists only with
 * every field non-null. The two Barrier and two Group fields are layout helpers rather than
 * visible content, yet they are required just like the other views.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.api.views.CompeteAutoSlidingStatsView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class LayoutCompeteDiscoverCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself at the outermost edge of the views
   * it references. bind requires it like any visible child.
   */
  @NonNull
  public final Barrier barrierBtn;

  @NonNull
  public final Barrier barrierEndIcons;

  @NonNull
  public final UnButtonNew btnCompeteNow;

  @NonNull
  public final UnButtonNew btnSecondaryCta;

  /**
   * A view type from the compete module; bind only checks that a view with this id exists and
   * assigns it to this field type.
   */
  @NonNull
  public final CompeteAutoSlidingStatsView competeStats;

  @NonNull
  public final AppCompatTextView competeSubTitle;

  @NonNull
  public final AppCompatTextView competeTitle;

  /**
   * Group applies its visibility and elevation to every view it references, so changing
   * groupRegularCard or groupSolutionsCard switches a whole set of views at once. The layout, not
   * this class, defines which views belong to each group.
   */
  @NonNull
  public final Group groupRegularCard;

  @NonNull
  public final Group groupSolutionsCard;

  @NonNull
  public final AppCompatImageView ivLearnerLvlBottomRight;

  @NonNull
  public final AppCompatImageView ivSolutionsIcon;

  @NonNull
  public final AppCompatImageView ivSolutionsProgress;

  @NonNull
  public final ShapeableImageView learnerAvatar;

  private LayoutCompeteDiscoverCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBtn, @NonNull Barrier barrierEndIcons,
      @NonNull UnButtonNew btnCompeteNow, @NonNull UnButtonNew btnSecondaryCta,
      @NonNull CompeteAutoSlidingStatsView competeStats,
      @NonNull AppCompatTextView competeSubTitle, @NonNull AppCompatTextView competeTitle,
      @NonNull Group groupRegularCard, @NonNull Group groupSolutionsCard,
      @NonNull AppCompatImageView ivLearnerLvlBottomRight,
      @NonNull AppCompatImageView ivSolutionsIcon, @NonNull AppCompatImageView ivSolutionsProgress,
      @NonNull ShapeableImageView learnerAvatar) {
    this.rootView = rootView;
    this.barrierBtn = barrierBtn;
    this.barrierEndIcons = barrierEndIcons;
    this.btnCompeteNow = btnCompeteNow;
    this.btnSecondaryCta = btnSecondaryCta;
    this.competeStats = competeStats;
    this.competeSubTitle = competeSubTitle;
    this.competeTitle = competeTitle;
    this.groupRegularCard = groupRegularCard;
    this.groupSolutionsCard = groupSolutionsCard;
    this.ivLearnerLvlBottomRight = ivLearnerLvlBottomRight;
    this.ivSolutionsIcon = ivSolutionsIcon;
    this.ivSolutionsProgress = ivSolutionsProgress;
    this.learnerAvatar = learnerAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteDiscoverCardBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and each sets id before searching. For example, if
    // compete_stats is absent, both barriers and both buttons have already been found, and the
    // message names compete_stats.
    missingId: {
      id = R.id.barrier_btn;
      Barrier barrierBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtn == null) {
        break missingId;
      }

      id = R.id.barrier_end_icons;
      Barrier barrierEndIcons = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndIcons == null) {
        break missingId;
      }

      id = R.id.btn_compete_now;
      UnButtonNew btnCompeteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteNow == null) {
        break missingId;
      }

      id = R.id.btn_secondary_cta;
      UnButtonNew btnSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryCta == null) {
        break missingId;
      }

      id = R.id.compete_stats;
      CompeteAutoSlidingStatsView competeStats = ViewBindings.findChildViewById(rootView, id);
      if (competeStats == null) {
        break missingId;
      }

      id = R.id.compete_sub_title;
      AppCompatTextView competeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (competeSubTitle == null) {
        break missingId;
      }

      id = R.id.compete_title;
      AppCompatTextView competeTitle = ViewBindings.findChildViewById(rootView, id);
      if (competeTitle == null) {
        break missingId;
      }

      id = R.id.group_regular_card;
      Group groupRegularCard = ViewBindings.findChildViewById(rootView, id);
      if (groupRegularCard == null) {
        break missingId;
      }

      id = R.id.group_solutions_card;
      Group groupSolutionsCard = ViewBindings.findChildViewById(rootView, id);
      if (groupSolutionsCard == null) {
        break missingId;
      }

      id = R.id.iv_learner_lvl_bottom_right;
      AppCompatImageView ivLearnerLvlBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnerLvlBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_solutions_icon;
      AppCompatImageView ivSolutionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSolutionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_solutions_progress;
      AppCompatImageView ivSolutionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSolutionsProgress == null) {
        break missingId;
      }

      id = R.id.learner_avatar;
      ShapeableImageView learnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (learnerAvatar == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new LayoutCompeteDiscoverCardBinding((ConstraintLayout) rootView, barrierBtn,
          barrierEndIcons, btnCompeteNow, btnSecondaryCta, competeStats, competeSubTitle,
          competeTitle, groupRegularCard, groupSolutionsCard, ivLearnerLvlBottomRight,
          ivSolutionsIcon, ivSolutionsProgress, learnerAvatar);
    }
    // Resolves the int id to its resource name for the exception text. No binding is created on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
