/*
 * Wraps the block_divider_with_background layout, whose root must be a LinearLayout, so callers
 * can inflate it fresh or adopt an already inflated view. Both inflate overloads end in bind,
 * which only checks for null and casts the root, because the layout exposes no child views.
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

public final class BlockDividerWithBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BlockDividerWithBackgroundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDividerWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDividerWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the addView call below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.block_divider_with_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDividerWithBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockDividerWithBackgroundBinding((LinearLayout) rootView);
  }
}
