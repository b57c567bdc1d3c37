/*
 * Wraps a layout whose root is itself the button, so there are no children to look up.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class TestSeeAllCtaBinding implements ViewBinding {
  @NonNull
  private final UnButtonNew rootView;

  private TestSeeAllCtaBinding(@NonNull UnButtonNew rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnButtonNew getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeeAllCtaBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TestSeeAllCtaBinding((UnButtonNew) rootView);
  }
}
