/*
 * Binds a layout whose root is a UnListMediumView and exposes that same view as both the root and
 * viewRoot, with no child lookups.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class ListSyllabusWithTopicBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView viewRoot;

  private ListSyllabusWithTopicBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSyllabusWithTopicBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A non-null view of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new ListSyllabusWithTopicBinding((UnListMediumView) rootView, viewRoot);
  }
}
