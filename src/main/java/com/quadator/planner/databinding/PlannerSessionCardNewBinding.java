/*
 * Binds a session card view tree to typed references, one per required child view, including
 * ConstraintLayout helpers such as Group, Barrier and Guideline alongside visible widgets. The
 * static bind method is the only way to create an instance: it looks up thirty-six ids under the
 * given root in a fixed order. The first one that finds no view ends the search, and bind throws a
 * NullPointerException naming that id. Otherwise it casts the root to ConstraintLayout and hands
 * it, with every child, to the private constructor. Each call repeats all thirty-six searches, so
 * keeping the returned binding avoids doing that work again.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.planner.R;

public final class PlannerSessionCardNewBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot; typed as ConstraintLayout because bind casts the root
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields below are final and non-null once constructed, each holding the view found
   * under the id whose snake_case name matches the field.
   */
  @NonNull
  public final LinearLayout classSummaryContainer;

  @NonNull
  public final AppCompatTextView classSummaryText;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatTextView doubtsCountText;

  /**
   * Group fields are ConstraintLayout helpers that set visibility for the views they reference.
   * They are still children of the root, so bind requires them like any other view.
   */
  @NonNull
  public final Group doubtsGroup;

  @NonNull
  public final AppCompatImageView doubtsHighlighter;

  @NonNull
  public final AppCompatTextView doubtsTitle;

  @NonNull
  public final AppCompatImageView educatorBg;

  @NonNull
  public final AppCompatImageView educatorImageCircular;

  @NonNull
  public final AppCompatImageView educatorImageNew;

  @NonNull
  public final AppCompatTextView educatorNameTv;

  /**
   * A Barrier takes its position from the views it references, and a Guideline is an anchor line.
   * They are looked up and required even though they draw no content of their own.
   */
  @NonNull
  public final Barrier educatorNewImageBarrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCircularImgStart;

  @NonNull
  public final Guideline guidelineImgBottom;

  @NonNull
  public final Guideline guidelinePlayIconTop;

  @NonNull
  public final AppCompatTextView joinedLearnersCount;

  /**
   * Typed as UaImageStack, so the view under joined_learners_image_stack must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final UaImageStack joinedLearnersImageStack;

  @NonNull
  public final Group notesGroup;

  @NonNull
  public final AppCompatImageView notesHighlight;

  @NonNull
  public final AppCompatImageView notesRadio;

  @NonNull
  public final AppCompatTextView notesText;

  @NonNull
  public final AppCompatImageView notesTick;

  @NonNull
  public final UnPlayIconView playIcon;

  @NonNull
  public final Barrier playIconBarrier;

  @NonNull
  public final Group practiceGroup;

  @NonNull
  public final AppCompatImageView practiceHighlighter;

  @NonNull
  public final AppCompatImageView practiceRadio;

  @NonNull
  public final AppCompatTextView practiceText;

  @NonNull
  public final AppCompatImageView practiceTick;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainer;

  @NonNull
  public final AppCompatTextView sessionDescription;

  @NonNull
  public final AppCompatTextView sessionSubtitle;

  @NonNull
  public final AppCompatTextView sessionTitle;

  @NonNull
  public final AppCompatImageView tagImage;

  @NonNull
  public final UnTagTextView tagLive;

  /**
   * Private, so bind is the only caller. It copies the thirty-six children and the root into
   * fields in parameter order, with no checks.
   */
  private PlannerSessionCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout classSummaryContainer, @NonNull AppCompatTextView classSummaryText,
      @NonNull UnDivider divider, @NonNull AppCompatTextView doubtsCountText,
      @NonNull Group doubtsGroup, @NonNull AppCompatImageView doubtsHighlighter,
      @NonNull AppCompatTextView doubtsTitle, @NonNull AppCompatImageView educatorBg,
      @NonNull AppCompatImageView educatorImageCircular,
      @NonNull AppCompatImageView educatorImageNew, @NonNull AppCompatTextView educatorNameTv,
      @NonNull Barrier educatorNewImageBarrier, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCircularImgStart, @NonNull Guideline guidelineImgBottom,
      @NonNull Guideline guidelinePlayIconTop, @NonNull AppCompatTextView joinedLearnersCount,
      @NonNull UaImageStack joinedLearnersImageStack, @NonNull Group notesGroup,
      @NonNull AppCompatImageView notesHighlight, @NonNull AppCompatImageView notesRadio,
      @NonNull AppCompatTextView notesText, @NonNull AppCompatImageView notesTick,
      @NonNull UnPlayIconView playIcon, @NonNull Barrier playIconBarrier,
      @NonNull Group practiceGroup, @NonNull AppCompatImageView practiceHighlighter,
      @NonNull AppCompatImageView practiceRadio, @NonNull AppCompatTextView practiceText,
      @NonNull AppCompatImageView practiceTick,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainer,
      @NonNull AppCompatTextView sessionDescription, @NonNull AppCompatTextView sessionSubtitle,
      @NonNull AppCompatTextView sessionTitle, @NonNull AppCompatImageView tagImage,
      @NonNull UnTagTextView tagLive) {
    this.rootView = rootView;
    this.classSummaryContainer = classSummaryContainer;
    this.classSummaryText = classSummaryText;
    this.divider = divider;
    this.doubtsCountText = doubtsCountText;
    this.doubtsGroup = doubtsGroup;
    this.doubtsHighlighter = doubtsHighlighter;
    this.doubtsTitle = doubtsTitle;
    this.educatorBg = educatorBg;
    this.educatorImageCircular = educatorImageCircular;
    this.educatorImageNew = educatorImageNew;
    this.educatorNameTv = educatorNameTv;
    this.educatorNewImageBarrier = educatorNewImageBarrier;
    this.guideline = guideline;
    this.guidelineCircularImgStart = guidelineCircularImgStart;
    this.guidelineImgBottom = guidelineImgBottom;
    this.guidelinePlayIconTop = guidelinePlayIconTop;
    this.joinedLearnersCount = joinedLearnersCount;
    this.joinedLearnersImageStack = joinedLearnersImageStack;
    this.notesGroup = notesGroup;
    this.notesHighlight = notesHighlight;
    this.notesRadio = notesRadio;
    this.notesText = notesText;
    this.notesTick = notesTick;
    this.playIcon = playIcon;
    this.playIconBarrier = playIconBarrier;
    this.practiceGroup = practiceGroup;
    this.practiceHighlighter = practiceHighlighter;
    this.practiceRadio = practiceRadio;
    this.practiceText = practiceText;
    this.practiceTick = practiceTick;
    this.sessionContainer = sessionContainer;
    this.sessionDescription = sessionDescription;
    this.sessionSubtitle = sessionSubtitle;
    this.sessionTitle = sessionTitle;
    this.tagImage = tagImage;
    this.tagLive = tagLive;
  }

  /**
   * Overrides the View return type of ViewBinding.getRoot with ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerSessionCardNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still names the lookup that
    // failed; each step assigns it before searching.
    int id;
    // Every null lookup breaks out of this block and skips the return. Reaching the code after the
    // block therefore always means a required view was missing.
    missingId: {
      id = R.id.class_summary_container;
      // findChildViewById is generic, and this assignment casts its result. A view that exists
      // under this id but is not a LinearLayout throws ClassCastException here instead of
      // reporting a missing id.
      LinearLayout classSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryContainer == null) {
        break missingId;
      }

      id = R.id.class_summary_text;
      AppCompatTextView classSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (classSummaryText == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doubts_count_text;
      AppCompatTextView doubtsCountText = ViewBindings.findChildViewById(rootView, id);
      if (doubtsCountText == null) {
        break missingId;
      }

      // A missing Group fails the whole bind just as a missing visible widget would, although the
      // Group draws nothing itself.
      id = R.id.doubts_group;
      Group doubtsGroup = ViewBindings.findChildViewById(rootView, id);
      if (doubtsGroup == null) {
        break missingId;
      }

      id = R.id.doubts_highlighter;
      AppCompatImageView doubtsHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (doubtsHighlighter == null) {
        break missingId;
      }

      id = R.id.doubts_title;
      AppCompatTextView doubtsTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubtsTitle == null) {
        break missingId;
      }

      id = R.id.educator_bg;
      AppCompatImageView educatorBg = ViewBindings.findChildViewById(rootView, id);
      if (educatorBg == null) {
        break missingId;
      }

      id = R.id.educator_image_circular;
      AppCompatImageView educatorImageCircular = ViewBindings.findChildViewById(rootView, id);
      if (educatorImageCircular == null) {
        break missingId;
      }

      id = R.id.educator_image_new;
      AppCompatImageView educatorImageNew = ViewBindings.findChildViewById(rootView, id);
      if (educatorImageNew == null) {
        break missingId;
      }

      id = R.id.educator_name_tv;
      AppCompatTextView educatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (educatorNameTv == null) {
        break missingId;
      }

      id = R.id.educator_new_image_barrier;
      Barrier educatorNewImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (educatorNewImageBarrier == null) {
        break missingId;
      }

      // The four Guideline lookups run in a row because the order is alphabetical by id name.
      // Reordering them would change only which id is reported when several are absent.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_circular_img_start;
      Guideline guidelineCircularImgStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCircularImgStart == null) {
        break missingId;
      }

      id = R.id.guideline_img_bottom;
      Guideline guidelineImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImgBottom == null) {
        break missingId;
      }

      id = R.id.guideline_play_icon_top;
      Guideline guidelinePlayIconTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlayIconTop == null) {
        break missingId;
      }

      // From here the lookups cover the joined-learners, notes and practice views. Any one of them
      // being absent stops the search, and no later lookups run.
      id = R.id.joined_learners_count;
      AppCompatTextView joinedLearnersCount = ViewBindings.findChildViewById(rootView, id);
      if (joinedLearnersCount == null) {
        break missingId;
      }

      id = R.id.joined_learners_image_stack;
      UaImageStack joinedLearnersImageStack = ViewBindings.findChildViewById(rootView, id);
      if (joinedLearnersImageStack == null) {
        break missingId;
      }

      id = R.id.notes_group;
      Group notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }

      id = R.id.notes_highlight;
      AppCompatImageView notesHighlight = ViewBindings.findChildViewById(rootView, id);
      if (notesHighlight == null) {
        break missingId;
      }

      id = R.id.notes_radio;
      AppCompatImageView notesRadio = ViewBindings.findChildViewById(rootView, id);
      if (notesRadio == null) {
        break missingId;
      }

      id = R.id.notes_text;
      AppCompatTextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.notes_tick;
      AppCompatImageView notesTick = ViewBindings.findChildViewById(rootView, id);
      if (notesTick == null) {
        break missingId;
      }

      // UnPlayIconView is required like the rest, so a layout without play_icon cannot be bound,
      // even if the icon would stay hidden.
      id = R.id.play_icon;
      UnPlayIconView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_icon_barrier;
      Barrier playIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (playIconBarrier == null) {
        break missingId;
      }

      id = R.id.practice_group;
      Group practiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (practiceGroup == null) {
        break missingId;
      }

      id = R.id.practice_highlighter;
      AppCompatImageView practiceHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (practiceHighlighter == null) {
        break missingId;
      }

      id = R.id.practice_radio;
      AppCompatImageView practiceRadio = ViewBindings.findChildViewById(rootView, id);
      if (practiceRadio == null) {
        break missingId;
      }

      id = R.id.practice_text;
      AppCompatTextView practiceText = ViewBindings.findChildViewById(rootView, id);
      if (practiceText == null) {
        break missingId;
      }

      id = R.id.practice_tick;
      AppCompatImageView practiceTick = ViewBindings.findChildViewById(rootView, id);
      if (practiceTick == null) {
        break missingId;
      }

      // R.id values are keyed by name, so session_container has the same integer as in the
      // open-house card binding. Which view is found depends only on the root being searched.
      id = R.id.session_container;
      UnConstraintLayoutWithDisableSupport sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.session_description;
      AppCompatTextView sessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescription == null) {
        break missingId;
      }

      id = R.id.session_subtitle;
      AppCompatTextView sessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubtitle == null) {
        break missingId;
      }

      id = R.id.session_title;
      AppCompatTextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.tag_image;
      AppCompatImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // This is the last check. If only tag_live is absent, thirty-five lookups succeed before the
      // break, and id holds R.id.tag_live.
      id = R.id.tag_live;
      UnTagTextView tagLive = ViewBindings.findChildViewById(rootView, id);
      if (tagLive == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException, even with every child found.
      return new PlannerSessionCardNewBinding((ConstraintLayout) rootView, classSummaryContainer,
          classSummaryText, divider, doubtsCountText, doubtsGroup, doubtsHighlighter, doubtsTitle,
          educatorBg, educatorImageCircular, educatorImageNew, educatorNameTv,
          educatorNewImageBarrier, guideline, guidelineCircularImgStart, guidelineImgBottom,
          guidelinePlayIconTop, joinedLearnersCount, joinedLearnersImageStack, notesGroup,
          notesHighlight, notesRadio, notesText, notesTick, playIcon, playIconBarrier,
          practiceGroup, practiceHighlighter, practiceRadio, practiceText, practiceTick,
          sessionContainer, sessionDescription, sessionSubtitle, sessionTitle, tagImage, tagLive);
    }
    // getResourceName returns the package:type/entry form. In the tag_live case above, the message
    // ends in id/tag_live, which points straight at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
