/*
 * Wraps a layout whose root is itself the expandable text view, so the binding holds one view
 * under two names and does no child lookups.
 */
package com.quadator.batch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView;

public final class BatchReadMoreItemBinding implements ViewBinding {
  @NonNull
  private final UnReadMoreTextView rootView;

  @NonNull
  public final UnReadMoreTextView tvExpandable;

  private BatchReadMoreItemBinding(@NonNull UnReadMoreTextView rootView,
      @NonNull UnReadMoreTextView tvExpandable) {
    this.rootView = rootView;
    this.tvExpandable = tvExpandable;
  }

  @Override
  @NonNull
  public UnReadMoreTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchReadMoreItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would fail on a null root; without it
    // the cast below would accept null and both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnReadMoreTextView tvExpandable = (UnReadMoreTextView) rootView;

    return new BatchReadMoreItemBinding(tvExpandable, tvExpandable);
  }
}
