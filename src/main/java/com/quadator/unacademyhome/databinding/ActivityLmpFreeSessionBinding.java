/*
 * Wraps the inflated activity_lmp_free_session layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ActivityLmpFreeSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLmpFreeSessionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmpFreeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmpFreeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lmp_free_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmpFreeSessionBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, since there is no child lookup to fail first; the
    // message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw.
    return new ActivityLmpFreeSessionBinding((ConstraintLayout) rootView);
  }
}
