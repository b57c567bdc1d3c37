/*
 * Gives typed access to a feed item rooted at a LinearLayout that shows a cover image, heading,
 * play icon and a rounded progress bar inside a card. inflate creates the view and optionally
 * attaches it. bind then resolves each child by id in a fixed order and passes them to the private
 * constructor, and any missing child aborts with an exception naming its id.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class ItemAnyfeedContinueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final RoundCornerProgressBar progress;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Refers to the root LinearLayout again rather than to a child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat textLayout;

  private ItemAnyfeedContinueItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView play, @NonNull RoundCornerProgressBar progress,
      @NonNull MaterialCardView rootCard, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayoutCompat textLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.heading = heading;
    this.play = play;
    this.progress = progress;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedContinueItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the item view itself with layout params taken
    // from parent. Attaching is then done by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anyfeed_continue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedContinueItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any check exits with id holding the missing view's resource id and goes
    // straight to the throw.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundCornerProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so there is no null check. A root of another type
      // throws ClassCastException here, after cover, heading, play, progress and root_card have
      // been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_layout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new ItemAnyfeedContinueItemBinding((LinearLayout) rootView, cover, heading, play,
          progress, rootCard, rootLayout, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
