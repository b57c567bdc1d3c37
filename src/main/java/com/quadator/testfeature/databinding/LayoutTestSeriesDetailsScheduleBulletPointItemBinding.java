/*
 * Binds a bullet-point row of layout_test_series_details_schedule_bullet_point_item, made of an
 * image view and a text view, onto a container supplied by the caller. inflate adds the layout to
 * parent and binds parent. bind on its own works on any view that contains both ids, and it throws
 * for the first one missing.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class LayoutTestSeriesDetailsScheduleBulletPointItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBulletPoint;

  @NonNull
  public final AppCompatTextView tvBulletText;

  private LayoutTestSeriesDetailsScheduleBulletPointItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBulletPoint, @NonNull AppCompatTextView tvBulletText) {
    this.rootView = rootView;
    this.ivBulletPoint = ivBulletPoint;
    this.tvBulletText = tvBulletText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesDetailsScheduleBulletPointItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit null guard, because the parameter annotation is not checked at runtime; the
    // exception message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Repeated calls on one parent add another image and text each time, but bind returns the
    // first iv_bullet_point and tv_bullet_text in child order, so the later rows are not the ones
    // bound.
    inflater.inflate(R.layout.layout_test_series_details_schedule_bullet_point_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTestSeriesDetailsScheduleBulletPointItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_bullet_point;
      AppCompatImageView ivBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletPoint == null) {
        break missingId;
      }

      id = R.id.tv_bullet_text;
      AppCompatTextView tvBulletText = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletText == null) {
        break missingId;
      }

      // Both lookups succeeded, so the instance holds two non-null views and the root exactly as
      // passed in.
      return new LayoutTestSeriesDetailsScheduleBulletPointItemBinding(rootView, ivBulletPoint,
          tvBulletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
