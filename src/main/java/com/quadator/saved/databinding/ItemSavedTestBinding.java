package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.test.UnTestCard;

public final class ItemSavedTestBinding implements ViewBinding {
  @NonNull
  private final UnTestCard rootView;

  private ItemSavedTestBinding(@NonNull UnTestCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnTestCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedTestBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type.
    return new ItemSavedTestBinding((UnTestCard) rootView);
  }
}
