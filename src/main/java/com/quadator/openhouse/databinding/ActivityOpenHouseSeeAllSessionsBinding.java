/*
 * Binds the activity_open_house_see_all_sessions layout: inflate builds the view tree from that
 * resource and hands its root to bind. bind looks up six required children by id, one after
 * another, and stops at the first id it cannot find by throwing. A returned instance therefore
 * holds non-null final references to the empty state view, header, list container, session list,
 * minimized view and refresh layout. Callers use these fields instead of repeating findViewById,
 * and getRoot gives the ConstraintLayout to set as the screen's content.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibezo.openhouse.OpenHouseMinimizedView;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.openhouse.R;

public final class ActivityOpenHouseSeeAllSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final FrameLayout listView;

  @NonNull
  public final RecyclerView openHouseAllSessionsList;

  @NonNull
  public final OpenHouseMinimizedView openhouseMinimized;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityOpenHouseSeeAllSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnHeaderLayout header,
      @NonNull FrameLayout listView, @NonNull RecyclerView openHouseAllSessionsList,
      @NonNull OpenHouseMinimizedView openhouseMinimized,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.header = header;
    this.listView = listView;
    this.openHouseAllSessionsList = openHouseAllSessionsList;
    this.openhouseMinimized = openhouseMinimized;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenHouseSeeAllSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenHouseSeeAllSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attachment only happens through addView below. The
    // parent is still passed so the inflater can build LayoutParams of the parent's type;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_open_house_see_all_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenHouseSeeAllSessionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // Lookups run in declaration order. Example: a root lacking both header and swipe_refresh
      // leaves the block while id is R.id.header, so only header is reported.
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_view;
      FrameLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.open_house_all_sessions_list;
      // The list and its container are looked up separately and stored as two fields, so callers
      // can reach each one directly.
      RecyclerView openHouseAllSessionsList = ViewBindings.findChildViewById(rootView, id);
      if (openHouseAllSessionsList == null) {
        break missingId;
      }

      id = R.id.openhouse_minimized;
      OpenHouseMinimizedView openhouseMinimized = ViewBindings.findChildViewById(rootView, id);
      if (openhouseMinimized == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six children are found. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
      return new ActivityOpenHouseSeeAllSessionsBinding((ConstraintLayout) rootView,
          emptyStateView, header, listView, openHouseAllSessionsList, openhouseMinimized,
          swipeRefresh);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
