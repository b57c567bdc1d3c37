/*
 * Wraps a layout whose root is itself a CommunityReactionView, so bind has no children to look up
 * and only checks and casts the root.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.community.custom.CommunityReactionView;

public final class ItemCommunityPostReactionBinding implements ViewBinding {
  @NonNull
  private final CommunityReactionView rootView;

  private ItemCommunityPostReactionBinding(@NonNull CommunityReactionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommunityReactionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostReactionBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView. A view of another class
    // instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommunityPostReactionBinding((CommunityReactionView) rootView);
  }
}
