/*
 * Wraps a course info block whose root is a LinearLayout containing an image and a heading text.
 * bind finds the image, takes the root itself as rootLayout, then finds the heading. If either
 * child is absent, it throws NullPointerException naming that child's resource. Callers must pass
 * an already-inflated root, since no inflate method is provided.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutAnyfeedCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtHeading;

  private LayoutAnyfeedCourseInfoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAnyfeedCourseInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root cast to LinearLayout, so it is identical to
      // getRoot().
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new LayoutAnyfeedCourseInfoBinding((LinearLayout) rootView, ivImage, rootLayout,
          txtHeading);
    }
    // id is still the value set before the failed lookup, so the message names iv_image or
    // txt_heading, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
