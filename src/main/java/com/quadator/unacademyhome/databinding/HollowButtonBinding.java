/*
 * Wraps the hollow_button layout and exposes only its LinearLayout root; no child views are looked
 * up, so bind just checks the root for null and casts it.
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

public final class HollowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HollowButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.hollow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HollowButtonBinding bind(@NonNull View rootView) {
    // Explicit null check, since the annotation alone enforces nothing at run time; a root of
    // another type instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HollowButtonBinding((LinearLayout) rootView);
  }
}
