/*
 * Binds the views of the collapsing header layout: app bar, collapsing toolbar, divider, two frame
 * layouts, subtitle, tab layout and a nested toolbar section. inflate places the layout's views
 * into the caller's parent and binds that parent, while bind searches a given root for each id in
 * a fixed order. The toolbar wrapper is not kept as a plain view but passed to
 * UnToolbarBinding.bind, so this binding exposes a second binding object for the toolbar's own
 * views. The first id not found stops the search and is thrown as a NullPointerException naming
 * it.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;

public final class UnCollapasbleHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final FrameLayout flCollapsing;

  /**
   * This is built from the view with id toolBarWrapper rather than stored as that view, so the
   * toolbar's inner views are reached through this object.
   */
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  @NonNull
  public final FrameLayout viewTabParent;

  private UnCollapasbleHeaderLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull UnDivider divider,
      @NonNull FrameLayout flCollapsing, @NonNull UnToolbarBinding toolBarWrapper,
      @NonNull TextView tvSubtitle, @NonNull UnTabLayoutWithDividerOverlay unTabLayout,
      @NonNull FrameLayout viewTabParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.flCollapsing = flCollapsing;
    this.toolBarWrapper = toolBarWrapper;
    this.tvSubtitle = tvSubtitle;
    this.unTabLayout = unTabLayout;
    this.viewTabParent = viewTabParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnCollapasbleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // As in the other bindings, the views go into parent, which becomes both the root that bind
    // searches and the view getRoot returns.
    inflater.inflate(R.layout.un_collapasble_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnCollapasbleHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flCollapsing;
      FrameLayout flCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (flCollapsing == null) {
        break missingId;
      }

      id = R.id.toolBarWrapper;
      // It is found as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested bind call below.
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      // This runs before tv_subtitle and the later ids are checked, so the toolbar's inner lookups
      // happen even when a later view of this layout is absent and the whole call then fails.
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.un_tab_layout;
      UnTabLayoutWithDividerOverlay unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab_parent;
      FrameLayout viewTabParent = ViewBindings.findChildViewById(rootView, id);
      if (viewTabParent == null) {
        break missingId;
      }

      // The nested binding, not the raw wrapper view, is passed in, which matches the
      // UnToolbarBinding field type.
      return new UnCollapasbleHeaderLayoutBinding(rootView, appbar, collapsingToolbar, divider,
          flCollapsing, binding_toolBarWrapper, tvSubtitle, unTabLayout, viewTabParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
