/*
 * Holds typed references to a ConstraintLayout root and four children: a banner image, a title, a
 * LinearLayout container and a button. bind looks them up under the root in a fixed order and
 * passes them to the private constructor. If one is missing, it throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class OfflineCentreTakeATourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatTextView cardInfoTitle;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final UnButtonNew takeATourButton;

  private OfflineCentreTakeATourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView cardInfoTitle,
      @NonNull LinearLayout infoContainer, @NonNull UnButtonNew takeATourButton) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardInfoTitle = cardInfoTitle;
    this.infoContainer = infoContainer;
    this.takeATourButton = takeATourButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all four ids with matching view
   * classes; a wrong class throws ClassCastException.
   */
  @NonNull
  public static OfflineCentreTakeATourItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with banner_image, card_info_title and info_container found but take_a_tour_button
    // absent, id ends as R.id.take_a_tour_button and the message names it.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_info_title;
      AppCompatTextView cardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTitle == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.take_a_tour_button;
      UnButtonNew takeATourButton = ViewBindings.findChildViewById(rootView, id);
      if (takeATourButton == null) {
        break missingId;
      }

      // The root cast runs only once every child has been found.
      return new OfflineCentreTakeATourItemBinding((ConstraintLayout) rootView, bannerImage,
          cardInfoTitle, infoContainer, takeATourButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
