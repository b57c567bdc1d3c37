/*
 * Binds the course cover thumbnail views, which are inflated directly into a required parent that
 * then serves as the binding's root. bind looks up the two ShapeableImageView children and throws
 * a NullPointerException naming the first one missing.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;

public final class LayoutUncourseCoverThumbnailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCourse;

  private LayoutUncourseCoverThumbnailBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivCourse) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCourse = ivCourse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUncourseCoverThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent during inflation places the children inside parent. That is why parent
    // is passed to bind and later returned by getRoot.
    inflater.inflate(R.layout.layout_uncourse_cover_thumbnail, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUncourseCoverThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if both views are missing, the message names
      // iv_bg, since the search stops at the first failure.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ShapeableImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      return new LayoutUncourseCoverThumbnailBinding(rootView, ivBg, ivCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
