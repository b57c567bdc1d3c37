/*
 * Gives typed access to the fragment_post_class_recommendation_vertical layout, which has one
 * required child, a recycler view, under an UnHeaderLayout root. Both inflate forms end in bind,
 * which looks up that child and either returns the binding or throws if it is absent.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentPostClassRecommendationVerticalBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentPostClassRecommendationVerticalBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostClassRecommendationVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false mean no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostClassRecommendationVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_class_recommendation_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostClassRecommendationVerticalBinding bind(@NonNull View rootView) {
    // With one child to find, a plain if takes the place of a labelled block, and the error
    // message has the same form.
    int id = R.id.recycler_view;
    UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be an UnHeaderLayout, or this cast throws ClassCastException.
    return new FragmentPostClassRecommendationVerticalBinding((UnHeaderLayout) rootView,
        recyclerView);
  }
}
