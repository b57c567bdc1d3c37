/*
 * Wraps the planner chip layout, a LinearLayout that holds an image view and a text view.
 * Inflation goes through bind, which looks up both children by ID in order and throws if either is
 * absent. The returned object keeps the root and the two children for the caller.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.R;

/**
 * A view binding class for the layout {@code layout_planner_chip.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutPlannerChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView uaChipDrawable;

  @NonNull
  public final AppCompatTextView uaChipTv;

  private LayoutPlannerChipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView uaChipDrawable, @NonNull AppCompatTextView uaChipTv) {
    this.rootView = rootView;
    this.uaChipDrawable = uaChipDrawable;
    this.uaChipTv = uaChipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlannerChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlannerChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_planner_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlannerChipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if uaChipDrawable is found but uaChipTv is not, the
    // error names uaChipTv.
    missingId: {
      id = R.id.uaChipDrawable;
      AppCompatImageView uaChipDrawable = rootView.findViewById(id);
      if (uaChipDrawable == null) {
        break missingId;
      }

      id = R.id.uaChipTv;
      AppCompatTextView uaChipTv = rootView.findViewById(id);
      if (uaChipTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutPlannerChipBinding((LinearLayout) rootView, uaChipDrawable, uaChipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
