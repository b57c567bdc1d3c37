/*
 * Wraps the try_ua_free_cta layout, whose LinearLayout root is the only view the binding exposes.
 * Both inflate overloads inflate that layout and pass the root to bind, which checks it and casts
 * it.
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

public final class TryUaFreeCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TryUaFreeCtaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryUaFreeCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryUaFreeCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout itself, not the parent, which is what
    // bind must receive.
    View view = inflater.inflate(R.layout.try_ua_free_cta, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TryUaFreeCtaBinding bind(@NonNull View rootView) {
    // No findViewById call would touch rootView here, so a null root is rejected explicitly before
    // the cast instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new TryUaFreeCtaBinding((LinearLayout) rootView);
  }
}
