/*
 * Wraps the play_store_rating_card layout in an object with a typed field for each view. inflate
 * creates the layout, optionally adds it to a parent, and passes its root to bind. bind finds
 * seven views by ID and takes the main container straight from the root. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class PlayStoreRatingCardBinding implements ViewBinding {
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

  private PlayStoreRatingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView feedbackCardSubTitle, @NonNull AppCompatTextView feedbackCardTitle,
      @NonNull UnShadowCard loveItContainer, @NonNull AppCompatImageView loveItImg,
      @NonNull TextView loveItText, @NonNull UnShadowCard notGoodContainer,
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
  public static PlayStoreRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayStoreRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, and the parent is used only to build
    // LayoutParams. Adding is done explicitly below.
    View root = inflater.inflate(R.layout.play_store_rating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayStoreRatingCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup records its ID in id first, so after a break, id identifies the view that was
    // not found.
    missingId: {
      id = R.id.feedback_card_subTitle;
      AppCompatTextView feedbackCardSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (feedbackCardSubTitle == null) {
        break missingId;
      }

      id = R.id.feedback_card_title;
      AppCompatTextView feedbackCardTitle = (AppCompatTextView) rootView.findViewById(id);
      if (feedbackCardTitle == null) {
        break missingId;
      }

      id = R.id.love_it_container;
      UnShadowCard loveItContainer = (UnShadowCard) rootView.findViewById(id);
      if (loveItContainer == null) {
        break missingId;
      }

      id = R.id.love_it_img;
      AppCompatImageView loveItImg = (AppCompatImageView) rootView.findViewById(id);
      if (loveItImg == null) {
        break missingId;
      }

      id = R.id.love_it_text;
      TextView loveItText = (TextView) rootView.findViewById(id);
      if (loveItText == null) {
        break missingId;
      }

      id = R.id.not_good_container;
      UnShadowCard notGoodContainer = (UnShadowCard) rootView.findViewById(id);
      if (notGoodContainer == null) {
        break missingId;
      }

      // No lookup or null check: this field is the root view cast to ConstraintLayout, so it
      // cannot be missing. It also leaves id unchanged, so a later failure still reports sad_img
      // correctly.
      ConstraintLayout playstoreRatingMainContainer = (ConstraintLayout) rootView;

      id = R.id.sad_img;
      AppCompatImageView sadImg = (AppCompatImageView) rootView.findViewById(id);
      if (sadImg == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The root is passed twice, as rootView and as the
      // main container.
      return new PlayStoreRatingCardBinding((ConstraintLayout) rootView, feedbackCardSubTitle,
          feedbackCardTitle, loveItContainer, loveItImg, loveItText, notGoodContainer,
          playstoreRatingMainContainer, sadImg);
    }
    // Looks up the resource name of the failing ID so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
