/*
 * Binds a layout consisting only of an UnSpecialClassSmallCard root, which is reachable solely
 * through getRoot since the class has no other field.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

public final class ClassSmallCardBinding implements ViewBinding {
  @NonNull
  private final UnSpecialClassSmallCard rootView;

  private ClassSmallCardBinding(@NonNull UnSpecialClassSmallCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnSpecialClassSmallCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassSmallCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to find, so the only failures are a null root, reported as rootView,
    // or a cast error for a different view type.
    return new ClassSmallCardBinding((UnSpecialClassSmallCard) rootView);
  }
}
