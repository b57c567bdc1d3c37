/*
 * Wraps a list item whose root is itself an UnListReferralView. getRoot and rootItem therefore
 * return the same object.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.referral.components.UnListReferralView;

public final class LeaderboardListItemBinding implements ViewBinding {
  @NonNull
  private final UnListReferralView rootView;

  @NonNull
  public final UnListReferralView rootItem;

  private LeaderboardListItemBinding(@NonNull UnListReferralView rootView,
      @NonNull UnListReferralView rootItem) {
    this.rootView = rootView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public UnListReferralView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id is needed: the root is the item, and a root of another type throws
    // ClassCastException here.
    UnListReferralView rootItem = (UnListReferralView) rootView;

    return new LeaderboardListItemBinding((UnListReferralView) rootView, rootItem);
  }
}
