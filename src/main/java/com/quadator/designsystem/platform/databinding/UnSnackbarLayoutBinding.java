/*
 * Binds the snackbar layout's start and end images, its title and its two subtext views. It
 * inflates the layout straight into a caller's parent and then resolves each view by ID from that
 * parent. A binding is produced only when all five views are present; otherwise bind throws,
 * naming the first missing ID.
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

public final class UnSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView tvSubtextBottom;

  @NonNull
  public final TextView tvSubtextTop;

  @NonNull
  public final TextView tvTitle;

  private UnSnackbarLayoutBinding(@NonNull View rootView, @NonNull ImageView imgEnd,
      @NonNull ImageView imgStart, @NonNull TextView tvSubtextBottom,
      @NonNull TextView tvSubtextTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.tvSubtextBottom = tvSubtextBottom;
    this.tvSubtextTop = tvSubtextTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate, or the view passed to bind, not a view created by
    // inflation.
    return rootView;
  }

  @NonNull
  public static UnSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the annotation is not checked at run time and this
    // binding offers inflation only into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_snackbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so breaking here leaves id naming the
    // absent view. With img_start missing, img_end is found first, then the block exits with id
    // set to R.id.img_start.
    missingId: {
      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_subtext_bottom;
      TextView tvSubtextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtextBottom == null) {
        break missingId;
      }

      id = R.id.tv_subtext_top;
      TextView tvSubtextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtextTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UnSnackbarLayoutBinding(rootView, imgEnd, imgStart, tvSubtextBottom, tvSubtextTop,
          tvTitle);
    }
    // getResourceName gives the readable package:type/entry resource name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
