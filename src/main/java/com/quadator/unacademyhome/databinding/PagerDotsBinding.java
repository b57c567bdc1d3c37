/*
 * Wraps the pager_dots layout, whose LinearLayout root is exposed both through getRoot and as
 * parentView. No children are looked up, so binding only checks and casts the root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PagerDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: it is the container itself, not a view found inside it.
   */
  @NonNull
  public final LinearLayout parentView;

  private PagerDotsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDotsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single cast feeds both fields. A null root was rejected above, and a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout parentView = (LinearLayout) rootView;
    return new PagerDotsBinding((LinearLayout) rootView, parentView);
  }
}
