/*
 * Binds the edit-profile home screen, which consists of a horizontal loader, an Epoxy recycler
 * list for the profile items, and a toolbar. inflate builds the tree from the layout resource and
 * calls bind. bind fetches the three children by id and fails with an exception on the first one
 * missing, so a constructed binding always carries all three views.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class FragmentEditProfileHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView profileItemList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditProfileHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView profileItemList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.profileItemList = profileItemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated, but attaching stays off. The
    // inflater therefore returns this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_profile_home, parent, false);
    if (attachToParent) {
      // Only when the caller asks to attach is the root added, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order loader, profile_item_list, toolbar. The first one that findViewById
      // cannot locate anywhere under the root stops the search.
      id = R.id.loader;
      UnHorizontalLoader loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.profile_item_list;
      UnEpoxyRecyclerView profileItemList = rootView.findViewById(id);
      if (profileItemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout here. This holds only if the layout's top
      // element is that class.
      return new FragmentEditProfileHomeBinding((ConstraintLayout) rootView, loader, profileItemList,
          toolbar);
    }
    // Example: a layout that has loader and profile_item_list but no toolbar leaves id at
    // R.id.toolbar. The thrown message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
