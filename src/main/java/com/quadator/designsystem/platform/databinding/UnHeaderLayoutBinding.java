/*
 * Binds the views of the un_header_layout resource to typed final fields, one of which is a nested
 * toolbar binding. inflate attaches the layout to a parent and binds against that parent, while
 * bind alone works on an existing tree. bind looks up five ids in order and throws a
 * NullPointerException naming the first id that has no matching view.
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
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;

public final class UnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UnDivider divider;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the toolBarWrapper
   * id.
   */
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  @NonNull
  public final FrameLayout viewTabParent;

  private UnHeaderLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull UnDivider divider, @NonNull UnToolbarBinding toolBarWrapper,
      @NonNull UnTabLayoutWithDividerOverlay unTabLayout, @NonNull FrameLayout viewTabParent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.toolBarWrapper = toolBarWrapper;
    this.unTabLayout = unTabLayout;
    this.viewTabParent = viewTabParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at run time because the annotation alone does not prevent it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, and parent becomes the binding's root through the bind call
    // below.
    inflater.inflate(R.layout.un_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the code after this block can report exactly which view
    // was missing.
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

      id = R.id.toolBarWrapper;
      // Fetched as a plain View only to confirm it exists; its typed children come from the
      // UnToolbarBinding.bind call that follows.
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this call throws surfaces ahead of a missing
      // un_tab_layout or view_tab_parent.
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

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

      return new UnHeaderLayoutBinding(rootView, appbar, divider, binding_toolBarWrapper,
          unTabLayout, viewTabParent);
    }
    // Turns the last id tried into its resource name, so the exception message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
