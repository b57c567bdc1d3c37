package com.quadator.consumption.basestylemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class.
 */
public final class ItemViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The view for which this class is a binding.
   * <p>
   * <strong>Prefer the {@link #getRoot()} method</strong> to get this view.
   */
  @NonNull
  public final TextView header;

  private ItemViewSectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * The root view is the header, so header and getRoot() are the same TextView. A null root throws
   * NullPointerException, and a non-TextView root throws ClassCastException.
   */
  @NonNull
  public static ItemViewSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewSectionHeaderBinding((TextView) rootView, (TextView) rootView);
  }
}
