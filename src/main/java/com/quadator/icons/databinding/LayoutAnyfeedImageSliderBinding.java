/*
 * Binds the layout_anyfeed_image_slider layout, a LinearLayout root holding one image view.
 * inflate creates the view, optionally adds it to parent, and returns bind's result. bind looks up
 * that single image.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutAnyfeedImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  private LayoutAnyfeedImageSliderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnyfeedImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here, followed by addView, means bind always gets the inflated root rather than the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_anyfeed_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnyfeedImageSliderBinding bind(@NonNull View rootView) {
    // With only one child to find, the failure is handled inline and the labelled block used
    // elsewhere is not needed.
    int id = R.id.image;
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutAnyfeedImageSliderBinding((LinearLayout) rootView, image);
  }
}
