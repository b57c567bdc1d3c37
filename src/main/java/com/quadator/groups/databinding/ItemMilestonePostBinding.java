/*
 * Wraps an inflated milestone-post layout so callers reach its children through typed final fields
 * instead of repeated lookups. An instance can only be built by the static bind method. bind
 * resolves each required child under the given root in a fixed order, builds nested bindings for
 * four included sub-layouts, and passes everything to the private constructor. If any lookup comes
 * back null, bind stops at once and throws, naming the missing resource id. getRoot then returns
 * the same root view that was given to bind.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.MilestoneCard;
import com.quadator.groups.ui.custom.PostFooterView;
import com.quadator.groups.ui.custom.PostHeaderView;
import com.quadator.groups.ui.custom.UpdatesCard;

public final class ItemMilestonePostBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is a nested binding rather than a view. It wraps the sub-layout found under the first_day
   * id, so that sub-layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutFirstDayBinding firstDay;

  @NonNull
  public final Group groupTitleMini;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final MilestoneCard milestoneCard;

  @NonNull
  public final HtmlTextView miniTitle;

  /**
   * A nested binding for the sub-layout under new_learner, built the same way as firstDay.
   */
  @NonNull
  public final LayoutNewLearnerBinding newLearner;

  @NonNull
  public final PostFooterView postFooter;

  @NonNull
  public final PostHeaderView postHeader;

  /**
   * A nested binding for the sub-layout under streak_card, built the same way as firstDay.
   */
  @NonNull
  public final StreakCardBinding streakCard;

  @NonNull
  public final UpdatesCard updatesCard;

  /**
   * A nested binding for the sub-layout under weekly_wins, built the same way as firstDay.
   */
  @NonNull
  public final LayoutWeeklyWinsBinding weeklyWins;

  /**
   * The constructor is private so that instances only come from bind, which has already checked
   * every argument for null.
   */
  private ItemMilestonePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull CardView cardContent,
      @NonNull ConstraintLayout clContent, @NonNull LayoutFirstDayBinding firstDay,
      @NonNull Group groupTitleMini, @NonNull AppCompatImageView ivTitle,
      @NonNull MilestoneCard milestoneCard, @NonNull HtmlTextView miniTitle,
      @NonNull LayoutNewLearnerBinding newLearner, @NonNull PostFooterView postFooter,
      @NonNull PostHeaderView postHeader, @NonNull StreakCardBinding streakCard,
      @NonNull UpdatesCard updatesCard, @NonNull LayoutWeeklyWinsBinding weeklyWins) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.cardContent = cardContent;
    this.clContent = clContent;
    this.firstDay = firstDay;
    this.groupTitleMini = groupTitleMini;
    this.ivTitle = ivTitle;
    this.milestoneCard = milestoneCard;
    this.miniTitle = miniTitle;
    this.newLearner = newLearner;
    this.postFooter = postFooter;
    this.postHeader = postHeader;
    this.streakCard = streakCard;
    this.updatesCard = updatesCard;
    this.weeklyWins = weeklyWins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilestonePostBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed, for use in the error message.
    int id;
    // Each lookup below breaks out of this block on null and skips the return. Lookups run top to
    // bottom, so only the first missing id is reported. For example, if both barrier_header and
    // card_content are absent, the message names barrier_header.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.first_day;
      // The included layout is fetched as a plain View and then wrapped by
      // LayoutFirstDayBinding.bind. That call runs its own checks on the children inside it before
      // this method continues.
      View firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }
      LayoutFirstDayBinding binding_firstDay = LayoutFirstDayBinding.bind(firstDay);

      id = R.id.group_title_mini;
      Group groupTitleMini = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleMini == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.milestone_card;
      MilestoneCard milestoneCard = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCard == null) {
        break missingId;
      }

      id = R.id.mini_title;
      HtmlTextView miniTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniTitle == null) {
        break missingId;
      }

      id = R.id.new_learner;
      View newLearner = ViewBindings.findChildViewById(rootView, id);
      if (newLearner == null) {
        break missingId;
      }
      LayoutNewLearnerBinding binding_newLearner = LayoutNewLearnerBinding.bind(newLearner);

      id = R.id.post_footer;
      PostFooterView postFooter = ViewBindings.findChildViewById(rootView, id);
      if (postFooter == null) {
        break missingId;
      }

      id = R.id.post_header;
      PostHeaderView postHeader = ViewBindings.findChildViewById(rootView, id);
      if (postHeader == null) {
        break missingId;
      }

      id = R.id.streak_card;
      View streakCard = ViewBindings.findChildViewById(rootView, id);
      if (streakCard == null) {
        break missingId;
      }
      StreakCardBinding binding_streakCard = StreakCardBinding.bind(streakCard);

      id = R.id.updates_card;
      UpdatesCard updatesCard = ViewBindings.findChildViewById(rootView, id);
      if (updatesCard == null) {
        break missingId;
      }

      id = R.id.weekly_wins;
      View weeklyWins = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWins == null) {
        break missingId;
      }
      LayoutWeeklyWinsBinding binding_weeklyWins = LayoutWeeklyWinsBinding.bind(weeklyWins);

      // The cast assumes the bound layout's root is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even when every child was found.
      return new ItemMilestonePostBinding((ConstraintLayout) rootView, barrierHeader, cardContent,
          clContent, binding_firstDay, groupTitleMini, ivTitle, milestoneCard, miniTitle,
          binding_newLearner, postFooter, postHeader, binding_streakCard, updatesCard,
          binding_weeklyWins);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
