/*
 * Wraps a layout whose only content is its UnListMediumView root. No child views are looked up.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ListMediumBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  private ListMediumBinding(@NonNull UnListMediumView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMediumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null argument has already thrown above, so this cast is the only remaining check. It fails
    // if the root is not an UnListMediumView.
    return new ListMediumBinding((UnListMediumView) rootView);
  }
}
