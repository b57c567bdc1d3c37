/*
 * Binds the store home screen: a ConstraintLayout root with a horizontal filter strip, a loader,
 * an Epoxy list, an empty-state view and a header text inside a header layout. inflate builds the
 * tree from R.layout.fragment_store_home and hands it to bind, which needs all seven children
 * before it returns a binding. There is only the three-argument inflate, so callers always decide
 * on a parent and attachment.
 */
package com.quadator.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.store.R;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView filterHorizontalScrollView;

  @NonNull
  public final LinearLayout filterScrollView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView rvList;

  @NonNull
  public final UnEmptyStateView storeEmptyStateView;

  @NonNull
  public final TextView storeHeader;

  @NonNull
  public final LinearLayout storeHeaderLayout;

  private FragmentStoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView filterHorizontalScrollView,
      @NonNull LinearLayout filterScrollView, @NonNull UnHorizontalLoader loader,
      @NonNull UnEpoxyRecyclerView rvList, @NonNull UnEmptyStateView storeEmptyStateView,
      @NonNull TextView storeHeader, @NonNull LinearLayout storeHeaderLayout) {
    this.rootView = rootView;
    this.filterHorizontalScrollView = filterHorizontalScrollView;
    this.filterScrollView = filterScrollView;
    this.loader = loader;
    this.rvList = rvList;
    this.storeEmptyStateView = storeEmptyStateView;
    this.storeHeader = storeHeader;
    this.storeHeaderLayout = storeHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // parent only supplies layout params. With attachToParent true the view is added by hand, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // Seven required lookups in a fixed order; id is set before each, so the message names the
    // first gap, e.g. a missing loader is reported even if rv_list is also absent.
    int id;
    missingId: {
      id = R.id.filter_horizontal_scroll_view;
      HorizontalScrollView filterHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.filter_scroll_view;
      // Found from the root like the others, so this LinearLayout may sit inside the horizontal
      // scroll view rather than directly under the root.
      LinearLayout filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      UnEpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.store_empty_state_view;
      UnEmptyStateView storeEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (storeEmptyStateView == null) {
        break missingId;
      }

      id = R.id.store_header;
      // storeHeader and storeHeaderLayout are separate lookups, so the text and its container can
      // be changed independently but both must exist.
      TextView storeHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeHeader == null) {
        break missingId;
      }

      id = R.id.store_header_layout;
      LinearLayout storeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentStoreHomeBinding((ConstraintLayout) rootView, filterHorizontalScrollView,
          filterScrollView, loader, rvList, storeEmptyStateView, storeHeader, storeHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
