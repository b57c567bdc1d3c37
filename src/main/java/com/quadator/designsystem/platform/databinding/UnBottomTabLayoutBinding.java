/*
 * Binds the bottom tab layout's container and indicator view to typed fields. inflate puts the
 * layout's views into the given parent and binds that parent as the root, while bind alone works
 * on a root built elsewhere. Each required id is looked up in turn, and the first one not found
 * ends the call with a NullPointerException naming it.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class UnBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final View viewIndicator;

  private UnBottomTabLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent rather than returned as a new root, so getRoot on the
    // result gives back the parent the caller supplied.
    inflater.inflate(R.layout.un_bottom_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnBottomTabLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // llContainer is checked before view_indicator, so when both are absent the message names only
    // llContainer.
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new UnBottomTabLayoutBinding(rootView, llContainer, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
