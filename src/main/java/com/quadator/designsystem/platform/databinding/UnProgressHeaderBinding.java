/*
 * Binds the un_progress_header layout: an app bar, a divider, a progress view, a tab layout
 * wrapper and a frame that hosts the tabs. inflate attaches the layout to the caller's parent and
 * binds against that parent, so getRoot returns the parent. bind resolves the five ids in a fixed
 * order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnProgressView;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWrapper;

public final class UnProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnProgressView progressView;

  @NonNull
  public final UnTabLayoutWrapper unTabLayout;

  @NonNull
  public final FrameLayout viewTabParent;

  private UnProgressHeaderBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull UnDivider divider, @NonNull UnProgressView progressView,
      @NonNull UnTabLayoutWrapper unTabLayout, @NonNull FrameLayout viewTabParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.progressView = progressView;
    this.unTabLayout = unTabLayout;
    this.viewTabParent = viewTabParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check precedes inflation, so nothing is added to any view when it fails.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent and then binding parent means the lookups also see any views parent held
    // before this call.
    inflater.inflate(R.layout.un_progress_header, parent);
    return bind(parent);
  }

  @NonNull
  public static UnProgressHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Later ids are not checked, and the error names only that
    // first one.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_view;
      UnProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The field is typed as the wrapper class, so whatever the layout declares under
      // un_tab_layout must be that type.
      id = R.id.un_tab_layout;
      UnTabLayoutWrapper unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab_parent;
      FrameLayout viewTabParent = ViewBindings.findChildViewById(rootView, id);
      if (viewTabParent == null) {
        break missingId;
      }

      // Every field passed here has been null-checked above, which makes the non-null field
      // annotations hold.
      return new UnProgressHeaderBinding(rootView, appbar, divider, progressView, unTabLayout,
          viewTabParent);
    }
    // getResourceName produces the "package:id/name" form shown in the message. For example, a
    // missing view_tab_parent is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
