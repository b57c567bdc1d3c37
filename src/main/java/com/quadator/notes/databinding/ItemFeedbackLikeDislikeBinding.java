/*
 * Wraps an already inflated like/dislike item, with a ConstraintLayout root, exposing its two
 * pairs of images and a text view. There is no inflate method, so the caller must create the view,
 * for example as a list item, and pass it to bind. bind checks the five children in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.quadator.notes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.notes.R;

public final class ItemFeedbackLikeDislikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only bind calls this, and it passes only children whose lookups returned non-null.
   */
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

  /**
   * rootView must already contain the item's children. bind does not inflate anything, so passing
   * an empty or unrelated view fails at the first lookup, dislike.
   */
  @NonNull
  public static ItemFeedbackLikeDislikeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit, and id records which lookup
    // failed.
    missingId: {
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

      // The root is cast, not searched; it must be a ConstraintLayout or this line throws a
      // ClassCastException.
      return new ItemFeedbackLikeDislikeBinding((ConstraintLayout) rootView, dislike, dislikeIcon,
          like, likeIcon, likenessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
