/*
 * Wraps a list row whose root is itself an UnListSmallActionView; there are no children to look
 * up.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

public final class ExitNudgeListItemBinding implements ViewBinding {
  @NonNull
  private final UnListSmallActionView rootView;

  @NonNull
  public final UnListSmallActionView listItem;

  private ExitNudgeListItemBinding(@NonNull UnListSmallActionView rootView,
      @NonNull UnListSmallActionView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public UnListSmallActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNudgeListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check on rootView is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListSmallActionView listItem = (UnListSmallActionView) rootView;

    // One object fills both roles, so listItem and getRoot() refer to the same view.
    return new ExitNudgeListItemBinding(listItem, listItem);
  }
}
