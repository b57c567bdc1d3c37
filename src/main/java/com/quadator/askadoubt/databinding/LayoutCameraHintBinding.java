/*
 * Binds the camera hint layout, whose only required child is the crop-screen hint text. bind
 * throws a NullPointerException naming that id if the text is absent, and otherwise wraps the
 * root, cast to ConstraintLayout, together with the text view.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class LayoutCameraHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cropScreenHintText;

  private LayoutCameraHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cropScreenHintText) {
    this.rootView = rootView;
    this.cropScreenHintText = cropScreenHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraHintBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is used; the failure path sits directly inside the
    // null check.
    int id = R.id.crop_screen_hint_text;
    AppCompatTextView cropScreenHintText = ViewBindings.findChildViewById(rootView, id);
    if (cropScreenHintText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutCameraHintBinding((ConstraintLayout) rootView, cropScreenHintText);
  }
}
