/*
 * Wraps a layout whose root is itself an UnTestCard; bind checks the view for null, casts it, and
 * the binding exposes only that root.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.test.UnTestCard;

public final class TestCardBinding implements ViewBinding {
  @NonNull
  private final UnTestCard rootView;

  private TestCardBinding(@NonNull UnTestCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnTestCard getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an UnTestCard fails here with a ClassCastException.
    return new TestCardBinding((UnTestCard) rootView);
  }
}
