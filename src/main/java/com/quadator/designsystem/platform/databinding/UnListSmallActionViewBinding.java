/*
 * Holds typed references to the toggle and title views of the un_list_small_action_view layout.
 * inflate puts the layout into the given parent and binds against that same parent. bind looks up
 * toggle_start and then tv_title, and builds the binding only when both exist.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class UnListSmallActionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final TextView tvTitle;

  private UnListSmallActionViewBinding(@NonNull View rootView, @NonNull UnToggleView toggleStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toggleStart = toggleStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListSmallActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_list_small_action_view, parent);
    // The lookups run over all of parent, which is also returned as the root by getRoot.
    return bind(parent);
  }

  @NonNull
  public static UnListSmallActionViewBinding bind(@NonNull View rootView) {
    int id;
    // If toggle_start is missing, id still equals R.id.toggle_start at the break. The exception
    // then names that id even when tv_title is absent as well.
    missingId: {
      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnListSmallActionViewBinding(rootView, toggleStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
