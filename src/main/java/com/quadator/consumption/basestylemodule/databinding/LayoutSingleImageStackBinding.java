/*
 * Binds a layout whose root is itself a ReverseFrameLayout, so the root and the stack field refer
 * to one view and bind needs no child lookups. inflate builds the view, optionally adds it to
 * parent, then binds it.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.ReverseFrameLayout;

/**
 * A view binding class for the view <b>layout_single_image_stack.xml</b>.
 */
public final class LayoutSingleImageStackBinding implements ViewBinding {
  @NonNull
  private final ReverseFrameLayout rootView;

  /**
   * The view for which this class is a binding.
   * <p>
   * <strong>Prefer the {@link #getRoot()} method</strong> to get this view.
   */
  @NonNull
  public final ReverseFrameLayout flImageStack;

  private LayoutSingleImageStackBinding(@NonNull ReverseFrameLayout rootView,
      @NonNull ReverseFrameLayout flImageStack) {
    this.rootView = rootView;
    this.flImageStack = flImageStack;
  }

  @Override
  @NonNull
  public ReverseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleImageStackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only uses parent for layout params;
    // the view is added below when requested, which means parent can be null only if
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_single_image_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleImageStackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException at these casts.
    return new LayoutSingleImageStackBinding((ReverseFrameLayout) rootView, (ReverseFrameLayout) rootView);
  }
}
