/*
 * Wraps the introducing_badge layout and exposes only its LinearLayoutCompat root; inflate builds
 * the view, and bind checks it for null and casts it, with no child lookups.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class IntroducingBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IntroducingBadgeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroducingBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroducingBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the view is returned detached and without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.introducing_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroducingBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's outermost element to be a LinearLayoutCompat, or
    // ClassCastException is thrown.
    return new IntroducingBadgeBinding((LinearLayoutCompat) rootView);
  }
}
