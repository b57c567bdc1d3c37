/*
 * Binds a like/dislike feedback row in a ConstraintLayout, pairing each of the two choices with a
 * second image view and adding one text view. bind resolves five children in the order dislike,
 * dislike_icon, like, like_icon, likeness_text and hands them to the private constructor. The
 * first miss aborts with an error naming that id.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ItemFeedbackLikeDislikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dislike and like are separate views from dislikeIcon and likeIcon, and bind needs all four, so
   * a layout with only one image per choice fails to bind.
   */
  @NonNull
  public final AppCompatImageView dislike;

  @NonNull
  public final AppCompatImageView dislikeIcon;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatTextView likenessText;

  private ItemFeedbackLikeDislikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dislike, @NonNull AppCompatImageView dislikeIcon,
      @NonNull AppCompatImageView like, @NonNull AppCompatImageView likeIcon,
      @NonNull AppCompatTextView likenessText) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.dislikeIcon = dislikeIcon;
    this.like = like;
    this.likeIcon = likeIcon;
    this.likenessText = likenessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackLikeDislikeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // If two ids are missing, only the earlier one in this order is reported; for example, a row
      // lacking like and likeness_text fails naming like.
      id = R.id.dislike;
      AppCompatImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      AppCompatImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.like;
      AppCompatImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_icon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeness_text;
      AppCompatTextView likenessText = ViewBindings.findChildViewById(rootView, id);
      if (likenessText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemFeedbackLikeDislikeBinding((ConstraintLayout) rootView, dislike, dislikeIcon,
          like, likeIcon, likenessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
