/*
 * Binds a layout that is inflated directly into a parent view, giving typed access to a start
 * image, an end toggle and two text views. inflate adds the layout's views to the given parent and
 * then calls bind on that parent, so the parent becomes the binding's root. bind can also be
 * called on its own with any view whose children carry the four ids; it checks them in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.testfeature.R;

public final class TestSeriesUnListMediumActionViewBinding implements ViewBinding {
  /**
   * Held as a plain View, not a subclass, because bind accepts any root without casting it.
   */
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

  private TestSeriesUnListMediumActionViewBinding(@NonNull View rootView,
      @NonNull ImageView imgStart, @NonNull UnToggleView toggleEnd, @NonNull TextView tvSubtext,
      @NonNull TextView tvTitle) {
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

  /**
   * parent is required: the layout's views are added under it, and the binding is then built from
   * the parent.
   */
  @NonNull
  public static TestSeriesUnListMediumActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation; a null parent fails here with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent instead of
    // returning a detached tree.
    inflater.inflate(R.layout.test_series_un_list_medium_action_view, parent);
    // Binding the parent rather than an inflated child means getRoot later returns the caller's
    // own parent view.
    return bind(parent);
  }

  @NonNull
  public static TestSeriesUnListMediumActionViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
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

      return new TestSeriesUnListMediumActionViewBinding(rootView, imgStart, toggleEnd, tvSubtext,
          tvTitle);
    }
    // id holds the id of the first failed lookup, so the message names that view; for instance, if
    // toggle_end is missing the search stops before tv_subtext and tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
