/*
 * Binds the menu_bs layout, whose ConstraintLayout root holds an UnEpoxyRecyclerView for the menu
 * entries and a top indicator view. inflate creates the tree and delegates to bind. bind checks
 * both ids and either builds the binding or throws an exception carrying the missing id's resource
 * name.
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
import com.quadator.unacademyhome.R;

public final class MenuBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView menuEpoxy;

  @NonNull
  public final View topIndicator;

  private MenuBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView menuEpoxy, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.menuEpoxy = menuEpoxy;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching. When attachToParent is true, the root is added as the
    // parent's last child.
    View root = inflater.inflate(R.layout.menu_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * menu_epoxy is checked before top_indicator, so if both are absent the message names
   * menu_epoxy. getResourceName turns the int id into a "package:id/entry" string for that
   * message.
   */
  @NonNull
  public static MenuBsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_epoxy;
      UnEpoxyRecyclerView menuEpoxy = rootView.findViewById(id);
      if (menuEpoxy == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      return new MenuBsBinding((ConstraintLayout) rootView, menuEpoxy, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
