/*
 * Binds the fragment_test_report layout, whose root is an UnHeaderLayout rather than a
 * ConstraintLayout, exposing its pill button and Epoxy recycler view. The one-argument inflate
 * delegates to the three-argument one, which inflates and passes the root to bind for id lookup
 * and construction.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentTestReportBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnPillButton pillButton;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentTestReportBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnPillButton pillButton, @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.pillButton = pillButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; with attachToParent true
    // the root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pill_button;
      UnPillButton pillButton = ViewBindings.findChildViewById(rootView, id);
      if (pillButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both ids resolved; the cast throws ClassCastException if the root is not an
      // UnHeaderLayout. A missing pill_button is reported before recycler_view is ever looked up.
      return new FragmentTestReportBinding((UnHeaderLayout) rootView, pillButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
