/*
 * Gives typed access to the views of the item_session layout: a root ConstraintLayout that doubles
 * as container, plus eight children found by id, including a live tag card, a round session image,
 * title and subtitle texts, and decorative views. The inflate overloads build the layout and pass
 * it to bind. bind looks up the children one after another in a fixed order and stops at the first
 * one missing. It either returns a holder with all nine public fields set, or throws a
 * NullPointerException naming that id.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quadator.livementorship.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView liveTag;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final CircleImageView sessionImage;

  @NonNull
  public final ConstraintLayout subTitleContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View whiteRound;

  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull MaterialCardView liveTag,
      @NonNull ImageView rightArrowImage, @NonNull CircleImageView sessionImage,
      @NonNull ConstraintLayout subTitleContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull View whiteRound) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.liveTag = liveTag;
    this.rightArrowImage = rightArrowImage;
    this.sessionImage = sessionImage;
    this.subTitleContainer = subTitleContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.whiteRound = whiteRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent afterwards, and
    // only when the flag is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.live_tag;
      MaterialCardView liveTag = (MaterialCardView) rootView.findViewById(id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.right_arrow_image;
      ImageView rightArrowImage = (ImageView) rootView.findViewById(id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.session_image;
      // The found view must be a CircleImageView from the circleimageview library; a different
      // type throws ClassCastException rather than the missing-view error.
      CircleImageView sessionImage = (CircleImageView) rootView.findViewById(id);
      if (sessionImage == null) {
        break missingId;
      }

      id = R.id.sub_title_container;
      // findViewById also searches descendants, so this container and the texts may sit at any
      // depth under the root.
      ConstraintLayout subTitleContainer = (ConstraintLayout) rootView.findViewById(id);
      if (subTitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.white_round;
      View whiteRound = rootView.findViewById(id);
      if (whiteRound == null) {
        break missingId;
      }

      return new ItemSessionBinding((ConstraintLayout) rootView, container, divider, liveTag,
          rightArrowImage, sessionImage, subTitleContainer, subtitleText, titleText, whiteRound);
    }
    // Example: the checks run divider, live_tag, right_arrow_image, session_image,
    // sub_title_container, subtitle_text, title_text, white_round. If session_image and
    // white_round are both missing, only session_image is reported, because the block is left at
    // the first null and id is not updated after that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
