/*
 * Binds the store purchases screen: a ConstraintLayout root with an empty-state view, a filter
 * view, a header and an Epoxy list, all required. inflate builds the tree from
 * R.layout.fragment_store_my_purchase and passes its root to bind, which returns a full binding or
 * throws with the name of the first missing view.
 */
package com.quadator.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.store.R;

public final class FragmentStoreMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnFilterView filterView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  private FragmentStoreMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnFilterView filterView,
      @NonNull UnHeaderLayout header, @NonNull UnEpoxyRecyclerView listView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.filterView = filterView;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the layout root, not the parent,
    // reaches bind; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMyPurchaseBinding bind(@NonNull View rootView) {
    // Order is empty_state_view, filter_view, header, list_view; e.g. with header and list_view
    // both missing, only header is named, because the first failure leaves the block.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      UnFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.header;
      // The view found under header is cast to UnHeaderLayout on assignment, so a view of another
      // type throws ClassCastException rather than the missing-view error.
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentStoreMyPurchaseBinding((ConstraintLayout) rootView, emptyStateView,
          filterView, header, listView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // one ending in id/list_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
