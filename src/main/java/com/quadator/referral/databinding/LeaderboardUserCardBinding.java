/*
 * Wraps the leaderboard_user_card layout, which has a heading and sub_header text, a user image
 * and a LottieAnimationView, all inside a ConstraintLayout. inflate builds the tree and delegates
 * to bind. bind collects the four children by id or throws, naming the first one that is missing.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.referral.R;

public final class LeaderboardUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LottieAnimationView lottieAsset;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final ImageView userImg;

  private LeaderboardUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull LottieAnimationView lottieAsset, @NonNull TextView subHeader,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.heading = heading;
    this.lottieAsset = lottieAsset;
    this.subHeader = subHeader;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated root as the return value, which bind then casts.
    // Attaching to parent happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.leaderboard_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardUserCardBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups go heading, lottie_asset, sub_header, user_img. id is overwritten before
    // each one, so at a break it holds the id that was not found.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lottie_asset;
      LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // This line is reached only if every child exists. It keeps the four references so later
      // code need not call findViewById again.
      return new LeaderboardUserCardBinding((ConstraintLayout) rootView, heading, lottieAsset,
          subHeader, userImg);
    }
    // For instance, if user_img is absent, this resolves R.id.user_img to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
