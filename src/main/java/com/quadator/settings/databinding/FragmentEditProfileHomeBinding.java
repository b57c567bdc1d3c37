/*
 * Binds the edit-profile home layout, whose root is an UnHeaderLayout holding a single
 * UnEpoxyRecyclerView. inflate builds the tree from R.layout.fragment_edit_profile_home and passes
 * it to bind. bind returns the binding or throws if that list is absent.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;

public final class FragmentEditProfileHomeBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView profileItemList;

  private FragmentEditProfileHomeBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView profileItemList) {
    this.rootView = rootView;
    this.profileItemList = profileItemList;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is added to only when attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.profile_item_list;
      UnEpoxyRecyclerView profileItemList = ViewBindings.findChildViewById(rootView, id);
      if (profileItemList == null) {
        break missingId;
      }

      // The root cast happens after the list is found, so a wrong root type gives
      // ClassCastException rather than the missing-view error.
      return new FragmentEditProfileHomeBinding((UnHeaderLayout) rootView, profileItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
