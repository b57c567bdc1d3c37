/*
 * Binds the views of the un_header_view resource to typed final fields: a divider, a horizontal
 * loader, a tab layout and a nested toolbar binding. inflate attaches the layout to a parent and
 * binds against that parent. bind looks up four ids in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;

public final class UnHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnHorizontalLoader progress;

  /**
   * Holds the nested toolbar binding built from the view with the toolBarWrapper id, not the view
   * itself.
   */
  @NonNull
  public final UnToolbarBinding toolBarWrapper;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  private UnHeaderViewBinding(@NonNull View rootView, @NonNull UnDivider divider,
      @NonNull UnHorizontalLoader progress, @NonNull UnToolbarBinding toolBarWrapper,
      @NonNull UnTabLayoutWithDividerOverlay unTabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.progress = progress;
    this.toolBarWrapper = toolBarWrapper;
    this.unTabLayout = unTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced by the runtime, so a null parent is stopped here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, and bind below uses parent as the root to search.
    inflater.inflate(R.layout.un_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable always names the most recent lookup, which is the one that failed
    // when the block is left early.
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress;
      UnHorizontalLoader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBarWrapper;
      View toolBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWrapper == null) {
        break missingId;
      }
      // Called only after the wrapper view is confirmed present, and before un_tab_layout is
      // searched.
      UnToolbarBinding binding_toolBarWrapper = UnToolbarBinding.bind(toolBarWrapper);

      id = R.id.un_tab_layout;
      UnTabLayoutWithDividerOverlay unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      return new UnHeaderViewBinding(rootView, divider, progress, binding_toolBarWrapper,
          unTabLayout);
    }
    // Example: if un_tab_layout is missing, id holds R.id.un_tab_layout, and the message ends with
    // its package:id/un_tab_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
