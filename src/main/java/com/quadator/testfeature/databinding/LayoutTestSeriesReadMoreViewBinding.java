/*
 * Wraps a layout whose root is itself an UnReadMoreTextView; bind exposes that one view as both
 * the root and the unReadMore field.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView;

public final class LayoutTestSeriesReadMoreViewBinding implements ViewBinding {
  @NonNull
  private final UnReadMoreTextView rootView;

  @NonNull
  public final UnReadMoreTextView unReadMore;

  private LayoutTestSeriesReadMoreViewBinding(@NonNull UnReadMoreTextView rootView,
      @NonNull UnReadMoreTextView unReadMore) {
    this.rootView = rootView;
    this.unReadMore = unReadMore;
  }

  @Override
  @NonNull
  public UnReadMoreTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesReadMoreViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the target view; a root of any other type
    // fails this cast with ClassCastException.
    UnReadMoreTextView unReadMore = (UnReadMoreTextView) rootView;

    return new LayoutTestSeriesReadMoreViewBinding((UnReadMoreTextView) rootView, unReadMore);
  }
}
