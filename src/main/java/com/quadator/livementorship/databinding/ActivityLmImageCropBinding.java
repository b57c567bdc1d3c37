/*
 * Binds the activity_lm_image_crop layout to a holder with one final field per view: a
 * LinearLayout root, a toolbar, a CropImageView and two rotate ImageButtons. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. Every field is set once in the
 * private constructor, so a binding returned by bind always holds all of its views.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;
import com.quadator.livementorship.R;

public final class ActivityLmImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * This is always the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLmImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonRotateLeft, @NonNull ImageButton buttonRotateRight,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout layoutRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of parent, while a
    // non-null parent still supplies layout params. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lm_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmImageCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order buttonRotateLeft, buttonRotateRight, cropImageView, toolbar.
    // For example, if both cropImageView and toolbar are absent, the break happens at
    // cropImageView and only that ID is reported.
    missingId: {
      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException, not with the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLmImageCropBinding((LinearLayout) rootView, buttonRotateLeft,
          buttonRotateRight, cropImageView, layoutRoot, toolbar);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
