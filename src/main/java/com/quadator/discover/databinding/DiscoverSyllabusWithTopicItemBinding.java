package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class DiscoverSyllabusWithTopicItemBinding implements ViewBinding {
  @NonNull
  private final UnListMediumView rootView;

  @NonNull
  public final UnListMediumView viewRoot;

  private DiscoverSyllabusWithTopicItemBinding(@NonNull UnListMediumView rootView,
      @NonNull UnListMediumView viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnListMediumView getRoot() {
    return rootView;
  }

  /**
   * There are no child lookups here. The root is the only bound view and is exposed both as the
   * root and as viewRoot. A null root throws NullPointerException, and a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static DiscoverSyllabusWithTopicItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnListMediumView viewRoot = (UnListMediumView) rootView;

    return new DiscoverSyllabusWithTopicItemBinding((UnListMediumView) rootView, viewRoot);
  }
}
