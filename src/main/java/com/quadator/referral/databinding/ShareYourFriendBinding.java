/*
 * Wraps a view whose root is an UnInfoCard, exposing it both as the root and as infoCard.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.infocard.UnInfoCard;

public final class ShareYourFriendBinding implements ViewBinding {
  @NonNull
  private final UnInfoCard rootView;

  @NonNull
  public final UnInfoCard infoCard;

  private ShareYourFriendBinding(@NonNull UnInfoCard rootView, @NonNull UnInfoCard infoCard) {
    this.rootView = rootView;
    this.infoCard = infoCard;
  }

  @Override
  @NonNull
  public UnInfoCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareYourFriendBinding bind(@NonNull View rootView) {
    // The explicit null check is there because no child lookup runs. The same cast object fills
    // both fields, so infoCard and getRoot() return one view, and a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnInfoCard infoCard = (UnInfoCard) rootView;

    return new ShareYourFriendBinding((UnInfoCard) rootView, infoCard);
  }
}
