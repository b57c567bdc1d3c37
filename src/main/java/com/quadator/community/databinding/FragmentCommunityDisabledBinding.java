/*
 * Binds fragment_community_disabled, an UnHeaderLayout root holding an UnEmptyStateView. The
 * container field is not found by a lookup: bind casts the root itself, so container and getRoot
 * return the same view. The single-argument inflate delegates with no parent. The three-argument
 * form builds the tree and passes it to bind, which throws if the state view is absent.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentCommunityDisabledBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout container;

  @NonNull
  public final UnEmptyStateView infoStateView;

  private FragmentCommunityDisabledBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout container, @NonNull UnEmptyStateView infoStateView) {
    this.rootView = rootView;
    this.container = container;
    this.infoStateView = infoStateView;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent to build layout params from, the
   * inflater ignores the root's layout_ attributes, and the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentCommunityDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityDisabledBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityDisabledBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    UnHeaderLayout container = (UnHeaderLayout) rootView;

    // container was cast before any lookup, so a root of the wrong type throws ClassCastException
    // even when info_state_view exists.
    int id;
    missingId: {
      id = R.id.info_state_view;
      UnEmptyStateView infoStateView = ViewBindings.findChildViewById(rootView, id);
      if (infoStateView == null) {
        break missingId;
      }

      return new FragmentCommunityDisabledBinding((UnHeaderLayout) rootView, container,
          infoStateView);
    }
    // Reached only when info_state_view is absent, since it is the sole lookup. The message then
    // ends in its full resource name, id/info_state_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
