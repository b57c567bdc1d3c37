/*
 * Gives typed access to an info item, an icon and a title under a ConstraintLayout root. It can
 * inflate the item's layout and bind it in one call, or bind a view inflated elsewhere.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class OfflineCentreDiscoveryInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centreInfoIcon;

  @NonNull
  public final AppCompatTextView title;

  private OfflineCentreDiscoveryInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView centreInfoIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.centreInfoIcon = centreInfoIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreDiscoveryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which is then added below only on request. A true attachToParent
    // with a null parent fails at addView, so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.offline_centre_discovery_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static OfflineCentreDiscoveryInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centre_info_icon;
      AppCompatImageView centreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreInfoIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OfflineCentreDiscoveryInfoItemBinding((ConstraintLayout) rootView, centreInfoIcon,
          title);
    }
    // Example: if centre_info_icon is found but title is not, id still holds R.id.title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
