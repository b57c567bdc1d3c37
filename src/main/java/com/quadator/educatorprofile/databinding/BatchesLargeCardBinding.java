/*
 * Wraps a card layout whose root is itself the UnBatchLargeCard. There are no child lookups, so
 * bind() fails only on a null root or one of another type.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.batch.UnBatchLargeCard;

public final class BatchesLargeCardBinding implements ViewBinding {
  @NonNull
  private final UnBatchLargeCard rootView;

  @NonNull
  public final UnBatchLargeCard cardContainer;

  private BatchesLargeCardBinding(@NonNull UnBatchLargeCard rootView,
      @NonNull UnBatchLargeCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public UnBatchLargeCard getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesLargeCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardContainer and the root are the same object; both fields point at the view passed in.
    UnBatchLargeCard cardContainer = (UnBatchLargeCard) rootView;

    return new BatchesLargeCardBinding((UnBatchLargeCard) rootView, cardContainer);
  }
}
