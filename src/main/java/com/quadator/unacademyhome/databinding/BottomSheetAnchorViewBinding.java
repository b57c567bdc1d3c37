/*
 * Binds the bottom_sheet_anchor_view layout, a FrameLayout root with one required child exposed as
 * a plain View. With only one lookup, bind skips the labelled-block pattern and throws directly
 * when the view is missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BottomSheetAnchorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View view;

  private BottomSheetAnchorViewBinding(@NonNull FrameLayout rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_anchor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnchorViewBinding bind(@NonNull View rootView) {
    // R.id.view is resolved against the root and its descendants; the root itself matches if it
    // carries that ID.
    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.view)));
    }
    return new BottomSheetAnchorViewBinding((FrameLayout) rootView, view);
  }
}
