/*
 * Binds a view that is already inflated and holds a start image and a title text under a
 * ConstraintLayout root; no inflate method exists here. bind finds both children in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.quadator.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.search.R;

public final class ItemSearchBrowseSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchBrowseSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrowseSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the child that was not found:
      // img_start is checked first, then tv_title.
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBrowseSubjectBinding((ConstraintLayout) rootView, imgStart, tvTitle);
    }
    // getResourceName converts the stored id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
