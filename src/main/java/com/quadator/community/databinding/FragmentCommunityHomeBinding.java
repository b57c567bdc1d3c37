/*
 * Binds the fragment_community_home layout, whose root is an UnHeaderLayout containing an
 * empty-state view, an UnEpoxyRecyclerView and a SwipeRefreshLayout. inflate creates the hierarchy
 * and passes its root to bind. bind checks the three children in order and throws with the first
 * missing id before any binding is built.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout container;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView rvConversations;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCommunityHomeBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout container, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnEpoxyRecyclerView rvConversations, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.emptyStateView = emptyStateView;
    this.rvConversations = rvConversations;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as container, so it is taken by a cast instead of a lookup, because
      // findChildViewById searches only beneath the root. A root of another class throws
      // ClassCastException before any child is checked.
      UnHeaderLayout container = (UnHeaderLayout) rootView;

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.rv_conversations;
      UnEpoxyRecyclerView rvConversations = ViewBindings.findChildViewById(rootView, id);
      if (rvConversations == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice so that getRoot and the public
      // field both return it.
      return new FragmentCommunityHomeBinding((UnHeaderLayout) rootView, container, emptyStateView,
          rvConversations, swipeRefresh);
    }
    // id holds the failed lookup. For instance, when swipe_refresh is missing, the two earlier
    // lookups passed and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
