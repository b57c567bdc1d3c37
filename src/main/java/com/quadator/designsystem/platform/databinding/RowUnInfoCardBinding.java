/*
 * Binds a row whose root view is itself an UnInfoCard, with no child lookups. bind casts the given
 * view and stores it as both rootView and viewRoot, so both fields point to the same object.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.infocard.UnInfoCard;

public final class RowUnInfoCardBinding implements ViewBinding {
  @NonNull
  private final UnInfoCard rootView;

  @NonNull
  public final UnInfoCard viewRoot;

  private RowUnInfoCardBinding(@NonNull UnInfoCard rootView, @NonNull UnInfoCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnInfoCard getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnInfoCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view class fails at this cast with ClassCastException, not with the
    // NullPointerException thrown above.
    UnInfoCard viewRoot = (UnInfoCard) rootView;

    return new RowUnInfoCardBinding((UnInfoCard) rootView, viewRoot);
  }
}
