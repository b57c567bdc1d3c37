/*
 * Binds the fragment_special_class_home layout, whose root is an UnCollapsableHeaderLayout rather
 * than a ConstraintLayout; getRoot returns that type. The root is exposed both as container and
 * through getRoot, and the only child looked up is the Epoxy list. The inflate overloads and bind
 * follow the same path as the other bindings: inflate, optionally attach, then bind.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.specialclass.R;

public final class FragmentSpecialClassHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnCollapsableHeaderLayout container;

  @NonNull
  public final UnEpoxyRecyclerView listView;

  private FragmentSpecialClassHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnCollapsableHeaderLayout container, @NonNull UnEpoxyRecyclerView listView) {
    this.rootView = rootView;
    this.container = container;
    this.listView = listView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false; addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.fragment_special_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast precedes the list lookup. A root that is not an UnCollapsableHeaderLayout fails
      // with ClassCastException before a missing list_view could be reported.
      UnCollapsableHeaderLayout container = (UnCollapsableHeaderLayout) rootView;

      id = R.id.list_view;
      UnEpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The repeated cast yields the same object as container, so both fields point at one view.
      return new FragmentSpecialClassHomeBinding((UnCollapsableHeaderLayout) rootView, container,
          listView);
    }
    // Only list_view can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
