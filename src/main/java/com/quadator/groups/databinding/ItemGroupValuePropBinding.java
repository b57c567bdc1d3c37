/*
 * Binds a layout with a leading image and two texts. bind finds img_start, tv_subtext and tv_title
 * below the given root and wraps them, with the root cast to ConstraintLayout, in a holder of
 * final fields.
 */
package com.quadator.groups.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;

public final class ItemGroupValuePropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupValuePropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStart,
      @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupValuePropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absent view, which leaves id set to that view for
    // the error below; the holder is built only when all three exist.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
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

      return new ItemGroupValuePropBinding((ConstraintLayout) rootView, imgStart, tvSubtext,
          tvTitle);
    }
    // A view found with an unexpected type fails earlier, with ClassCastException at its typed
    // assignment, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
