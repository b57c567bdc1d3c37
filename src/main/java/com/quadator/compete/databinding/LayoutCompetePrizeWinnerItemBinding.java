/*
 * Wraps a winner card whose root is a ConstraintLayout and exposes the avatar and its background,
 * name, rating, rating-change tag, prize texts, a no-winner text, a divider, a guideline and a
 * Group. Only bind is offered, so the caller inflates the layout elsewhere and passes its root.
 * bind checks eleven ids in a fixed order, stops at the first one that is absent and reports it by
 * resource name. The twelfth reference, winnerCard, is the root itself rather than a looked-up
 * child.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteRatingChangeTag;

public final class LayoutCompetePrizeWinnerItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the card with no cast needed by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarBg;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView prize;

  @NonNull
  public final AppCompatTextView prizeDescription;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final CompeteRatingChangeTag ratingChangeTag;

  @NonNull
  public final AppCompatTextView tvNoWinner;

  /**
   * A ConstraintLayout Group, exposed as its own view; changing its visibility applies to
   * whichever views it references in the layout.
   */
  @NonNull
  public final Group userDetailsGroup;

  /**
   * This is the same object as rootView, so both fields point at the one card.
   */
  @NonNull
  public final ConstraintLayout winnerCard;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutCompetePrizeWinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarBg,
      @NonNull AppCompatImageView divider, @NonNull Guideline guidelineMid,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView prize,
      @NonNull AppCompatTextView prizeDescription, @NonNull AppCompatTextView rating,
      @NonNull CompeteRatingChangeTag ratingChangeTag, @NonNull AppCompatTextView tvNoWinner,
      @NonNull Group userDetailsGroup, @NonNull ConstraintLayout winnerCard) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.divider = divider;
    this.guidelineMid = guidelineMid;
    this.name = name;
    this.prize = prize;
    this.prizeDescription = prizeDescription;
    this.rating = rating;
    this.ratingChangeTag = ratingChangeTag;
    this.tvNoWinner = tvNoWinner;
    this.userDetailsGroup = userDetailsGroup;
    this.winnerCard = winnerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetePrizeWinnerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error names the exact
    // view that was missing. For example, with name absent, the lookups for avatar, avatar_bg,
    // divider and guideline_mid succeed and the message reports the name id.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      AppCompatImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize;
      AppCompatTextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.prize_description;
      AppCompatTextView prizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescription == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_change_tag;
      CompeteRatingChangeTag ratingChangeTag = ViewBindings.findChildViewById(rootView, id);
      if (ratingChangeTag == null) {
        break missingId;
      }

      id = R.id.tv_no_winner;
      AppCompatTextView tvNoWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWinner == null) {
        break missingId;
      }

      id = R.id.user_details_group;
      Group userDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsGroup == null) {
        break missingId;
      }

      // There is no lookup for the card: the root is reused, and the cast throws
      // ClassCastException rather than the missing-id error if the root is not a ConstraintLayout.
      ConstraintLayout winnerCard = (ConstraintLayout) rootView;

      return new LayoutCompetePrizeWinnerItemBinding((ConstraintLayout) rootView, avatar, avatarBg,
          divider, guidelineMid, name, prize, prizeDescription, rating, ratingChangeTag, tvNoWinner,
          userDetailsGroup, winnerCard);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message. The
    // thrown type is NullPointerException, not a resource error, so code that catches binding
    // failures must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
