/*
 * Binds a row on a LinearLayout root: two image views, reward_img and reward_table, plus title and
 * subtitle text views. bind looks up the four children by id in field order and throws
 * NullPointerException naming the first one absent. The root cast happens only after every lookup
 * succeeds.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class RewardsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final TextView rewardSubtitle;

  @NonNull
  public final ImageView rewardTable;

  @NonNull
  public final TextView rewardTitle;

  private RewardsDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rewardImg,
      @NonNull TextView rewardSubtitle, @NonNull ImageView rewardTable,
      @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.rewardImg = rewardImg;
    this.rewardSubtitle = rewardSubtitle;
    this.rewardTable = rewardTable;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so callers inflate the layout themselves and pass its root,
   * which must be a LinearLayout.
   */
  @NonNull
  public static RewardsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id naming that view, so one throw serves all
    // four checks. With reward_subtitle missing, the message names it, and reward_table and
    // reward_title are not looked up.
    missingId: {
      id = R.id.reward_img;
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.reward_subtitle;
      TextView rewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubtitle == null) {
        break missingId;
      }

      id = R.id.reward_table;
      ImageView rewardTable = ViewBindings.findChildViewById(rootView, id);
      if (rewardTable == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new RewardsDetailsItemBinding((LinearLayout) rootView, rewardImg, rewardSubtitle,
          rewardTable, rewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
