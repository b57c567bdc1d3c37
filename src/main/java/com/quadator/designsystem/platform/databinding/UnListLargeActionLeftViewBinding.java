/*
 * Binds a large list row layout holding a toggle view and two text views to typed final fields.
 * inflate attaches the layout to the given parent and hands that parent to bind, which checks the
 * three views in order and throws on the first one absent.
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

public final class UnListLargeActionLeftViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, after every field has been found.
   */
  private UnListLargeActionLeftViewBinding(@NonNull View rootView,
      @NonNull UnToggleView toggleStart, @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toggleStart = toggleStart;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListLargeActionLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent is the root bind searches and getRoot returns.
    inflater.inflate(R.layout.un_list_large_action_left_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListLargeActionLeftViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With toggle_start present but tv_subtext missing, the break leaves id at tv_subtext and
    // tv_title is never looked up.
    missingId: {
      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnListLargeActionLeftViewBinding(rootView, toggleStart, tvSubtext, tvTitle);
    }
    // The full resource name of the failed id goes into the message so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
