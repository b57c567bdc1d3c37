/*
 * View binding for a download home list item whose root is itself a UnListMediumView with no child
 * fields, so bind only wraps the given view.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ItemDownloadHomeBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  private ItemDownloadHomeBinding(@NonNull UnListMediumView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below throws
    // if the view is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDownloadHomeBinding((UnListMediumView) rootView);
  }
}
