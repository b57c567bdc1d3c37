/*
 * Gives typed access to the intro home layout, a collapsible header root containing one Epoxy
 * recycler. The recycler is exposed as a field and the root through getRoot. Both inflate
 * overloads end in bind, which finds the recycler by ID and casts the root. If the recycler is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.discover.R;
import com.quadator.discover.customview.DiscoveryCollapsableHeaderLayout;

public final class FragmentIntroHomeBinding implements ViewBinding {
  @NonNull
  private final DiscoveryCollapsableHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private FragmentIntroHomeBinding(@NonNull DiscoveryCollapsableHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DiscoveryCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout params. Passing false
    // keeps the three-argument overload from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The search covers views below the root, not the root itself, so the root cannot satisfy
      // this ID.
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's top element must be a DiscoveryCollapsableHeaderLayout, or this cast throws
      // ClassCastException.
      return new FragmentIntroHomeBinding((DiscoveryCollapsableHeaderLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
