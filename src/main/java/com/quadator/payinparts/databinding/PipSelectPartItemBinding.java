/*
 * Binds a layout whose root is the UnListMediumActionView itself, so rootView and
 * pipSelectPartItemView hold the same object and getRoot returns that view.
 */
package com.quadator.payinparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumActionView;

public final class PipSelectPartItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumActionView rootView;

  @NonNull
  public final UnListMediumActionView pipSelectPartItemView;

  private PipSelectPartItemBinding(@NonNull UnListMediumActionView rootView,
      @NonNull UnListMediumActionView pipSelectPartItemView) {
    this.rootView = rootView;
    this.pipSelectPartItemView = pipSelectPartItemView;
  }

  @Override
  @NonNull
  public UnListMediumActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static PipSelectPartItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root of any other class
    // throws ClassCastException at the cast, with no id lookup involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumActionView pipSelectPartItemView = (UnListMediumActionView) rootView;

    return new PipSelectPartItemBinding((UnListMediumActionView) rootView, pipSelectPartItemView);
  }
}
