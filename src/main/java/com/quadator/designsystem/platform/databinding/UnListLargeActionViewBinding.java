/*
 * Binds a large list row layout with a start image, a tag, a toggle and two text views to typed
 * final fields. inflate attaches the layout to a parent and passes that parent to bind. bind
 * resolves the five views in declaration order, returning a binding only when all are present and
 * otherwise throwing with the first missing id.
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
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

public final class UnListLargeActionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgStart;

  /**
   * bind assigns this from R.id.tag; a view with that id but another type raises a
   * ClassCastException at the assignment instead of the missing-view message.
   */
  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final UnToggleView toggleEnd;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private UnListLargeActionViewBinding(@NonNull View rootView, @NonNull ImageView imgStart,
      @NonNull UnTagTextView tag, @NonNull UnToggleView toggleEnd, @NonNull TextView tvSubtext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tag = tag;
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
  public static UnListLargeActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Since @NonNull is not enforced at run time, a null parent fails here with a named exception
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the inflated views become its children, so bind is given parent
    // rather than a fresh root.
    inflater.inflate(R.layout.un_list_large_action_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnListLargeActionViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id naming that view, so if img_start and tag are both
    // missing only img_start is reported.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tag;
      UnTagTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      // Reached only when all five lookups succeeded.
      return new UnListLargeActionViewBinding(rootView, imgStart, tag, toggleEnd, tvSubtext, tvTitle);
    }
    // Turns the numeric id into its resource name, e.g. a missing tv_title yields text ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
