/*
 * Binds a toolbar layout whose root view is itself a MaterialToolbar, exposing the two menu icons
 * found beneath it and the toolbar. bind requires both icon IDs to be present before it casts the
 * root and builds the binding.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.R;

public final class UnToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView menuIconPrimary;

  @NonNull
  public final ImageView menuIconSecondary;

  /**
   * Refers to the same object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private UnToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull ImageView menuIconPrimary,
      @NonNull ImageView menuIconSecondary, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.menuIconPrimary = menuIconPrimary;
    this.menuIconSecondary = menuIconSecondary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UnToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_icon_primary;
      ImageView menuIconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (menuIconPrimary == null) {
        break missingId;
      }

      id = R.id.menu_icon_secondary;
      ImageView menuIconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (menuIconSecondary == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a MaterialToolbar; because it
      // runs after both icon lookups, a missing icon is reported before a wrong root type.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new UnToolbarBinding((MaterialToolbar) rootView, menuIconPrimary, menuIconSecondary,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
