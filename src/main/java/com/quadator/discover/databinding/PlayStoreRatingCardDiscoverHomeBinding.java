package com.quadator.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.discover.R;

/**
 * Binding for a ConstraintLayout rating card with two title texts, two UnShadowCard containers,
 * two images and a text. The root is also exposed as playstoreRatingMainContainer.
 */
public final class PlayStoreRatingCardDiscoverHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView feedbackCardSubTitle;

  @NonNull
  public final AppCompatTextView feedbackCardTitle;

  @NonNull
  public final UnShadowCard loveItContainer;

  @NonNull
  public final AppCompatImageView loveItImg;

  @NonNull
  public final TextView loveItText;

  @NonNull
  public final UnShadowCard notGoodContainer;

  @NonNull
  public final ConstraintLayout playstoreRatingMainContainer;

  @NonNull
  public final AppCompatImageView sadImg;

  private PlayStoreRatingCardDiscoverHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedbackCardSubTitle,
      @NonNull AppCompatTextView feedbackCardTitle, @NonNull UnShadowCard loveItContainer,
      @NonNull AppCompatImageView loveItImg, @NonNull TextView loveItText,
      @NonNull UnShadowCard notGoodContainer,
      @NonNull ConstraintLayout playstoreRatingMainContainer, @NonNull AppCompatImageView sadImg) {
    this.rootView = rootView;
    this.feedbackCardSubTitle = feedbackCardSubTitle;
    this.feedbackCardTitle = feedbackCardTitle;
    this.loveItContainer = loveItContainer;
    this.loveItImg = loveItImg;
    this.loveItText = loveItText;
    this.notGoodContainer = notGoodContainer;
    this.playstoreRatingMainContainer = playstoreRatingMainContainer;
    this.sadImg = sadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayStoreRatingCardDiscoverHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_card_subTitle;
      AppCompatTextView feedbackCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_card_title;
      AppCompatTextView feedbackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardTitle == null) {
        break missingId;
      }

      id = R.id.love_it_container;
      UnShadowCard loveItContainer = ViewBindings.findChildViewById(rootView, id);
      if (loveItContainer == null) {
        break missingId;
      }

      id = R.id.love_it_img;
      AppCompatImageView loveItImg = ViewBindings.findChildViewById(rootView, id);
      if (loveItImg == null) {
        break missingId;
      }

      id = R.id.love_it_text;
      TextView loveItText = ViewBindings.findChildViewById(rootView, id);
      if (loveItText == null) {
        break missingId;
      }

      id = R.id.not_good_container;
      UnShadowCard notGoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (notGoodContainer == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up. It is the root cast to
      // ConstraintLayout, so it cannot be absent and needs no check. A root of another type throws
      // ClassCastException here, but only after the six lookups before it have passed.
      ConstraintLayout playstoreRatingMainContainer = (ConstraintLayout) rootView;

      id = R.id.sad_img;
      AppCompatImageView sadImg = ViewBindings.findChildViewById(rootView, id);
      if (sadImg == null) {
        break missingId;
      }

      // rootView and playstoreRatingMainContainer are the same object, so both casts succeed or
      // fail together.
      return new PlayStoreRatingCardDiscoverHomeBinding((ConstraintLayout) rootView,
          feedbackCardSubTitle, feedbackCardTitle, loveItContainer, loveItImg, loveItText,
          notGoodContainer, playstoreRatingMainContainer, sadImg);
    }
    // The message names whichever of the seven checked IDs was first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
