/*
 * Wraps the ultimate_planner_intro_card layout, exposing only its LinearLayout root. Both inflate
 * overloads end in bind, which rejects a null view and casts the root.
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

public final class UltimatePlannerIntroCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UltimatePlannerIntroCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimatePlannerIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimatePlannerIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; the attach step, when requested,
    // follows separately and needs a non-null parent.
    View view = inflater.inflate(R.layout.ultimate_planner_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UltimatePlannerIntroCardBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else would dereference rootView, so a null root is
    // caught here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new UltimatePlannerIntroCardBinding((LinearLayout) rootView);
  }
}
