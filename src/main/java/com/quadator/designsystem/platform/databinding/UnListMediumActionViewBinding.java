/*
 * Binds a medium list row layout with a start image, a toggle and two text views to typed final
 * fields. inflate attaches the layout to a parent and passes that parent to bind, which checks the
 * four views in order and throws on the first one absent.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class UnListMediumActionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final UnToggleView toggleEnd;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance has passed bind's checks and all four view fields are non-null.
   */
  private UnListMediumActionViewBinding(@NonNull View rootView, @NonNull ImageView imgStart,
      @NonNull UnToggleView toggleEnd, @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.toggleEnd = toggleEnd;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnListMediumActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, since the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so parent is what bind searches and getRoot
    // returns.
    inflater.inflate(R.layout.un_list_medium_action_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListMediumActionViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // On the first null result the break keeps id at that view, so if toggle_end is missing
    // tv_subtext and tv_title are never checked.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.toggle_end;
      UnToggleView toggleEnd = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnd == null) {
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

      return new UnListMediumActionViewBinding(rootView, imgStart, toggleEnd, tvSubtext, tvTitle);
    }
    // The resource name of the failed id, e.g. one ending in id/toggle_end, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
