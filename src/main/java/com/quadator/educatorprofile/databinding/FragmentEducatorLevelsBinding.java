/*
 * Wraps fragment_educator_levels, whose root is an UnHeaderLayout, together with one
 * UnEpoxyRecyclerView found under that root. The one-argument inflate passes no parent to the
 * three-argument form, which inflates the layout, may attach it, and calls bind. bind either
 * builds the binding or throws an exception naming the id it could not find.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.educatorprofile.R;

public final class FragmentEducatorLevelsBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final UnHeaderLayout container;

  @NonNull
  public final UnEpoxyRecyclerView recyclerViewLevel;

  private FragmentEducatorLevelsBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout container, @NonNull UnEpoxyRecyclerView recyclerViewLevel) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewLevel = recyclerViewLevel;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no layout params here, so whatever
    // code adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_educator_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorLevelsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that one throw reports it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // and not with the missing-view message.
      UnHeaderLayout container = (UnHeaderLayout) rootView;

      id = R.id.recycler_view_level;
      UnEpoxyRecyclerView recyclerViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      return new FragmentEducatorLevelsBinding((UnHeaderLayout) rootView, container,
          recyclerViewLevel);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so a layout
    // without recycler_view_level yields a message ending in ":id/recycler_view_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
