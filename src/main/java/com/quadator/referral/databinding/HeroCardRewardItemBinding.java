/*
 * Binds a reward row of a hero card. The row has seven required children: three images and four
 * texts, including the "more reward" icon and text pair. Only bind is provided, so the view must
 * already be inflated. bind looks up the children in declaration order and builds the holder once
 * all of them exist.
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

public final class HeroCardRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final ImageView moreRewardIcon;

  @NonNull
  public final TextView moreRewardText;

  @NonNull
  public final TextView rewardHeader;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardSubHeader;

  private HeroCardRewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotImg,
      @NonNull TextView dummyText, @NonNull ImageView moreRewardIcon,
      @NonNull TextView moreRewardText, @NonNull TextView rewardHeader,
      @NonNull ImageView rewardIcon, @NonNull TextView rewardSubHeader) {
    this.rootView = rootView;
    this.dotImg = dotImg;
    this.dummyText = dummyText;
    this.moreRewardIcon = moreRewardIcon;
    this.moreRewardText = moreRewardText;
    this.rewardHeader = rewardHeader;
    this.rewardIcon = rewardIcon;
    this.rewardSubHeader = rewardSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroCardRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable and one exit. The first null from findChildViewById,
    // for example reward_icon after the four earlier ids matched, breaks out with id still naming
    // that child.
    missingId: {
      id = R.id.dot_img;
      ImageView dotImg = ViewBindings.findChildViewById(rootView, id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.more_reward_icon;
      ImageView moreRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreRewardIcon == null) {
        break missingId;
      }

      id = R.id.more_reward_text;
      TextView moreRewardText = ViewBindings.findChildViewById(rootView, id);
      if (moreRewardText == null) {
        break missingId;
      }

      id = R.id.reward_header;
      TextView rewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeader == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_sub_header;
      TextView rewardSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubHeader == null) {
        break missingId;
      }

      // Each argument is a non-null child found above, and the root must be a ConstraintLayout or
      // this cast throws.
      return new HeroCardRewardItemBinding((ConstraintLayout) rootView, dotImg, dummyText,
          moreRewardIcon, moreRewardText, rewardHeader, rewardIcon, rewardSubHeader);
    }
    // This is reached only through a break. It resolves the saved id to its resource name and
    // throws NullPointerException with the prefix "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
