/*
 * Binds the item_course_material layout: a LinearLayout root holding an image and a heading text
 * view. inflate builds the tree and calls bind, which resolves the image and heading by id and
 * exposes them as final fields, so holders can set content without repeated searches. rootLayout
 * is the root view itself, the same object getRoot returns.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemCourseMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ItemCourseMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, and the view is added only through the attachToParent
    // branch, where parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A labelled block replaces nested ifs. The first null lookup breaks out with id still set to
    // that lookup's id, and the code after the block reports it.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ItemCourseMaterialBinding((LinearLayout) rootView, ivImage, rootLayout,
          txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
