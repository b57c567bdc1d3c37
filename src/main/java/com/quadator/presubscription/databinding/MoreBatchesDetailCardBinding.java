/*
 * Wraps a layout whose root is itself a UnBatchLargeCard, so the same view serves as both the root
 * and the only exposed field, and bind does no child lookups.
 */
package com.quadator.presubscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.batch.UnBatchLargeCard;

public final class MoreBatchesDetailCardBinding implements ViewBinding {

  @NonNull
  private final UnBatchLargeCard rootView;

  @NonNull
  public final UnBatchLargeCard cardContainer;

  private MoreBatchesDetailCardBinding(@NonNull UnBatchLargeCard rootView,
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
  public static MoreBatchesDetailCardBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the missing-id error the other bindings use, since
    // there is no child id here to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    UnBatchLargeCard cardContainer = (UnBatchLargeCard) rootView;

    return new MoreBatchesDetailCardBinding(cardContainer, cardContainer);
  }
}
