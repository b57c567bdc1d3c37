/*
 * Wraps a row whose whole layout is one UnReadMoreTextView, so rootView and tvExpandable hold the
 * same view object.
 */
package com.quadator.unacademyhome.databinding;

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
    // No child search is done here, so a null root is rejected up front, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is any other type.
    UnReadMoreTextView tvExpandable = (UnReadMoreTextView) rootView;

    return new BatchReadMoreItemBinding((UnReadMoreTextView) rootView, tvExpandable);
  }
}
