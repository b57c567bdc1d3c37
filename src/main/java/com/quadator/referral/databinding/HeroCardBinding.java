/*
 * Holds typed references to the five views of a hero card: the back and info buttons, the image,
 * the header and the sub-header texts. There is only bind and no inflate, so the caller inflates
 * the view elsewhere and passes its root in. bind checks each id in a fixed order and fails on the
 * first one that is missing.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class HeroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView heroCardHeader;

  @NonNull
  public final ImageView heroCardImg;

  @NonNull
  public final TextView heroCardSubHeader;

  @NonNull
  public final ImageView infoBtn;

  private HeroCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView heroCardHeader, @NonNull ImageView heroCardImg,
      @NonNull TextView heroCardSubHeader, @NonNull ImageView infoBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.heroCardHeader = heroCardHeader;
    this.heroCardImg = heroCardImg;
    this.heroCardSubHeader = heroCardSubHeader;
    this.infoBtn = infoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back_btn, hero_card_header, hero_card_img,
    // hero_card_sub_header, info_btn. When several are missing, only the first in this order is
    // reported. If back_btn exists but hero_card_header does not, id equals R.id.hero_card_header
    // at the break.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hero_card_header;
      TextView heroCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroCardHeader == null) {
        break missingId;
      }

      id = R.id.hero_card_img;
      ImageView heroCardImg = ViewBindings.findChildViewById(rootView, id);
      if (heroCardImg == null) {
        break missingId;
      }

      id = R.id.hero_card_sub_header;
      TextView heroCardSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroCardSubHeader == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. That is what allows
      // every field to be declared NonNull.
      return new HeroCardBinding((ConstraintLayout) rootView, backBtn, heroCardHeader, heroCardImg,
          heroCardSubHeader, infoBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
