/*
 * Gives typed access to the home screen: a FrameLayout root holding a header layout, an Epoxy list
 * and a progress bar. inflate builds the tree and passes it to bind, which finds the three
 * children in a fixed order and stops at the first one missing. Every field of a returned binding
 * is therefore non-null, and getRoot() returns the FrameLayout for the fragment to show.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.livementorship.R;

public final class FragmentLmHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnHeaderLayout container;

  @NonNull
  public final EpoxyRecyclerView listView;

  @NonNull
  public final ProgressBar loader;

  private FragmentLmHomeBinding(@NonNull FrameLayout rootView, @NonNull UnHeaderLayout container, @NonNull EpoxyRecyclerView listView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.container = container;
    this.listView = listView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params. Adding the root to the
    // parent happens below, and only when the caller asks, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmHomeBinding bind(@NonNull View rootView) {
    int id;
    // The search order is container, list_view, loader. Each id is stored before its lookup, so if
    // the layout lacks list_view the block exits with id = R.id.list_view and loader is never
    // searched.
    missingId: {
      id = R.id.container;
      UnHeaderLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list_view;
      EpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentLmHomeBinding((FrameLayout) rootView, container, listView, loader);
    }
    // Only a break reaches here; the id left by the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

