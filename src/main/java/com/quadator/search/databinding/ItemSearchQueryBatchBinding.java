/*
 * Wraps a view that is itself an UnBatchLargeCard. bind rejects null, casts the view and returns a
 * binding whose root and viewRoot are the same card.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.batch.UnBatchLargeCard;

public final class ItemSearchQueryBatchBinding implements ViewBinding {
  @NonNull
  private final UnBatchLargeCard rootView;

  @NonNull
  public final UnBatchLargeCard viewRoot;

  /**
   * Private constructor, so bind is the only way to create this binding and the cast is always
   * applied first.
   */
  private ItemSearchQueryBatchBinding(@NonNull UnBatchLargeCard rootView,
      @NonNull UnBatchLargeCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public UnBatchLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryBatchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnBatchLargeCard viewRoot = (UnBatchLargeCard) rootView;

    return new ItemSearchQueryBatchBinding((UnBatchLargeCard) rootView, viewRoot);
  }
}
