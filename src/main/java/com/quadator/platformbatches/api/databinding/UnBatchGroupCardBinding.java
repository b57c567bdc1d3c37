/*
 * Wraps a view whose root is itself an UnBatchGroupCard. There are no child lookups, so bind only
 * checks for null and casts, and rootView and unBatchGroupCard point at that same view.
 */
package com.quadator.platformbatches.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.platformbatches.views.UnBatchGroupCard;

public final class UnBatchGroupCardBinding implements ViewBinding {
  @NonNull
  private final UnBatchGroupCard rootView;

  @NonNull
  public final UnBatchGroupCard unBatchGroupCard;

  private UnBatchGroupCardBinding(@NonNull UnBatchGroupCard rootView,
      @NonNull UnBatchGroupCard unBatchGroupCard) {
    this.rootView = rootView;
    this.unBatchGroupCard = unBatchGroupCard;
  }

  @Override
  @NonNull
  public UnBatchGroupCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchGroupCardBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated, a null root is rejected explicitly, with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnBatchGroupCard unBatchGroupCard = (UnBatchGroupCard) rootView;

    return new UnBatchGroupCardBinding((UnBatchGroupCard) rootView, unBatchGroupCard);
  }
}
